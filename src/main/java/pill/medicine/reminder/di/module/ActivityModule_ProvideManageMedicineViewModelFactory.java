/*
 * Yields ManageMedicineViewModel instances by calling the ActivityModule's provider method with
 * four dependencies drawn from injected providers. The constructor stores the module and the
 * scheduler, disposable, network and database providers. get resolves them in that order and
 * routes the call through the static proxy, which refuses a null result. create wraps the
 * constructor for callers that build the factory statically. No instance is held between calls.
 */
package pill.medicine.reminder.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import pill.medicine.reminder.data.local.db.DatabaseService;
import pill.medicine.reminder.ui.main.ManageMedicineViewModel;
import pill.medicine.reminder.utils.network.NetworkHelper;
import pill.medicine.reminder.utils.rx.SchedulerProvider;

public final class ActivityModule_ProvideManageMedicineViewModelFactory
    implements Factory<ManageMedicineViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<DatabaseService> databaseServiceProvider;

  public ActivityModule_ProvideManageMedicineViewModelFactory(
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
   * Each call resolves all four providers afresh. Sharing of the scheduler, disposable, network
   * helper or database therefore follows whatever scoping those providers carry.
   */
  @Override
  public ManageMedicineViewModel get() {
    return proxyProvideManageMedicineViewModel(
        module,
        schedulerProvider.get(),
        compositeDisposableProvider.get(),
        networkHelperProvider.get(),
        databaseServiceProvider.get());
  }

  public static ActivityModule_ProvideManageMedicineViewModelFactory create(
      ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DatabaseService> databaseServiceProvider) {
    return new ActivityModule_ProvideManageMedicineViewModelFactory(
        module,
        schedulerProvider,
        compositeDisposableProvider,
        networkHelperProvider,
        databaseServiceProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies obtain a view model directly. A null
   * from the module triggers a NullPointerException with the message below rather than returning
   * null.
   */
  public static ManageMedicineViewModel proxyProvideManageMedicineViewModel(
      ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      DatabaseService databaseService) {
    return Preconditions.checkNotNull(
        instance.provideManageMedicineViewModel(
            schedulerProvider, compositeDisposable, networkHelper, databaseService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
