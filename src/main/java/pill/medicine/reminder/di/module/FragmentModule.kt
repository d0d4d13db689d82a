/*
 * Provides view models tied to the given fragment, taking scheduler, disposable, network and
 * database dependencies from the Dagger graph. Each provider goes through ViewModelProviders, so a
 * view model already stored for that fragment is returned and the newly injected arguments go
 * unused. The factory lambda builds a new instance only when none is stored.
 */
package pill.medicine.reminder.di.module

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import pill.medicine.reminder.data.local.db.DatabaseService
import pill.medicine.reminder.ui.addmedicine.AddMedicineViewModel
import pill.medicine.reminder.ui.base.BaseFragment
import pill.medicine.reminder.ui.main.MainViewModel
import pill.medicine.reminder.utils.ViewModelProviderFactory
import pill.medicine.reminder.utils.network.NetworkHelper
import pill.medicine.reminder.utils.rx.SchedulerProvider

@Module
class FragmentModule(private val fragment: BaseFragment<*, *>) {


    @Provides
    fun provideMainViewModel(schedulerProvider: SchedulerProvider,
                             compositeDisposable: CompositeDisposable,
                             networkHelper: NetworkHelper,
                             databaseService: DatabaseService
    ): MainViewModel = ViewModelProviders.of(fragment, ViewModelProviderFactory(MainViewModel::class) {
        // The constructor takes the database service before the network helper, unlike the order
        // of the provider's parameters.
        MainViewModel(schedulerProvider, compositeDisposable,databaseService, networkHelper)
    }).get(MainViewModel::class.java)

    @Provides
    fun provideAddMedicineModel(schedulerProvider: SchedulerProvider,
                                compositeDisposable: CompositeDisposable,
                                networkHelper: NetworkHelper
    ): AddMedicineViewModel = ViewModelProviders.of(fragment, ViewModelProviderFactory(AddMedicineViewModel::class) {
        AddMedicineViewModel(schedulerProvider, compositeDisposable, networkHelper)
    }).get(AddMedicineViewModel::class.java)

}
