/*
 * Injects a SplashActivity by taking a SplashViewModel from the supplied provider and passing it
 * to the base activity's view model injection helper.
 */
package pill.medicine.reminder.ui.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import pill.medicine.reminder.ui.base.BaseActivity_MembersInjector;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashViewModel> viewModelProvider;

  public SplashActivity_MembersInjector(Provider<SplashViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashViewModel> viewModelProvider) {
    return new SplashActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is queried on every call, so its scoping decides whether activities share one
    // view model.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
