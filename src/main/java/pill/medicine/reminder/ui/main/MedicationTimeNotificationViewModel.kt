/*
 * A view model for the notification settings screen with no logic of its own: it forwards the
 * scheduler provider, disposable container and network helper to BaseViewModel, and its onCreate
 * hook does nothing.
 */
package pill.medicine.reminder.ui.main

import io.reactivex.disposables.CompositeDisposable
import pill.medicine.reminder.data.local.db.DatabaseService
import pill.medicine.reminder.ui.base.BaseViewModel
import pill.medicine.reminder.utils.network.NetworkHelper
import pill.medicine.reminder.utils.rx.SchedulerProvider

class MedicationTimeNotificationViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    databaseService: DatabaseService,
    networkHelper: NetworkHelper
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {
    override fun onCreate() {

    }
}
