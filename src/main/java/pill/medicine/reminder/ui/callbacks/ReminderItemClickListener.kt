package pill.medicine.reminder.ui.callbacks

import android.view.View

interface ReminderItemClickListener {
    /**
     * view may be null; position identifies which reminder time was tapped.
     */
    fun onTimeClickListener(view: View, position: Int)
}
