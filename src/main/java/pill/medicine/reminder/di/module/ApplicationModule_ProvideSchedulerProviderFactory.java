/*
 * Exposes ApplicationModule.provideSchedulerProvider as a Dagger Factory. get() delegates to the
 * static proxy, and a null result from the module ends in NullPointerException.
 */
package pill.medicine.reminder.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pill.medicine.reminder.utils.rx.SchedulerProvider;

/**
 * Unscoped: each get() calls the module method again, which builds a new RxSchedulerProvider.
 */
public final class ApplicationModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulerProviderFactory(final ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return proxyProvideSchedulerProvider(module);
  }

  public static ApplicationModule_ProvideSchedulerProviderFactory create(final ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulerProviderFactory(module);
  }

  /**
   * Callable without a factory instance; it needs only the module to reach the provide method.
   */
  public static SchedulerProvider proxyProvideSchedulerProvider(final ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
