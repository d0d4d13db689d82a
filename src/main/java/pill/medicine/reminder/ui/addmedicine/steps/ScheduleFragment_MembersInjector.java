/*
 * Sets the viewModel field of a ScheduleFragment to an AddMedicineViewModel from the stored
 * provider, through the shared BaseFragment_MembersInjector.injectViewModel.
 */
package pill.medicine.reminder.ui.addmedicine.steps;

import dagger.MembersInjector;

import javax.inject.Provider;

import pill.medicine.reminder.ui.addmedicine.AddMedicineViewModel;
import pill.medicine.reminder.ui.base.BaseFragment_MembersInjector;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<AddMedicineViewModel> viewModelProvider;

  public ScheduleFragment_MembersInjector(Provider<AddMedicineViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<AddMedicineViewModel> viewModelProvider) {
    return new ScheduleFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // The provider is queried again for each injection, so the fragment receives whatever instance
    // the provider's scoping gives for that call.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
