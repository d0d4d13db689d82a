/*
 * Sets the viewModel field of a HomeFragment to a MainViewModel from the stored provider, through
 * the shared BaseFragment_MembersInjector.injectViewModel.
 */
package pill.medicine.reminder.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pill.medicine.reminder.ui.base.BaseFragment_MembersInjector;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<MainViewModel> viewModelProvider;

  public HomeFragment_MembersInjector(Provider<MainViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<MainViewModel> viewModelProvider) {
    return new HomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A separate get call is made per injection, so this fragment shares its MainViewModel with
    // others only if the provider returns a shared instance.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
