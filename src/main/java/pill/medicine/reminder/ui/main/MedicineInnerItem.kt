/*
 * Holds one medicine's name, type and dose, plus static data binding adapters that layouts reach
 * through the setDoses and setMedicineIcon attributes.
 */
package pill.medicine.reminder.ui.main

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import pill.medicine.reminder.MedicoConstants

data class MedicineInnerItem(
    var name: String, var type: Int, var dose: String
) {
    companion object {
        @BindingAdapter("setDoses")
        @JvmStatic
        fun setDoses(
            view: AppCompatTextView, dose: String
        ) {
            // A dose of "2" shows "Take 2 dose".
            view.text = "Take $dose dose"
        }

        @BindingAdapter("setMedicineIcon")
        @JvmStatic
        fun setMedicineIcon(
            view: AppCompatImageView, type: Int
        ) {
            // The type is used directly as an index into medicineTypeList, so it must fall within
            // that list; type 0 shows its first image resource.
            view.setImageResource(MedicoConstants.medicineTypeList[type])
        }
    }
}
