/*
 * Immutable record of a medicine name, its type and its from value.
 */
package pill.medicine.reminder.models

data class MedicineInfo(
        val medicineName: String,
        val from: Long,
        val type: Int
)
