/*
 * Holds one reminder's time text and dose amount, both mutable.
 */
package pill.medicine.reminder.ui.addmedicine

data class ReminderItem(
    var time: String,
    var doses: Double
) {
}
