/*
 * Sets the viewModel field of a FullScreenNotificationActivity to a
 * FullScreenNotificationViewModel from the stored provider, through the shared
 * BaseActivity_MembersInjector.injectViewModel.
 */
package pill.medicine.reminder.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pill.medicine.reminder.ui.base.BaseActivity_MembersInjector;

public final class FullScreenNotificationActivity_MembersInjector implements MembersInjector<FullScreenNotificationActivity> {
  private final Provider<FullScreenNotificationViewModel> viewModelProvider;

  public FullScreenNotificationActivity_MembersInjector(
      Provider<FullScreenNotificationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FullScreenNotificationActivity> create(
      Provider<FullScreenNotificationViewModel> viewModelProvider) {
    return new FullScreenNotificationActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FullScreenNotificationActivity instance) {
    // One provider get call per injection, and the result goes straight into the base class field
    // with no null check here.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
