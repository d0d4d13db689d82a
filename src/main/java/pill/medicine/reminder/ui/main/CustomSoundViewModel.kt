/*
 * Backs the custom sound screen with a view model that passes its scheduler provider, disposable
 * container and network helper to BaseViewModel and adds no startup work of its own.
 */
package pill.medicine.reminder.ui.main

import io.reactivex.disposables.CompositeDisposable

import pill.medicine.reminder.data.local.db.DatabaseService
import pill.medicine.reminder.ui.base.BaseViewModel
import pill.medicine.reminder.utils.network.NetworkHelper
import pill.medicine.reminder.utils.rx.SchedulerProvider

class CustomSoundViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    databaseService: DatabaseService,
    networkHelper: NetworkHelper,
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    override fun onCreate() {

    }
}
