package pill.medicine.reminder.ui.callbacks

import android.view.View

interface ReminderItemClickListener {
    /**
     * position identifies which reminder time was tapped.
     */
    fun onTimeClickListener(view: View, position: Int)
}
