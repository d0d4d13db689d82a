/*
 * Binds a list of DayItem entries to item_day rows and gives each row its item, its index and the
 * click listener passed in, so an outside listener handles taps. After a caller changes an item's
 * isSelected, notify(position) redraws only that row.
 */
package pill.medicine.reminder.ui.addmedicine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ItemDayBinding
import pill.medicine.reminder.ui.callbacks.DaysItemClickListener

/**
 * The adapter implements DaysItemClickListener itself, but rows receive daysItemClickListener, the
 * listener supplied through the constructor.
 */
class DaysAdapter(var daysList: List<DayItem>, var daysItemClickListener: DaysItemClickListener) : RecyclerView.Adapter<DaysAdapter.ColorsViewHolder>(),
    DaysItemClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaysAdapter.ColorsViewHolder {
        val binding: ItemDayBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_day, parent, false)
        return ColorsViewHolder(binding)
    }

    inner class ColorsViewHolder(val view: ItemDayBinding): RecyclerView.ViewHolder(view.root)

    override fun getItemCount(): Int {
        return daysList.size
    }

    override fun onBindViewHolder(holder: ColorsViewHolder, position: Int) {
        // Sets the day, the listener and the row's index on the binding, which gives the layout
        // what it needs to report which day was tapped.
        holder.view.day = daysList[holder.adapterPosition]
        holder.view.listener = daysItemClickListener
        holder.view.position = holder.adapterPosition
    }

    /**
     * Takes the index of a single changed item, for example 3, and redraws only row 3 rather than
     * the whole list.
     */
    fun notify(position: Int) {
        notifyItemChanged(position)
    }

    override fun onDayItemClickListener(view: View, position: Int) {

    }

}
