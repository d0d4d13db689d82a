/*
 * Day label paired with a mutable selection flag that is changed in place.
 */
package pill.medicine.reminder.models

data class DaysItem(val days: String, var isSelected: Boolean)
