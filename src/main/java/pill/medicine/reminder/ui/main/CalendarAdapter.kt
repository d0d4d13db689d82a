/*
 * Fills a RecyclerView with a strip of calendar days. Each row is inflated from item_day_date
 * through data binding, bound to its CalendarItem, and sends taps to the CalenderItemClickListener
 * passed in at construction. The caller owns the list, and updateList swaps in a new one and
 * redraws every row.
 */
package pill.medicine.reminder.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ItemDayDateBinding
import pill.medicine.reminder.ui.callbacks.CalenderItemClickListener

class CalendarAdapter(
    private var dates: ArrayList<CalendarItem>,
    private val calenderItemClickListener: CalenderItemClickListener,
) : RecyclerView.Adapter<CalendarAdapter.DateViewHolder>() {

    inner class DateViewHolder(val view: ItemDayDateBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder =
        DateViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_day_date, parent, false))

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.view.calendar = dates[holder.adapterPosition]

        holder.view.root.setOnClickListener {
            // The date number is sent as text, so day 7 arrives as "7", together with the tapped
            // position and the list itself.
            calenderItemClickListener.onClick(dates[position].date.toString(), position, dates)
        }
    }

    override fun getItemCount() = dates.size

    fun updateList(dates: ArrayList<CalendarItem>) {
        // Keeps the caller's list by reference rather than copying it.
        this.dates = dates
        notifyDataSetChanged()
    }
}
