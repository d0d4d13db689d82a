/*
 * Supplies the NetworkHelper binding by delegating to ApplicationModule.provideNetworkHelper and
 * rejecting a null result. The application component memoizes this factory through DoubleCheck, so
 * there the helper is built once per component.
 */
package pill.medicine.reminder.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pill.medicine.reminder.utils.network.NetworkHelper;

public final class ApplicationModule_ProvideNetworkHelperFactory implements Factory<NetworkHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNetworkHelperFactory(final ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkHelper get() {
    return proxyProvideNetworkHelper(module);
  }

  public static ApplicationModule_ProvideNetworkHelperFactory create(final ApplicationModule module) {
    return new ApplicationModule_ProvideNetworkHelperFactory(module);
  }

  /**
   * A null returned by the module causes a NullPointerException with the message below rather than
   * a null helper.
   */
  public static NetworkHelper proxyProvideNetworkHelper(final ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetworkHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
