/*
 * Callback contract that reports a tapped alarm together with its list and position.
 */
package pill.medicine.reminder.ui.callbacks

import java.util.ArrayList

import pill.medicine.reminder.models.AlarmInfo

interface AlarmDeleteClickListener {
    fun onClick(alarmInfo: ArrayList<AlarmInfo>, position: Int)
}
