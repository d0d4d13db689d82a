/*
 * View model for MainActivity; it passes the scheduler provider, composite disposable and network
 * helper to BaseViewModel, and its onCreate hook is empty, so it adds no behaviour of its own.
 */
package pill.medicine.reminder.ui.main

import io.reactivex.disposables.CompositeDisposable
import pill.medicine.reminder.data.local.db.DatabaseService
import pill.medicine.reminder.ui.base.BaseViewModel
import pill.medicine.reminder.utils.network.NetworkHelper
import pill.medicine.reminder.utils.rx.SchedulerProvider

class MainViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable, databaseService: DatabaseService,
    networkHelper: NetworkHelper
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    override fun onCreate() {
    }

}
