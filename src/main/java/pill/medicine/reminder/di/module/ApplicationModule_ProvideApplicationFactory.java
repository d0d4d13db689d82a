/*
 * Exposes ApplicationModule.provideApplication as a Dagger Factory. Both get() and the static
 * proxy lead to that single module call, and a null result throws NullPointerException instead of
 * being returned.
 */
package pill.medicine.reminder.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls the module method again; the component wraps this factory in DoubleCheck.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(final ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return proxyProvideApplication(module);
  }

  /**
   * Static counterpart to the constructor; it calls nothing on the module yet.
   */
  public static ApplicationModule_ProvideApplicationFactory create(final ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application proxyProvideApplication(final ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
