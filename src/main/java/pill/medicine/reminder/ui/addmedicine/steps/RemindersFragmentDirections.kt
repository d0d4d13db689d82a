package pill.medicine.reminder.ui.addmedicine.steps

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pill.medicine.reminder.R

/**
 * Builds argument-free navigation actions for the reminders step, one for the action_next id and
 * one for action_back_to_step1; the private constructor leaves only these companion factories.
 */
class RemindersFragmentDirections private constructor() {
  companion object {
    fun actionNext(): NavDirections = ActionOnlyNavDirections(R.id.action_next)

    fun actionBackToStep1(): NavDirections = ActionOnlyNavDirections(R.id.action_back_to_step1)
  }
}
