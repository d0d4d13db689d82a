/*
 * A view model built on BaseViewModel, which is handed the scheduler provider, composite
 * disposable and network helper; its own onCreate override has an empty body, so it starts no work
 * of its own.
 */
package pill.medicine.reminder.ui.main

import io.reactivex.disposables.CompositeDisposable
import pill.medicine.reminder.data.local.db.DatabaseService
import pill.medicine.reminder.ui.base.BaseViewModel
import pill.medicine.reminder.utils.network.NetworkHelper
import pill.medicine.reminder.utils.rx.SchedulerProvider

class RemoveMedicineViewModel(schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable,
                              databaseService: DatabaseService, networkHelper:NetworkHelper) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    override fun onCreate() {

    }

}
