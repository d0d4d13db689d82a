/*
 * Supplies Dagger with ViewModels bound to the activity given to the constructor. Each provider
 * takes its dependencies from the Dagger graph, wraps a constructor call in a
 * ViewModelProviderFactory, and asks ViewModelProviders for that class's instance in the
 * activity's ViewModel store. The store keeps instances across configuration changes, so injecting
 * again into the same activity returns the retained object rather than a new one.
 */
package pill.medicine.reminder.di.module

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import pill.medicine.reminder.data.local.db.DatabaseService
import pill.medicine.reminder.ui.addmedicine.AddMedicineViewModel
import pill.medicine.reminder.ui.base.BaseActivity
import pill.medicine.reminder.ui.main.CustomSoundViewModel
import pill.medicine.reminder.ui.main.FullScreenNotificationViewModel
import pill.medicine.reminder.ui.main.MainViewModel
import pill.medicine.reminder.ui.main.ManageMedicineViewModel
import pill.medicine.reminder.ui.main.MedicationTimeNotificationViewModel
import pill.medicine.reminder.ui.main.RemoveMedicineViewModel
import pill.medicine.reminder.ui.onboarding.SplashViewModel
import pill.medicine.reminder.utils.ViewModelProviderFactory
import pill.medicine.reminder.utils.network.NetworkHelper
import pill.medicine.reminder.utils.rx.SchedulerProvider

/**
 * The activity is the only state held here. It is the store owner every provider uses, so the
 * ViewModels returned belong to whichever activity built this module.
 */
@Module
class ActivityModule(private val activity: BaseActivity<*, *>) {

    /**
     * If the store already holds a MainViewModel, get returns it without consulting the factory.
     * The scheduler, disposable and helpers passed to that later call then never reach the
     * returned instance.
     */
    @Provides
    fun provideMainViewModel(
            schedulerProvider: SchedulerProvider,
            compositeDisposable: CompositeDisposable,
            networkHelper: NetworkHelper,
            databaseService: DatabaseService
    ): MainViewModel =
            ViewModelProviders.of(activity, ViewModelProviderFactory(MainViewModel::class) {
                // Arguments are positional and follow the constructor's order, with
                // databaseService ahead of networkHelper. This differs from the order of the
                // provider's own parameters.
                MainViewModel(
                        schedulerProvider,
                        compositeDisposable,
                        databaseService,
                        networkHelper
                )
            }).get(MainViewModel::class.java)

    /**
     * This ViewModel takes no DatabaseService, so only the scheduler, disposable and network
     * helper must be available in the graph to satisfy it.
     */
    @Provides
    fun provideAddMedicineModel(
            schedulerProvider: SchedulerProvider,
            compositeDisposable: CompositeDisposable,
            networkHelper: NetworkHelper
    ): AddMedicineViewModel =
            ViewModelProviders.of(activity, ViewModelProviderFactory(AddMedicineViewModel::class) {
                AddMedicineViewModel(
                        schedulerProvider,
                        compositeDisposable,
                        networkHelper
                )
            }).get(AddMedicineViewModel::class.java)

    /**
     * Same three-dependency pattern as the add-medicine provider.
     */
    @Provides
    fun provideSplashViewModel(
            schedulerProvider: SchedulerProvider,
            compositeDisposable: CompositeDisposable,
            networkHelper: NetworkHelper
    ): SplashViewModel =
            ViewModelProviders.of(activity, ViewModelProviderFactory(SplashViewModel::class) {
                // The factory and the get call are both keyed by SplashViewModel's class. Each
                // type therefore sits in its own slot beside the others in one activity's store.
                SplashViewModel(
                        schedulerProvider,
                        compositeDisposable,
                        networkHelper
                )
            }).get(SplashViewModel::class.java)


    /**
     * From here on every ViewModel takes four dependencies and is built like MainViewModel.
     */
    @Provides
    fun provideFullScreenNotificationViewModel(
            schedulerProvider: SchedulerProvider,
            compositeDisposable: CompositeDisposable,
            networkHelper: NetworkHelper,
        databaseService: DatabaseService
    ): FullScreenNotificationViewModel =
        ViewModelProviders.of(activity, ViewModelProviderFactory(FullScreenNotificationViewModel::class) {
            // Order is scheduler, disposable, database, then network helper, matching the
            // constructor rather than the parameter list above.
            FullScreenNotificationViewModel(
                schedulerProvider,
                compositeDisposable,
                databaseService,
                networkHelper
            )
        }).get(FullScreenNotificationViewModel::class.java)

    @Provides
    fun provideMedicationTimeNotificationViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        databaseService: DatabaseService
    ): MedicationTimeNotificationViewModel =
        ViewModelProviders.of(activity, ViewModelProviderFactory(MedicationTimeNotificationViewModel::class) {
            // Like the others, this lambda runs only when the activity's store has no
            // MedicationTimeNotificationViewModel yet.
            MedicationTimeNotificationViewModel(
                schedulerProvider,
                compositeDisposable,
                databaseService,
                networkHelper
            )
        }).get(MedicationTimeNotificationViewModel::class.java)

    /**
     * A second request within the same activity gets the stored CustomSoundViewModel, not a fresh
     * one.
     */
    @Provides
    fun provideCustomSoundViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        databaseService: DatabaseService
    ): CustomSoundViewModel =
        ViewModelProviders.of(activity, ViewModelProviderFactory(CustomSoundViewModel::class) {
            CustomSoundViewModel(
                schedulerProvider,
                compositeDisposable,
                databaseService,
                networkHelper
            )
        }).get(CustomSoundViewModel::class.java)


    /**
     * Scoped to the activity like the rest, so any screen of that activity injecting it shares one
     * instance.
     */
    @Provides
    fun provideManageMedicineViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        databaseService: DatabaseService
    ): ManageMedicineViewModel =
        ViewModelProviders.of(activity, ViewModelProviderFactory(ManageMedicineViewModel::class) {
            ManageMedicineViewModel(
                schedulerProvider,
                compositeDisposable,
                databaseService,
                networkHelper
            )
        }).get(ManageMedicineViewModel::class.java)

    /**
     * The returned RemoveMedicineViewModel lives as long as the activity's ViewModel store, which
     * outlasts configuration changes.
     */
    @Provides
    fun provideRemoveMedicineViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        databaseService: DatabaseService
    ): RemoveMedicineViewModel =
        ViewModelProviders.of(activity, ViewModelProviderFactory(RemoveMedicineViewModel::class) {
            // The database comes third here too, ahead of the network helper, to match the
            // constructor's positional order.
            RemoveMedicineViewModel(
                schedulerProvider,
                compositeDisposable,
                databaseService,
                networkHelper
            )
        }).get(RemoveMedicineViewModel::class.java)

}
