/*
 * Supplies a ViewModel to each of six fragments. Each public inject call goes to a private helper,
 * which asks the FragmentModule for a ViewModel and sets it through BaseFragment_MembersInjector.
 * The choose-medicine, reminders and schedule steps get an AddMedicineViewModel, and the home,
 * profile and track screens get a MainViewModel. The ViewModel's dependencies are read from the
 * ApplicationComponent at each injection and nothing is stored here, so every inject call runs the
 * module method again. Instances come only from the Builder, which needs both the module and the
 * application component before build().
 */
package pill.medicine.reminder.di.component;

import dagger.internal.Preconditions;

import pill.medicine.reminder.di.module.FragmentModule;
import pill.medicine.reminder.di.module.FragmentModule_ProvideAddMedicineModelFactory;
import pill.medicine.reminder.di.module.FragmentModule_ProvideMainViewModelFactory;
import pill.medicine.reminder.ui.addmedicine.AddMedicineViewModel;
import pill.medicine.reminder.ui.addmedicine.steps.ChooseMedicineFragment;
import pill.medicine.reminder.ui.addmedicine.steps.RemindersFragment;
import pill.medicine.reminder.ui.addmedicine.steps.ScheduleFragment;
import pill.medicine.reminder.ui.base.BaseFragment_MembersInjector;
import pill.medicine.reminder.ui.main.HomeFragment;
import pill.medicine.reminder.ui.main.MainViewModel;
import pill.medicine.reminder.ui.main.ProfileFragment;
import pill.medicine.reminder.ui.main.TrackFragment;

/**
 * Fragment component built per fragment view; each ViewModel comes from FragmentModule with dependencies
 * read from ApplicationComponent.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Holds the provide methods for both ViewModel types; the Builder sets it once and it is never
   * replaced.
   */
  private final FragmentModule fragmentModule;

  /**
   * Source of the scheduler provider, composite disposable, network helper and database service,
   * read again on every ViewModel request.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so build() is the only way in and its two requirement checks always run first.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.fragmentModule = fragmentModuleParam;
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Uses three application-level objects and no database service. A null from any getter throws
   * NullPointerException with this message before the module method is reached.
   */
  private AddMedicineViewModel getAddMedicineViewModel() {
    return FragmentModule_ProvideAddMedicineModelFactory.proxyProvideAddMedicineModel(
        fragmentModule,
        Preconditions.checkNotNull(applicationComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Follows the same steps as getAddMedicineViewModel and adds the database service, for four
   * checked dependencies.
   */
  private MainViewModel getMainViewModel() {
    return FragmentModule_ProvideMainViewModelFactory.proxyProvideMainViewModel(
        fragmentModule,
        Preconditions.checkNotNull(applicationComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getDatabaseService(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ChooseMedicineFragment fragment) {
    injectChooseMedicineFragment(fragment);
  }

  @Override
  public void inject(RemindersFragment fragment) {
    injectRemindersFragment(fragment);
  }

  @Override
  public void inject(ScheduleFragment fragment) {
    injectScheduleFragment(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  @Override
  public void inject(TrackFragment fragment) {
    injectTrackFragment(fragment);
  }

  /**
   * The helpers return the instance only so calls could be chained; the public inject methods
   * discard the return value.
   */
  private ChooseMedicineFragment injectChooseMedicineFragment(ChooseMedicineFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, getAddMedicineViewModel());
    return instance;
  }

  private RemindersFragment injectRemindersFragment(RemindersFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, getAddMedicineViewModel());
    return instance;
  }

  private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, getAddMedicineViewModel());
    return instance;
  }

  /**
   * Home, profile and track take the same MainViewModel path, but each inject call asks the module
   * for a fresh result.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, getMainViewModel());
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, getMainViewModel());
    return instance;
  }

  private TrackFragment injectTrackFragment(TrackFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, getMainViewModel());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with NullPointerException,
   * so build() can only find a value missing if its setter was never called.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either the module or the application component is missing.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFragmentComponent(fragmentModule, applicationComponent);
    }
  }
}
