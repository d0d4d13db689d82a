/*
 * Supplies FullScreenNotificationViewModel objects by passing an ActivityModule plus a scheduler
 * provider, a composite disposable, a network helper and a database service to the module's
 * provider method. The factory holds only the module and four providers. get resolves the four
 * values left to right and delegates to the static proxy, which enforces a non-null result. create
 * builds the factory from the same arguments. Because get keeps nothing between calls, whether two
 * requests share a view model is decided by the module.
 */
package pill.medicine.reminder.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import pill.medicine.reminder.data.local.db.DatabaseService;
import pill.medicine.reminder.ui.main.FullScreenNotificationViewModel;
import pill.medicine.reminder.utils.network.NetworkHelper;
import pill.medicine.reminder.utils.rx.SchedulerProvider;

public final class ActivityModule_ProvideFullScreenNotificationViewModelFactory
    implements Factory<FullScreenNotificationViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<DatabaseService> databaseServiceProvider;

  public ActivityModule_ProvideFullScreenNotificationViewModelFactory(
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
   * Each call asks every provider again. With DoubleCheck-backed providers the same service
   * objects reach every view model; with plain factories each view model may receive its own.
   */
  @Override
  public FullScreenNotificationViewModel get() {
    return proxyProvideFullScreenNotificationViewModel(
        module,
        schedulerProvider.get(),
        compositeDisposableProvider.get(),
        networkHelperProvider.get(),
        databaseServiceProvider.get());
  }

  public static ActivityModule_ProvideFullScreenNotificationViewModelFactory create(
      ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DatabaseService> databaseServiceProvider) {
    return new ActivityModule_ProvideFullScreenNotificationViewModelFactory(
        module,
        schedulerProvider,
        compositeDisposableProvider,
        networkHelperProvider,
        databaseServiceProvider);
  }

  /**
   * Callers holding the four dependencies can use this static method without a factory. A null
   * return from the module is turned into a NullPointerException carrying the message below.
   */
  public static FullScreenNotificationViewModel proxyProvideFullScreenNotificationViewModel(
      ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      DatabaseService databaseService) {
    return Preconditions.checkNotNull(
        instance.provideFullScreenNotificationViewModel(
            schedulerProvider, compositeDisposable, networkHelper, databaseService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
