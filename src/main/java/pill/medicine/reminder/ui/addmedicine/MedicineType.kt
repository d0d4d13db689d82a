/*
 * Describes one selectable medicine form through its icon resource, title, padding and selected
 * flag, and provides the binding adapters that draw it. imageIcon sets the icon. Data binding
 * chooses among the three selectedMedicine adapters by view type, so one flag in a layout restyles
 * the row background, the title and the icon together.
 */
package pill.medicine.reminder.ui.addmedicine

import android.content.res.ColorStateList
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import pill.medicine.reminder.R

data class MedicineType(var icon: Int, var title: String, val padding: Int, var isSelected: Boolean) {
    companion object {
        @JvmStatic
        @BindingAdapter("imageIcon")
        fun setIcon(appCompatImageView: AppCompatImageView, icon: Int) {
            appCompatImageView.setImageResource(icon)
        }

        @JvmStatic
        @BindingAdapter("selectedMedicine")
        fun setSelection(view: RelativeLayout, selectedMedicine: Boolean) {
            if (selectedMedicine) {
                view.setBackgroundResource(R.drawable.curved_pink_bg)
            } else {
                view.setBackgroundResource(R.drawable.curved_outline_bg)
            }
        }

        @JvmStatic
        @BindingAdapter("selectedMedicine")
        fun setSelection(view: AppCompatTextView, selectedMedicine: Boolean) {
            if (selectedMedicine) {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            } else {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.purple_500))
            }
        }

        @JvmStatic
        @BindingAdapter("selectedMedicine")
        fun setSelection(view: AppCompatImageView, selectedMedicine: Boolean) {
            // Uses a tint, so the drawable's shape stays unchanged and only its colour switches.
            if (selectedMedicine) {
                view.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.white))
            } else {
                view.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.purple_500))
            }
        }
    }
}
