/*
 * Immutable alarm record with medicine name, time, day, type, from and documentId.
 */
package pill.medicine.reminder.models

data class AlarmInfo(
        val type: Int,
        val medicineName: String,
        val time: String,
        val from: Long,
        val documentId: String,
        val day: String
)
