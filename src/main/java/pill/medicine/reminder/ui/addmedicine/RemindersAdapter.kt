/*
 * Lists ReminderItem rows and lets the user set each row's time with a time picker. Each bound row
 * gets the adapter as its listener, along with its position. Tapping the time opens a 12-hour
 * TimePickerDialog preset to the current clock time. The chosen time is formatted as text, written
 * into that row's item, and then only that row is redrawn. updateList swaps the whole backing list
 * and redraws every row.
 */
package pill.medicine.reminder.ui.addmedicine

import android.app.TimePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ItemReminderBinding
import pill.medicine.reminder.ui.callbacks.ReminderItemClickListener
import java.util.Calendar

class RemindersAdapter(
    var reminderList: ArrayList<ReminderItem>
) : RecyclerView.Adapter<RemindersAdapter.ColorsViewHolder>(), ReminderItemClickListener {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorsViewHolder {
        val rootView =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_reminder,
                parent,
                false
            )

        return ColorsViewHolder(rootView as ItemReminderBinding)
    }

    override fun onBindViewHolder(holder: ColorsViewHolder, position: Int) {
        holder.view.listener = this
        holder.view.position = holder.adapterPosition
        holder.view.reminderItem = reminderList[holder.adapterPosition]
    }

    override fun getItemCount() = reminderList.size

    inner class ColorsViewHolder constructor(
        val view: ItemReminderBinding
    ) : RecyclerView.ViewHolder(view.root)

    /**
     * Replaces the list reference rather than copying its contents, so later time edits land in
     * the list passed here.
     */
    fun updateList(remindersList: ArrayList<ReminderItem>) {
        reminderList = remindersList
        notifyDataSetChanged()
    }

    /**
     * The position is captured when the picker opens, and the callback writes to that same index
     * once the user confirms a time.
     */
    override fun onTimeClickListener(view: View, position: Int) {
        val cal: Calendar = Calendar.getInstance()
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)

        // The final false argument makes the picker use 12-hour mode; it opens at the current hour
        // and minute.
        val timePickerDialog = TimePickerDialog(
            view.context,
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                val amPm = when {
                    // Hours 12 through 23 get "p.m" and hours 0 through 11 get "a.m".
                    hourOfDay >= 12 -> {
                        "p.m"
                    }
                    else -> {
                        "a.m"
                    }
                }

                val hours: String
                val mins: String

                // Hours 13 to 23 are reduced by 12. All of them are above 9, so the first branch
                // is taken: 15 gives "3".
                if (hourOfDay > 12) {
                    hours = if (hourOfDay > 9) {
                        "${hourOfDay - 12}"
                    } else {
                        "0${hourOfDay - 12}"
                    }
                } else {
                    // Hours 0 to 12 keep their value, padded to two digits below 10: 7 gives "07"
                    // and 12 gives "12".
                    hours = if (hourOfDay > 9) {
                        "$hourOfDay"
                    } else {
                        "0$hourOfDay"
                    }
                }


                // Minutes are padded to two digits: 5 gives "05".
                mins = if (minute > 9) {
                    "$minute"
                } else {
                    "0$minute"
                }

                // Example: 09:30 becomes "09:30 a.m" and 12:45 becomes "12:45 p.m".
                val time = "$hours:$mins $amPm"
                reminderList[position].time = time
                notifyItemChanged(position)

            },
            hour,
            minute,
            false
        )

        timePickerDialog.setTitle("Select Time")
        timePickerDialog.show()
    }
}
