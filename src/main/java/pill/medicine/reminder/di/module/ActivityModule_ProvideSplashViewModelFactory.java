/*
 * Lets Dagger obtain a SplashViewModel from an ActivityModule. It holds Providers for the
 * scheduler provider, composite disposable and network helper, and reads them only inside get().
 * Those values are passed in that order to provideSplashViewModel, and the static proxy performs
 * the same call without a factory instance.
 */
package pill.medicine.reminder.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import pill.medicine.reminder.ui.onboarding.SplashViewModel;
import pill.medicine.reminder.utils.network.NetworkHelper;
import pill.medicine.reminder.utils.rx.SchedulerProvider;

/**
 * Dagger factory for SplashViewModel; it takes no DatabaseService. No instance is kept here.
 */
public final class ActivityModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public ActivityModule_ProvideSplashViewModelFactory(
      ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call re-queries the three Providers and the module, so no SplashViewModel is reused by
    // this factory itself.
    return proxyProvideSplashViewModel(
        module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get());
  }

  /**
   * Static counterpart to the constructor; nothing is requested from the Providers yet.
   */
  public static ActivityModule_ProvideSplashViewModelFactory create(
      ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new ActivityModule_ProvideSplashViewModelFactory(
        module, schedulerProvider, compositeDisposableProvider, networkHelperProvider);
  }

  /**
   * A null from provideSplashViewModel throws NullPointerException with this message rather than
   * being returned.
   */
  public static SplashViewModel proxyProvideSplashViewModel(
      ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper) {
    return Preconditions.checkNotNull(
        instance.provideSplashViewModel(schedulerProvider, compositeDisposable, networkHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
