/*
 * Immutable medicine name, time and type for a full-screen notification.
 */
package pill.medicine.reminder.models

data class FullScreenNotification(
        val medicine: String,
        val time: String,
        val type: Int
)
