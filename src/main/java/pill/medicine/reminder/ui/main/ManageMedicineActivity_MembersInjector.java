/*
 * Sets the viewModel field of a ManageMedicineActivity to a ManageMedicineViewModel from the
 * stored provider, through the shared BaseActivity_MembersInjector.injectViewModel.
 */
package pill.medicine.reminder.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pill.medicine.reminder.ui.base.BaseActivity_MembersInjector;

public final class ManageMedicineActivity_MembersInjector implements MembersInjector<ManageMedicineActivity> {
  private final Provider<ManageMedicineViewModel> viewModelProvider;

  public ManageMedicineActivity_MembersInjector(
      Provider<ManageMedicineViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ManageMedicineActivity> create(
      Provider<ManageMedicineViewModel> viewModelProvider) {
    return new ManageMedicineActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ManageMedicineActivity instance) {
    // Each injection fetches a fresh value from the provider and overwrites whatever view model
    // the activity already held.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
