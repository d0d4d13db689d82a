/*
 * Supplies RemoveMedicineViewModel instances by delegating to the ActivityModule's provider method
 * with four injected dependencies. The constructor keeps the module and four providers. get pulls
 * the scheduler provider, composite disposable, network helper and database service in that order,
 * then calls the static proxy. The proxy invokes the module and throws when it returns null.
 * create is the static builder, and nothing here remembers a previous result.
 */
package pill.medicine.reminder.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import pill.medicine.reminder.data.local.db.DatabaseService;
import pill.medicine.reminder.ui.main.RemoveMedicineViewModel;
import pill.medicine.reminder.utils.network.NetworkHelper;
import pill.medicine.reminder.utils.rx.SchedulerProvider;

public final class ActivityModule_ProvideRemoveMedicineViewModelFactory
    implements Factory<RemoveMedicineViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<DatabaseService> databaseServiceProvider;

  public ActivityModule_ProvideRemoveMedicineViewModelFactory(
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
   * All four providers are queried on every call. Any sharing of these dependencies across view
   * models depends on whether each provider memoizes.
   */
  @Override
  public RemoveMedicineViewModel get() {
    return proxyProvideRemoveMedicineViewModel(
        module,
        schedulerProvider.get(),
        compositeDisposableProvider.get(),
        networkHelperProvider.get(),
        databaseServiceProvider.get());
  }

  public static ActivityModule_ProvideRemoveMedicineViewModelFactory create(
      ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DatabaseService> databaseServiceProvider) {
    return new ActivityModule_ProvideRemoveMedicineViewModelFactory(
        module,
        schedulerProvider,
        compositeDisposableProvider,
        networkHelperProvider,
        databaseServiceProvider);
  }

  /**
   * Callable directly with resolved dependencies. A null result from the module is converted into
   * a NullPointerException carrying the message below, so no null view model leaves this method.
   */
  public static RemoveMedicineViewModel proxyProvideRemoveMedicineViewModel(
      ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      DatabaseService databaseService) {
    return Preconditions.checkNotNull(
        instance.provideRemoveMedicineViewModel(
            schedulerProvider, compositeDisposable, networkHelper, databaseService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
