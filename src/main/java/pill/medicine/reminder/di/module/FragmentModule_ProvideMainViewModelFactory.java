/*
 * Builds a MainViewModel on demand by pulling a SchedulerProvider, CompositeDisposable,
 * NetworkHelper and DatabaseService from their providers and passing them to
 * FragmentModule.provideMainViewModel. The constructor and create only store the module and the
 * four providers, and nothing is resolved until get is called. Each get call asks every provider
 * again, so whether two view models share a scheduler, disposable container, network helper or
 * database depends on how those providers scope their values. The static proxy method is the one
 * place that calls the module, and it rejects a null result.
 */
package pill.medicine.reminder.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import pill.medicine.reminder.data.local.db.DatabaseService;
import pill.medicine.reminder.ui.main.MainViewModel;
import pill.medicine.reminder.utils.network.NetworkHelper;
import pill.medicine.reminder.utils.rx.SchedulerProvider;

public final class FragmentModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  /**
   * Module instance whose provideMainViewModel method does the actual construction; it is reused
   * for every get call.
   */
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<DatabaseService> databaseServiceProvider;

  public FragmentModule_ProvideMainViewModelFactory(FragmentModule module,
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

  @Override
  public MainViewModel get() {
    // Dependencies are fetched in the order scheduler, disposable, network helper, database,
    // matching the proxy's parameter order, and are passed straight through without caching.
    return proxyProvideMainViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), databaseServiceProvider.get());
  }

  public static FragmentModule_ProvideMainViewModelFactory create(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DatabaseService> databaseServiceProvider) {
    // Equivalent to the constructor; it exists so callers can build the factory through a static
    // method.
    return new FragmentModule_ProvideMainViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, databaseServiceProvider);
  }

  public static MainViewModel proxyProvideMainViewModel(FragmentModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, DatabaseService databaseService) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so get never hands a null view model to its caller.
    return Preconditions.checkNotNull(instance.provideMainViewModel(schedulerProvider, compositeDisposable, networkHelper, databaseService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
