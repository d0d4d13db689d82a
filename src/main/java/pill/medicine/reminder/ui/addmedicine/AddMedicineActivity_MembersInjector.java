/*
 * Fills the viewModel field of an AddMedicineActivity with an AddMedicineViewModel taken from the
 * stored provider, by calling the shared BaseActivity_MembersInjector.injectViewModel.
 */
package pill.medicine.reminder.ui.addmedicine;

import dagger.MembersInjector;

import javax.inject.Provider;

import pill.medicine.reminder.ui.base.BaseActivity_MembersInjector;

public final class AddMedicineActivity_MembersInjector implements MembersInjector<AddMedicineActivity> {
  private final Provider<AddMedicineViewModel> viewModelProvider;

  public AddMedicineActivity_MembersInjector(Provider<AddMedicineViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddMedicineActivity> create(
      Provider<AddMedicineViewModel> viewModelProvider) {
    return new AddMedicineActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AddMedicineActivity instance) {
    // Calls get on the provider for each injection, so injecting the same activity twice may
    // assign a different view model, depending on how the provider scopes it.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
