/*
 * Supplies the DatabaseService binding by delegating to ApplicationModule.provideDatabaseService
 * and refusing a null result. The application component wraps this factory in DoubleCheck, so
 * there the module method runs once per component.
 */
package pill.medicine.reminder.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pill.medicine.reminder.data.local.db.DatabaseService;

public final class ApplicationModule_ProvideDatabaseServiceFactory
    implements Factory<DatabaseService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDatabaseServiceFactory(final ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DatabaseService get() {
    return proxyProvideDatabaseService(module);
  }

  public static ApplicationModule_ProvideDatabaseServiceFactory create(final ApplicationModule module) {
    return new ApplicationModule_ProvideDatabaseServiceFactory(module);
  }

  /**
   * A null from the module raises a NullPointerException with the message below instead of letting
   * null enter the graph.
   */
  public static DatabaseService proxyProvideDatabaseService(final ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDatabaseService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
