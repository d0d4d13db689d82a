/*
 * Sets the viewModel field of a RemoveMedicineActivity to a RemoveMedicineViewModel from the
 * stored provider, through the shared BaseActivity_MembersInjector.injectViewModel.
 */
package pill.medicine.reminder.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pill.medicine.reminder.ui.base.BaseActivity_MembersInjector;

public final class RemoveMedicineActivity_MembersInjector implements MembersInjector<RemoveMedicineActivity> {
  private final Provider<RemoveMedicineViewModel> viewModelProvider;

  public RemoveMedicineActivity_MembersInjector(
      Provider<RemoveMedicineViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RemoveMedicineActivity> create(
      Provider<RemoveMedicineViewModel> viewModelProvider) {
    return new RemoveMedicineActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RemoveMedicineActivity instance) {
    // Each injection fetches a value from the provider and overwrites any view model the activity
    // already held.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
