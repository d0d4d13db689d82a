/*
 * Produces CustomSoundViewModel instances for the object graph by handing an ActivityModule and
 * four dependencies to the module's provider method. get pulls a value from each of the four
 * providers in the order scheduler, disposable, network helper, database. It passes them to the
 * static proxy, which calls the module and rejects a null result. create is the static entry point
 * that wires the module and providers together. Nothing here caches, so each get call runs the
 * module method again.
 */
package pill.medicine.reminder.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import pill.medicine.reminder.data.local.db.DatabaseService;
import pill.medicine.reminder.ui.main.CustomSoundViewModel;
import pill.medicine.reminder.utils.network.NetworkHelper;
import pill.medicine.reminder.utils.rx.SchedulerProvider;

public final class ActivityModule_ProvideCustomSoundViewModelFactory
    implements Factory<CustomSoundViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<DatabaseService> databaseServiceProvider;

  public ActivityModule_ProvideCustomSoundViewModelFactory(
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
   * Dependencies are resolved at each call, not when the factory is built. A memoizing provider
   * therefore hands every view model the same instance, while any other provider is asked afresh.
   */
  @Override
  public CustomSoundViewModel get() {
    return proxyProvideCustomSoundViewModel(
        module,
        schedulerProvider.get(),
        compositeDisposableProvider.get(),
        networkHelperProvider.get(),
        databaseServiceProvider.get());
  }

  public static ActivityModule_ProvideCustomSoundViewModelFactory create(
      ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DatabaseService> databaseServiceProvider) {
    return new ActivityModule_ProvideCustomSoundViewModelFactory(
        module,
        schedulerProvider,
        compositeDisposableProvider,
        networkHelperProvider,
        databaseServiceProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the dependencies. A null from
   * the module becomes a NullPointerException with the message below instead of a null view model.
   */
  public static CustomSoundViewModel proxyProvideCustomSoundViewModel(
      ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      DatabaseService databaseService) {
    return Preconditions.checkNotNull(
        instance.provideCustomSoundViewModel(
            schedulerProvider, compositeDisposable, networkHelper, databaseService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
