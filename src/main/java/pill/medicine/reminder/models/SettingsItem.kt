/*
 * Settings row title and image id, with an Intent that may be null.
 */
package pill.medicine.reminder.models

import android.content.Intent

data class SettingsItem(val title: String, val image: Int, val intent: Intent?)
