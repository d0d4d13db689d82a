/*
 * Callback for a tapped day row that passes the row's view holder, its position and the full day
 * list.
 */
package pill.medicine.reminder.ui.callbacks

import java.util.ArrayList

import pill.medicine.reminder.models.DaysItem
import pill.medicine.reminder.ui.adapters.DaysAdapter

interface DaysClickListener {
    fun onClick(holder: DaysAdapter.ViewHolder, position: Int, daysList: ArrayList<DaysItem>)
}
