/*
 * Groups the medicines due at one time string. The medicineList binding adapter gives a nested
 * RecyclerView a new vertical layout manager and a new MedicineInnerAdapter every time it runs.
 */
package pill.medicine.reminder.ui.main

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

data class MedicineItem(
    var time: String, var medicineList: ArrayList<MedicineInnerItem>
) {
    companion object {
        @BindingAdapter("medicineList")
        @JvmStatic
        fun setMedicines(
            view: RecyclerView, medicineList: ArrayList<MedicineInnerItem>
        ) {
            view.layoutManager = LinearLayoutManager(view.context)
            view.adapter = MedicineInnerAdapter(medicineList)
        }
    }

}
