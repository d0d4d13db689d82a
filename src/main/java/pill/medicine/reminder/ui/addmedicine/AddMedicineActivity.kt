/*
 * Hosts a multi-step add-medicine flow by binding the layout's stepper view to the navigation
 * controller of the frame_stepper host, so the step indicator follows navigation. Back presses
 * from the toolbar arrow and from the system both go through onBackPressed. That method either
 * leaves the screen on the first step or navigates back toward an earlier step's destination.
 * createViewBinding inflates the binding, onCreate sets it as content, and setupView wires the
 * stepper and toolbar.
 */
package pill.medicine.reminder.ui.addmedicine

import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.findNavController
import com.aceinteract.android.stepper.StepperNavigationView
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ActivityAddMedicineBinding
import pill.medicine.reminder.di.component.ActivityComponent
import pill.medicine.reminder.ui.base.BaseActivity
import pill.medicine.reminder.ui.main.MedicineItem

class AddMedicineActivity: BaseActivity<ActivityAddMedicineBinding, AddMedicineViewModel>() {

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance and outlives any single
         * activity; it starts as null.
         */
        var medicineItem: ArrayList<MedicineItem>? = null
    }

    override fun createViewBinding(layoutInflater: LayoutInflater): ActivityAddMedicineBinding {
        return ActivityAddMedicineBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val stepper = findViewById<StepperNavigationView>(R.id.stepper)
        // Links the stepper to the nav host so its current step tracks the destination shown.
        stepper.setupWithNavController(findNavController(R.id.frame_stepper))

        binding.rlToolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.frame_stepper).navigateUp()
    }

    override fun onBackPressed() {
        // Maps the stepper's current step to a back action: on step 0 the activity closes, and on
        // steps 1 and 2 an explicit action navigates backward, for example step 2 uses
        // action_back_to_step2.
        when(binding.stepper.currentStep) {
            0 -> super.onBackPressed()
            1 -> {
                findNavController(R.id.frame_stepper).navigate(R.id.action_back_to_step1)
            }
            2 -> {
                findNavController(R.id.frame_stepper).navigate(R.id.action_back_to_step2)

            }
        }

    }
}
