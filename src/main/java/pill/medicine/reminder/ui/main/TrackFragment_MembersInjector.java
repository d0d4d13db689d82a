/*
 * Sets the viewModel field of a TrackFragment to a MainViewModel from the stored provider, through
 * the shared BaseFragment_MembersInjector.injectViewModel.
 */
package pill.medicine.reminder.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pill.medicine.reminder.ui.base.BaseFragment_MembersInjector;

public final class TrackFragment_MembersInjector implements MembersInjector<TrackFragment> {
  private final Provider<MainViewModel> viewModelProvider;

  public TrackFragment_MembersInjector(Provider<MainViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TrackFragment> create(Provider<MainViewModel> viewModelProvider) {
    return new TrackFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TrackFragment instance) {
    // A new get call per injection, so sharing a MainViewModel with the home and profile fragments
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
