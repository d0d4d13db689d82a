/*
 * Named sound resource whose mutable tick flag can change after creation.
 */
package pill.medicine.reminder.models

data class CustomSound(val name: String, val res: Int, var tick: Boolean)
