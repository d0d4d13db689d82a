/*
 * Builds MedicationTimeNotificationViewModel objects by feeding an ActivityModule's provider
 * method a scheduler provider, a composite disposable, a network helper and a database service.
 * The four arrive as providers, are stored by the constructor, and are resolved in that order when
 * get runs. The static proxy performs the module call and turns a null result into an exception.
 * create is the static way to assemble the factory. Because get stores nothing, every request
 * reaches the module again.
 */
package pill.medicine.reminder.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import pill.medicine.reminder.data.local.db.DatabaseService;
import pill.medicine.reminder.ui.main.MedicationTimeNotificationViewModel;
import pill.medicine.reminder.utils.network.NetworkHelper;
import pill.medicine.reminder.utils.rx.SchedulerProvider;

public final class ActivityModule_ProvideMedicationTimeNotificationViewModelFactory
    implements Factory<MedicationTimeNotificationViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<DatabaseService> databaseServiceProvider;

  public ActivityModule_ProvideMedicationTimeNotificationViewModelFactory(
      ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DatabaseService> databaseServiceProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.databaseServiceProvider = databaseServiceProvider;
  }

  /**
   * Values are taken from the providers on each call, so a memoized provider gives every view
   * model the same dependency while an unmemoized one may produce a new one each time.
   */
  @Override
  public MedicationTimeNotificationViewModel get() {
    return proxyProvideMedicationTimeNotificationViewModel(
        module,
        schedulerProvider.get(),
        compositeDisposableProvider.get(),
        networkHelperProvider.get(),
        databaseServiceProvider.get());
  }

  public static ActivityModule_ProvideMedicationTimeNotificationViewModelFactory create(
      ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DatabaseService> databaseServiceProvider) {
    return new ActivityModule_ProvideMedicationTimeNotificationViewModelFactory(
        module,
        schedulerProvider,
        compositeDisposableProvider,
        networkHelperProvider,
        databaseServiceProvider);
  }

  /**
   * Works without a factory instance when the dependencies are already resolved. If the module
   * returns null, a NullPointerException with the message below is thrown instead of handing null
   * to the caller.
   */
  public static MedicationTimeNotificationViewModel proxyProvideMedicationTimeNotificationViewModel(
      ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      DatabaseService databaseService) {
    return Preconditions.checkNotNull(
        instance.provideMedicationTimeNotificationViewModel(
            schedulerProvider, compositeDisposable, networkHelper, databaseService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
