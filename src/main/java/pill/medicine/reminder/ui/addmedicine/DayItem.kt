/*
 * Holds a weekday label with its selection flag and supplies the data-binding adapters for the
 * isSelected layout attribute.
 */
package pill.medicine.reminder.ui.addmedicine

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import pill.medicine.reminder.R

data class DayItem(var day: String, var isSelected: Boolean) {
    companion object {
        /**
         * Data binding chooses between the two isSelected adapters by view type: on a text view,
         * selected gives white text and unselected gives black text.
         */
        @JvmStatic
        @BindingAdapter("isSelected")
        fun setSelected(view: AppCompatTextView, isSelected: Boolean) {
            if (isSelected)
                view.setTextColor(Color.WHITE)
            else
                view.setTextColor(Color.BLACK)
        }

        /**
         * Applies a background tint so only the card's colour changes: purple_700 when selected
         * and white otherwise, with both resolved through the view's context.
         */
        @JvmStatic
        @BindingAdapter("isSelected")
        fun setSelected(view: CardView, isSelected: Boolean) {
            if (isSelected)
                view.setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.purple_700))
                )
            else
                view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.white)))
        }
    }
}
