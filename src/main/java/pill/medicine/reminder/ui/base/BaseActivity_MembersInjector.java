/*
 * Assigns a view model of type VM, a BaseViewModel subtype, to the viewModel field of any
 * BaseActivity. Both the instance method and the static injectViewModel do the write, and the
 * concrete activity injectors call the static method directly.
 */
package pill.medicine.reminder.ui.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<V extends ViewBinding, VM extends BaseViewModel> implements MembersInjector<BaseActivity<V, VM>> {
  private final Provider<VM> viewModelProvider;

  public BaseActivity_MembersInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <V extends ViewBinding, VM extends BaseViewModel> MembersInjector<BaseActivity<V, VM>> create(
      Provider<VM> viewModelProvider) {
    return new BaseActivity_MembersInjector<V, VM>(viewModelProvider);
  }

  @Override
  public void injectMembers(BaseActivity<V, VM> instance) {
    // Fetches a view model from the provider each time, then delegates to the static setter so the
    // assignment happens in one place.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static <V extends ViewBinding, VM extends BaseViewModel> void injectViewModel(
      BaseActivity<V, VM> instance, VM viewModel) {
    // Plain field assignment, so the field must be visible from this package, and any earlier
    // value is overwritten.
    instance.viewModel = viewModel;
  }
}
