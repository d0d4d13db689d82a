/*
 * Lets Dagger obtain an AddMedicineViewModel from a FragmentModule. It holds Providers for the
 * scheduler provider, composite disposable and network helper, and reads them only when get()
 * runs. DaggerFragmentComponent skips the Providers and calls the static proxy directly with
 * values it has already null-checked.
 */
package pill.medicine.reminder.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import pill.medicine.reminder.ui.addmedicine.AddMedicineViewModel;
import pill.medicine.reminder.utils.network.NetworkHelper;
import pill.medicine.reminder.utils.rx.SchedulerProvider;

/**
 * Dagger factory for AddMedicineViewModel; it takes no DatabaseService. No instance is kept here.
 */
public final class FragmentModule_ProvideAddMedicineModelFactory implements Factory<AddMedicineViewModel> {
  private final FragmentModule module;

  /**
   * Each of the three Providers is queried on every get(); none of their values is cached.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public FragmentModule_ProvideAddMedicineModelFactory(
      FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public AddMedicineViewModel get() {
    // Builds a fresh argument set per call and hands it to the static proxy.
    return proxyProvideAddMedicineModel(
        module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get());
  }

  /**
   * Static counterpart to the constructor; it stores the Providers without calling them.
   */
  public static FragmentModule_ProvideAddMedicineModelFactory create(
      FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new FragmentModule_ProvideAddMedicineModelFactory(
        module, schedulerProvider, compositeDisposableProvider, networkHelperProvider);
  }

  /**
   * The only place the module method is reached. A null result throws NullPointerException with
   * this message.
   */
  public static AddMedicineViewModel proxyProvideAddMedicineModel(
      FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper) {
    return Preconditions.checkNotNull(
        instance.provideAddMedicineModel(schedulerProvider, compositeDisposable, networkHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
