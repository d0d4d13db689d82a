/*
 * Sets the viewModel field of a ProfileFragment to a MainViewModel from the stored provider,
 * through the shared BaseFragment_MembersInjector.injectViewModel.
 */
package pill.medicine.reminder.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pill.medicine.reminder.ui.base.BaseFragment_MembersInjector;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<MainViewModel> viewModelProvider;

  public ProfileFragment_MembersInjector(Provider<MainViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<MainViewModel> viewModelProvider) {
    return new ProfileFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A new get call per injection, so sharing a MainViewModel with the home and track fragments
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
