/*
 * Sets the viewModel field of a RemindersFragment to an AddMedicineViewModel from the stored
 * provider, through the shared BaseFragment_MembersInjector.injectViewModel.
 */
package pill.medicine.reminder.ui.addmedicine.steps;

import dagger.MembersInjector;

import javax.inject.Provider;

import pill.medicine.reminder.ui.addmedicine.AddMedicineViewModel;
import pill.medicine.reminder.ui.base.BaseFragment_MembersInjector;

public final class RemindersFragment_MembersInjector implements MembersInjector<RemindersFragment> {
  private final Provider<AddMedicineViewModel> viewModelProvider;

  public RemindersFragment_MembersInjector(Provider<AddMedicineViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RemindersFragment> create(
      Provider<AddMedicineViewModel> viewModelProvider) {
    return new RemindersFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RemindersFragment instance) {
    // A new get call is made for each injection, and the same view model is shared with the other
    // steps only if the provider always returns one instance.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
