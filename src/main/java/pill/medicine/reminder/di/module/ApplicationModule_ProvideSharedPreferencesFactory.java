/*
 * Exposes ApplicationModule.provideSharedPreferences as a Dagger Factory. get() delegates to the
 * static proxy, which turns a null result into NullPointerException.
 */
package pill.medicine.reminder.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls the module method again; the component wraps this factory in DoubleCheck.
 */
public final class ApplicationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedPreferencesFactory(final ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideSharedPreferences(module);
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(final ApplicationModule module) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module);
  }

  /**
   * Callable without a factory instance; the module alone is enough to obtain the preferences.
   */
  public static SharedPreferences proxyProvideSharedPreferences(final ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
