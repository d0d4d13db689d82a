/*
 * Sets the viewModel field of a CustomSoundActivity to a CustomSoundViewModel from the stored
 * provider, through the shared BaseActivity_MembersInjector.injectViewModel.
 */
package pill.medicine.reminder.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pill.medicine.reminder.ui.base.BaseActivity_MembersInjector;

public final class CustomSoundActivity_MembersInjector implements MembersInjector<CustomSoundActivity> {
  private final Provider<CustomSoundViewModel> viewModelProvider;

  public CustomSoundActivity_MembersInjector(
      Provider<CustomSoundViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CustomSoundActivity> create(
      Provider<CustomSoundViewModel> viewModelProvider) {
    return new CustomSoundActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CustomSoundActivity instance) {
    // The provider is asked for a view model on every injection, so repeated injection may replace
    // the field with another instance.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
