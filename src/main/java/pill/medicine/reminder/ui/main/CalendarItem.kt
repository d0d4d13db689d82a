/*
 * Holds one day of the calendar strip (day label, date, month, year and selection flag) and
 * supplies the data binding adapters for the "isSelected" attribute. The overload is chosen by
 * view type: a LinearLayoutCompat gets the round_bg background when selected and round_bg_white
 * otherwise, while an AppCompatTextView switches between white and black text.
 */
package pill.medicine.reminder.ui.main

import android.graphics.Color

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import pill.medicine.reminder.R

data class CalendarItem(
    var day: String,
    var date: Int, var month: Int = 0, var year: Int = 0,
    var isSelected: Boolean = false
) {

    companion object {
        @BindingAdapter("isSelected")
        @JvmStatic
        fun setSelectedBackground(view: LinearLayoutCompat, isSelected: Boolean) {
            if (isSelected)
                view.setBackgroundResource(R.drawable.round_bg)
            else
                view.setBackgroundResource(R.drawable.round_bg_white)
        }

        @BindingAdapter("isSelected")
        @JvmStatic
        fun setSelectedBackground(view: AppCompatTextView, isSelected: Boolean) {
            if (isSelected)
                view.setTextColor(Color.WHITE)
            else
                view.setTextColor(Color.BLACK)
        }
    }

}
