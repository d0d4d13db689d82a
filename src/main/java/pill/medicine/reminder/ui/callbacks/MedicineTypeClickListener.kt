package pill.medicine.reminder.ui.callbacks

import android.view.View

interface MedicineTypeClickListener {
    /**
     * position is the index of the tapped medicine type.
     */
    fun onMedicineItemClickListener(view: View, position: Int)
}
