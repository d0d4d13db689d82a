/*
 * Shows day items whose isSelected flag picks the colors: purple_500 background with white text
 * when selected, and white background with black text otherwise. Taps go to the listener with the
 * holder, position and list. update replaces the list and rebinds every row.
 */
package pill.medicine.reminder.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ItemDaysBinding
import pill.medicine.reminder.models.DaysItem
import pill.medicine.reminder.ui.callbacks.DaysClickListener

class DaysAdapter(
    var daysList: ArrayList<DaysItem>,
    val onDaysClickListener: DaysClickListener
) : RecyclerView.Adapter<DaysAdapter.ViewHolder>() {

    inner class ViewHolder(val view: ItemDaysBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_days,
            parent,
            false
        )
        return ViewHolder(binding as ItemDaysBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.view.daysItem = daysList[position]

        // Both branches set both colors because rows are recycled; setting only one would leave a
        // previous day's colors on a reused view.
        if (daysList[position].isSelected) {
            holder.view.root.setBackgroundColor(
                ContextCompat.getColor(
                    holder.view.root.context,
                    R.color.purple_500
                )
            )
            holder.view.tvDay.setTextColor(
                ContextCompat.getColor(
                    holder.view.root.context,
                    R.color.white
                )
            )
        } else {
            holder.view.root.setBackgroundColor(
                ContextCompat.getColor(
                    holder.view.root.context,
                    R.color.white
                )
            )
            holder.view.tvDay.setTextColor(
                ContextCompat.getColor(
                    holder.view.root.context,
                    R.color.black
                )
            )
        }

        // Unlike the other adapters' callbacks, this listener also receives the holder, along with
        // the position as bound.
        holder.view.root.setOnClickListener { onDaysClickListener.onClick(holder, position,daysList) }

    }

    override fun getItemCount(): Int {
        return daysList.size
    }

    /**
     * Stores the given list reference, not a copy, so later changes to that list show after the
     * next rebind.
     */
    fun update(daysList: ArrayList<DaysItem>) {
        this.daysList = daysList
        notifyDataSetChanged()
    }

}
