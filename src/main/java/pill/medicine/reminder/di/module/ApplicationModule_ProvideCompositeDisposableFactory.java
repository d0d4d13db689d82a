/*
 * Supplies a CompositeDisposable by calling ApplicationModule.provideCompositeDisposable through a
 * static proxy that throws a NullPointerException if the module returns null. get keeps nothing,
 * so each call reaches the module again.
 */
package pill.medicine.reminder.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ApplicationModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCompositeDisposableFactory(final ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return proxyProvideCompositeDisposable(module);
  }

  public static ApplicationModule_ProvideCompositeDisposableFactory create(final ApplicationModule module) {
    return new ApplicationModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * The application component calls this directly on every getCompositeDisposable request, without
   * any memoizing provider in between.
   */
  public static CompositeDisposable proxyProvideCompositeDisposable(
      final ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
