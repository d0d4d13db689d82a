/*
 * Dagger component that fills the @Inject members of the listed activities from ActivityModule and
 * from what ApplicationComponent exposes. An ApplicationComponent instance must be supplied when
 * this component is built, before any inject call.
 */
package pill.medicine.reminder.di.component

import dagger.Component

import pill.medicine.reminder.di.module.ActivityModule
import pill.medicine.reminder.ui.addmedicine.AddMedicineActivity
import pill.medicine.reminder.ui.main.CustomSoundActivity
import pill.medicine.reminder.ui.main.FullScreenNotificationActivity
import pill.medicine.reminder.ui.main.MainActivity
import pill.medicine.reminder.ui.main.ManageMedicineActivity
import pill.medicine.reminder.ui.main.MedicationTimeNotificationActivity
import pill.medicine.reminder.ui.main.RemoveMedicineActivity
import pill.medicine.reminder.ui.onboarding.SplashActivity

/**
 * Through this dependency, only types exposed as members of ApplicationComponent are visible here.
 * A new app-wide type an activity needs must be added there too.
 */
@Component(modules = [ActivityModule::class], dependencies = [ApplicationComponent::class])
interface ActivityComponent {

    /**
     * Dagger picks an overload by the argument's static type, so each new activity needs its own
     * method here.
     */
    fun inject(activity: AddMedicineActivity)

    fun inject(activity: CustomSoundActivity)

    fun inject(activity: MainActivity)

    fun inject(activity: SplashActivity)

    fun inject(activity: FullScreenNotificationActivity)

    fun inject(activity: ManageMedicineActivity)

    fun inject(activity: RemoveMedicineActivity)

    fun inject(activity: MedicationTimeNotificationActivity)

}
