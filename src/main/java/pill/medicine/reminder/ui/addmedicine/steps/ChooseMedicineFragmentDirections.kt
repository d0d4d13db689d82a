/*
 * Supplies an argument-free NavDirections for the R.id.action_next action; the private constructor
 * leaves only the companion factory.
 */
package pill.medicine.reminder.ui.addmedicine.steps

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pill.medicine.reminder.R

class ChooseMedicineFragmentDirections private constructor() {
    companion object {
        fun actionNext(): NavDirections = ActionOnlyNavDirections(R.id.action_next)
    }
}
