/*
 * Builds the application-wide object graph from one ApplicationModule. The Builder takes the
 * module, the constructor stores it, and initialize wraps five of the module's factories in
 * DoubleCheck providers; each getter then reads from its provider. Those five bindings are created
 * on first request, and the same instance is returned afterwards for the life of this component.
 * The scheduler provider and the composite disposable are instead fetched from the module on every
 * call. The module must be supplied before build is called.
 */
package pill.medicine.reminder.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import pill.medicine.reminder.MyApplication;
import pill.medicine.reminder.data.local.db.DatabaseService;
import pill.medicine.reminder.di.module.ApplicationModule;
import pill.medicine.reminder.di.module.ApplicationModule_ProvideApplicationFactory;
import pill.medicine.reminder.di.module.ApplicationModule_ProvideCompositeDisposableFactory;
import pill.medicine.reminder.di.module.ApplicationModule_ProvideContextFactory;
import pill.medicine.reminder.di.module.ApplicationModule_ProvideDatabaseServiceFactory;
import pill.medicine.reminder.di.module.ApplicationModule_ProvideNetworkHelperFactory;
import pill.medicine.reminder.di.module.ApplicationModule_ProvideSchedulerProviderFactory;
import pill.medicine.reminder.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import pill.medicine.reminder.utils.network.NetworkHelper;
import pill.medicine.reminder.utils.rx.SchedulerProvider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DatabaseService> provideDatabaseServiceProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<NetworkHelper> provideNetworkHelperProvider;

  /**
   * Kept so the two uncached bindings, the scheduler provider and the composite disposable, can
   * call the module directly each time they are requested.
   */
  private final ApplicationModule applicationModule;

  /**
   * Private, so the only way in is the Builder, which has already checked that the module is
   * present.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wrapping each factory in DoubleCheck.provider memoizes its first result. For example, two
   * calls to getDatabaseService return one and the same DatabaseService. Using the bare factory
   * instead would run the module method on every request. Each factory here needs only the module,
   * so no provider depends on another.
   */
  private void initialize(final ApplicationModule applicationModuleParam) {
    this.provideApplicationProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));

    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(applicationModuleParam));

    this.provideDatabaseServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDatabaseServiceFactory.create(applicationModuleParam));

    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam));

    this.provideNetworkHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideNetworkHelperFactory.create(applicationModuleParam));
  }

  /**
   * The body is empty, so this call sets no fields on the given application.
   */
  @Override
  public void inject(MyApplication app) {}

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public DatabaseService getDatabaseService() {
    return provideDatabaseServiceProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public NetworkHelper getNetworkHelper() {
    return provideNetworkHelperProvider.get();
  }

  /**
   * Not cached: each call runs the module's provider method again through the null-checking proxy,
   * so whether callers share an instance depends on the module alone.
   */
  @Override
  public SchedulerProvider getSchedulerProvider() {
    return ApplicationModule_ProvideSchedulerProviderFactory
        .proxyProvideSchedulerProvider(applicationModule);
  }

  @Override
  public CompositeDisposable getCompositeDisposable() {
    return ApplicationModule_ProvideCompositeDisposableFactory
        .proxyProvideCompositeDisposable(applicationModule);
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when applicationModule was never called, so no component can
     * exist without its module.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }

    /**
     * Rejects null at once with a NullPointerException. Calling it again replaces the earlier
     * module, and the last one given is the one build uses.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
