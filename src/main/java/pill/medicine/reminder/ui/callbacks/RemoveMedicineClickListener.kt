/*
 * Callback reporting a medicine removal tap with the medicine list and its position.
 */
package pill.medicine.reminder.ui.callbacks

import java.util.ArrayList

import pill.medicine.reminder.models.MedicineInfo

interface RemoveMedicineClickListener {
    fun onClick(medicineList: ArrayList<MedicineInfo>, position: Int)
}
