/*
 * Callback that hands back a tapped calendar date, its position and the whole date list.
 */
package pill.medicine.reminder.ui.callbacks

import java.util.ArrayList

import pill.medicine.reminder.ui.main.CalendarItem

interface CalenderItemClickListener  {
    fun onClick(date: String, position: Int, dates: ArrayList<CalendarItem>)
}
