/*
 * Sets the viewModel field of a MedicationTimeNotificationActivity to a
 * MedicationTimeNotificationViewModel from the stored provider, through the shared
 * BaseActivity_MembersInjector.injectViewModel.
 */
package pill.medicine.reminder.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pill.medicine.reminder.ui.base.BaseActivity_MembersInjector;

public final class MedicationTimeNotificationActivity_MembersInjector implements MembersInjector<MedicationTimeNotificationActivity> {
  private final Provider<MedicationTimeNotificationViewModel> viewModelProvider;

  public MedicationTimeNotificationActivity_MembersInjector(
      Provider<MedicationTimeNotificationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MedicationTimeNotificationActivity> create(
      Provider<MedicationTimeNotificationViewModel> viewModelProvider) {
    return new MedicationTimeNotificationActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MedicationTimeNotificationActivity instance) {
    // The provider is consulted on every injection, and the result goes into the base class field
    // with no null check in this class.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
