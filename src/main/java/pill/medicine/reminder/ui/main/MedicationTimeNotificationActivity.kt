/*
 * Shows a notification settings screen as a vertical list with two fixed rows, "Sound" and
 * "Vibration", drawn by SoundAdapter. The base activity drives the setup: it asks for the view
 * binding, hands its component to injectDependencies so the view model is supplied, then calls
 * setupView to fill the list.
 */
package pill.medicine.reminder.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import pill.medicine.reminder.databinding.ActivityMedicationTimeNotificationBinding
import pill.medicine.reminder.di.component.ActivityComponent
import pill.medicine.reminder.ui.adapters.SoundAdapter
import pill.medicine.reminder.ui.base.BaseActivity

class MedicationTimeNotificationActivity : BaseActivity<ActivityMedicationTimeNotificationBinding, MedicationTimeNotificationViewModel>() {

    override fun createViewBinding(layoutInflater: LayoutInflater): ActivityMedicationTimeNotificationBinding {
        return ActivityMedicationTimeNotificationBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {

        val list = ArrayList<String>()
        list.add("Sound")
        list.add("Vibration")

        // A RecyclerView with no layout manager lays out no rows, so this must be set for the list
        // to appear.
        binding.rvSound.layoutManager = LinearLayoutManager(this)
        binding.rvSound.adapter = SoundAdapter(list)


    }
}
