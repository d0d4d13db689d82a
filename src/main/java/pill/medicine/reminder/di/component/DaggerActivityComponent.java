/*
 * Creates the per-activity graph. The Builder collects an ActivityModule and an
 * ApplicationComponent, and each inject call builds a fresh ViewModel through the matching
 * ActivityModule factory, then sets it on the activity through BaseActivity_MembersInjector. Every
 * ViewModel gets the scheduler provider, composite disposable and network helper from the
 * application component, and all but the add-medicine and splash models also get the database
 * service. Nothing is cached, so injecting twice yields two separate ViewModel instances.
 */
package pill.medicine.reminder.di.component;

import dagger.internal.Preconditions;

import pill.medicine.reminder.di.module.ActivityModule;
import pill.medicine.reminder.di.module.ActivityModule_ProvideAddMedicineModelFactory;
import pill.medicine.reminder.di.module.ActivityModule_ProvideCustomSoundViewModelFactory;
import pill.medicine.reminder.di.module.ActivityModule_ProvideFullScreenNotificationViewModelFactory;
import pill.medicine.reminder.di.module.ActivityModule_ProvideMainViewModelFactory;
import pill.medicine.reminder.di.module.ActivityModule_ProvideManageMedicineViewModelFactory;
import pill.medicine.reminder.di.module.ActivityModule_ProvideMedicationTimeNotificationViewModelFactory;
import pill.medicine.reminder.di.module.ActivityModule_ProvideRemoveMedicineViewModelFactory;
import pill.medicine.reminder.di.module.ActivityModule_ProvideSplashViewModelFactory;
import pill.medicine.reminder.ui.addmedicine.AddMedicineActivity;
import pill.medicine.reminder.ui.addmedicine.AddMedicineViewModel;
import pill.medicine.reminder.ui.base.BaseActivity_MembersInjector;
import pill.medicine.reminder.ui.main.CustomSoundActivity;
import pill.medicine.reminder.ui.main.CustomSoundViewModel;
import pill.medicine.reminder.ui.main.FullScreenNotificationActivity;
import pill.medicine.reminder.ui.main.FullScreenNotificationViewModel;
import pill.medicine.reminder.ui.main.MainActivity;
import pill.medicine.reminder.ui.main.MainViewModel;
import pill.medicine.reminder.ui.main.ManageMedicineActivity;
import pill.medicine.reminder.ui.main.ManageMedicineViewModel;
import pill.medicine.reminder.ui.main.MedicationTimeNotificationActivity;
import pill.medicine.reminder.ui.main.MedicationTimeNotificationViewModel;
import pill.medicine.reminder.ui.main.RemoveMedicineActivity;
import pill.medicine.reminder.ui.main.RemoveMedicineViewModel;
import pill.medicine.reminder.ui.onboarding.SplashActivity;
import pill.medicine.reminder.ui.onboarding.SplashViewModel;

/**
 * Activity component built per activity; each ViewModel comes from ActivityModule with dependencies
 * read from ApplicationComponent.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The module whose provide methods create every ViewModel; it is set once from the Builder and
   * is never null, since the Builder rejects null.
   */
  private final ActivityModule activityModule;

  /**
   * Source of the shared dependencies; it is queried again each time a ViewModel is created rather
   * than read once.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private so that components only come from Builder.build, which has already checked both
   * arguments.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Both references are kept as given for the component's lifetime.
    this.activityModule = activityModuleParam;
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    // Each call returns a new, empty Builder, so builders are not shared.
    return new Builder();
  }

  private AddMedicineViewModel getAddMedicineViewModel() {
    // Calls the module's provide method directly with three application-scoped values. Each
    // checkNotNull throws NullPointerException with the given message if the application component
    // returns null.
    return ActivityModule_ProvideAddMedicineModelFactory.proxyProvideAddMedicineModel(
        activityModule,
        Preconditions.checkNotNull(applicationComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private CustomSoundViewModel getCustomSoundViewModel() {
    // Follows the same pattern as the add-medicine model, with a fourth argument, the database
    // service, checked the same way.
    return ActivityModule_ProvideCustomSoundViewModelFactory.proxyProvideCustomSoundViewModel(
        activityModule,
        Preconditions.checkNotNull(applicationComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getDatabaseService(), "Cannot return null from a non-@Nullable component method"));
  }

  private MainViewModel getMainViewModel() {
    // Builds a new MainViewModel on every call. The four dependencies are fetched and null-checked
    // in argument order, so a null scheduler provider fails before the database service is read.
    return ActivityModule_ProvideMainViewModelFactory.proxyProvideMainViewModel(
        activityModule,
        Preconditions.checkNotNull(applicationComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getDatabaseService(), "Cannot return null from a non-@Nullable component method"));
  }

  private SplashViewModel getSplashViewModel() {
    // Takes no database service, like the add-medicine model.
    return ActivityModule_ProvideSplashViewModelFactory.proxyProvideSplashViewModel(
        activityModule,
        Preconditions.checkNotNull(applicationComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private FullScreenNotificationViewModel getFullScreenNotificationViewModel() {
    // Takes four checked dependencies, including the database service.
    return ActivityModule_ProvideFullScreenNotificationViewModelFactory.proxyProvideFullScreenNotificationViewModel(
        activityModule,
        Preconditions.checkNotNull(applicationComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getDatabaseService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ManageMedicineViewModel getManageMedicineViewModel() {
    // Built with the same four dependencies as MainViewModel; the module decides how they are
    // used.
    return ActivityModule_ProvideManageMedicineViewModelFactory.proxyProvideManageMedicineViewModel(
        activityModule,
        Preconditions.checkNotNull(applicationComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getDatabaseService(), "Cannot return null from a non-@Nullable component method"));
  }

  private RemoveMedicineViewModel getRemoveMedicineViewModel() {
    // The remove and medication-time models are built the same way, with the database service as
    // the fourth argument.
    return ActivityModule_ProvideRemoveMedicineViewModelFactory.proxyProvideRemoveMedicineViewModel(
        activityModule,
        Preconditions.checkNotNull(applicationComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getDatabaseService(), "Cannot return null from a non-@Nullable component method"));
  }

  private MedicationTimeNotificationViewModel getMedicationTimeNotificationViewModel() {
    // The medication-time model likewise takes four checked dependencies.
    return ActivityModule_ProvideMedicationTimeNotificationViewModelFactory.proxyProvideMedicationTimeNotificationViewModel(
        activityModule,
        Preconditions.checkNotNull(applicationComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getDatabaseService(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(AddMedicineActivity activity) {
    // Each inject overload only delegates to its private helper; the instance the helper returns
    // is discarded.
    injectAddMedicineActivity(activity);
  }

  @Override
  public void inject(CustomSoundActivity activity) {
    injectCustomSoundActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(FullScreenNotificationActivity activity) {
    injectFullScreenNotificationActivity(activity);
  }

  @Override
  public void inject(ManageMedicineActivity activity) {
    injectManageMedicineActivity(activity);
  }

  @Override
  public void inject(RemoveMedicineActivity activity) {
    injectRemoveMedicineActivity(activity);
  }

  @Override
  public void inject(MedicationTimeNotificationActivity activity) {
    injectMedicationTimeNotificationActivity(activity);
  }

  private AddMedicineActivity injectAddMedicineActivity(AddMedicineActivity instance) {
    // The ViewModel is created here, at injection time, not when the component is built, so an
    // error from a null dependency surfaces during inject.
    BaseActivity_MembersInjector.injectViewModel(instance, getAddMedicineViewModel());
    return instance;
  }

  private CustomSoundActivity injectCustomSoundActivity(CustomSoundActivity instance) {
    // Also creates its ViewModel anew on each call, fetching all four dependencies again from the
    // application component.
    BaseActivity_MembersInjector.injectViewModel(instance, getCustomSoundViewModel());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, getMainViewModel());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // The splash ViewModel needs no database service, so getDatabaseService is never called on
    // this path.
    BaseActivity_MembersInjector.injectViewModel(instance, getSplashViewModel());
    return instance;
  }

  private FullScreenNotificationActivity injectFullScreenNotificationActivity(FullScreenNotificationActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, getFullScreenNotificationViewModel());
    return instance;
  }

  private ManageMedicineActivity injectManageMedicineActivity(ManageMedicineActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, getManageMedicineViewModel());
    return instance;
  }

  private RemoveMedicineActivity injectRemoveMedicineActivity(RemoveMedicineActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, getRemoveMedicineViewModel());
    return instance;
  }

  private MedicationTimeNotificationActivity injectMedicationTimeNotificationActivity(MedicationTimeNotificationActivity instance) {
    // Like every helper here, it builds a new ViewModel per call, so repeated injection replaces
    // the field with a fresh instance.
    BaseActivity_MembersInjector.injectViewModel(instance, getMedicationTimeNotificationViewModel());
    return instance;
  }

  /**
   * Collects the two required inputs; a setter called twice keeps only the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    /**
     * The private constructor makes builder() the only way to obtain one.
     */
    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once with NullPointerException, so build only has to detect a setter that
      // was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Applies the same immediate null check to the application component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either the module or the application component is missing.
     */
    public ActivityComponent build() {
      // The checks run in order, so when both inputs are missing the error names ActivityModule.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // build can be called more than once; each call makes a new component sharing the same
      // module and application component.
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
