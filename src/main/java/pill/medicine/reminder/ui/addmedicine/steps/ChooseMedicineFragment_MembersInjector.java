/*
 * Sets the viewModel field of a ChooseMedicineFragment to an AddMedicineViewModel from the stored
 * provider, using the shared BaseFragment_MembersInjector.injectViewModel for the write.
 */
package pill.medicine.reminder.ui.addmedicine.steps;

import dagger.MembersInjector;

import javax.inject.Provider;

import pill.medicine.reminder.ui.addmedicine.AddMedicineViewModel;
import pill.medicine.reminder.ui.base.BaseFragment_MembersInjector;

public final class ChooseMedicineFragment_MembersInjector implements MembersInjector<ChooseMedicineFragment> {
  private final Provider<AddMedicineViewModel> viewModelProvider;

  public ChooseMedicineFragment_MembersInjector(
      Provider<AddMedicineViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChooseMedicineFragment> create(
      Provider<AddMedicineViewModel> viewModelProvider) {
    return new ChooseMedicineFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChooseMedicineFragment instance) {
    // Each injection calls get on the provider, so this fragment and the other add-medicine steps
    // share one view model only if the provider returns the same instance.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
