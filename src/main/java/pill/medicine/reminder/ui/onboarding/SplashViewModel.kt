/*
 * ViewModel for the splash screen with no state of its own. It only passes its three dependencies
 * to BaseViewModel, and onCreate does nothing.
 */
package pill.medicine.reminder.ui.onboarding

import io.reactivex.disposables.CompositeDisposable
import pill.medicine.reminder.ui.base.BaseViewModel
import pill.medicine.reminder.utils.network.NetworkHelper
import pill.medicine.reminder.utils.rx.SchedulerProvider

class SplashViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    override fun onCreate() {

    }
}
