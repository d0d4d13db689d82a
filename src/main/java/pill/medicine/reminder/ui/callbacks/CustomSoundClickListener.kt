/*
 * Callback reporting which custom sound row was tapped, along with the sound list.
 */
package pill.medicine.reminder.ui.callbacks

import java.util.ArrayList

import pill.medicine.reminder.models.CustomSound

interface CustomSoundClickListener {
    fun onClick(arrayList: ArrayList<CustomSound>, position: Int)
}
