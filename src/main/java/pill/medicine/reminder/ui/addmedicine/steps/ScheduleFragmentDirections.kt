package pill.medicine.reminder.ui.addmedicine.steps

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pill.medicine.reminder.R

/**
 * Provides a single factory returning an argument-free NavDirections for the action_back_to_step2
 * id; the private constructor stops instantiation.
 */
class ScheduleFragmentDirections private constructor() {
  companion object {
    fun actionBackToStep2(): NavDirections = ActionOnlyNavDirections(R.id.action_back_to_step2)
  }
}
