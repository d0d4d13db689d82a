/*
 * Base view model that holds a scheduler provider, a network helper and a shared
 * CompositeDisposable; subclasses implement onCreate.
 */
package pill.medicine.reminder.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import pill.medicine.reminder.utils.network.NetworkHelper
import pill.medicine.reminder.utils.rx.SchedulerProvider

abstract class BaseViewModel(
    protected val schedulerProvider: SchedulerProvider,
    protected val compositeDisposable: CompositeDisposable,
    protected val networkHelper: NetworkHelper
) : ViewModel() {

    override fun onCleared() {
        // Once disposed, the composite immediately disposes anything added to it afterwards.
        compositeDisposable.dispose()
        super.onCleared()
    }

    abstract fun onCreate()
}
