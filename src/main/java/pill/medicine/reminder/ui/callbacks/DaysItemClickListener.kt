package pill.medicine.reminder.ui.callbacks

import android.view.View

interface DaysItemClickListener {
    /**
     * position is the index of the tapped day item.
     */
    fun onDayItemClickListener(view: View, position: Int)
}
