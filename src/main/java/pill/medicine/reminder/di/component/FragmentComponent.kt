/*
 * Dagger component that injects the listed fragments from FragmentModule plus the bindings
 * ApplicationComponent exposes. It needs an ApplicationComponent instance when built.
 */
package pill.medicine.reminder.di.component

import dagger.Component

import pill.medicine.reminder.di.module.FragmentModule
import pill.medicine.reminder.ui.addmedicine.steps.ChooseMedicineFragment
import pill.medicine.reminder.ui.addmedicine.steps.RemindersFragment
import pill.medicine.reminder.ui.addmedicine.steps.ScheduleFragment
import pill.medicine.reminder.ui.main.HomeFragment
import pill.medicine.reminder.ui.main.ProfileFragment
import pill.medicine.reminder.ui.main.TrackFragment

@Component(dependencies = [ApplicationComponent::class], modules = [FragmentModule::class])
interface FragmentComponent {

    fun inject(fragment: ChooseMedicineFragment)

    fun inject(fragment: RemindersFragment)

    fun inject(fragment: ScheduleFragment)

    fun inject(fragment: HomeFragment)

    fun inject(fragment: ProfileFragment)

    fun inject(fragment: TrackFragment)

}
