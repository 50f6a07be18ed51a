/*
 * Wires the app's object graph for Hilt as a chain of components. The root holds the application
 * context module and the LoginDataManager provider; a retained component below it owns the Room
 * database and DAO providers; activity, fragment and view-model components hang under that.
 * Control runs top down: the application asks Builder for the root, the root hands out
 * ActivityRetainedCBuilder, the retained component hands out ActivityCBuilder, and the activity
 * component hands out fragment, view and view-model builders. Each child keeps references to its
 * parents rather than copies, so a view model reads the DAO providers of the retained component it
 * was built under. In this graph the activity and fragments receive only a LoginDataManager, and
 * the DAOs reach only the repositories built for view models.
 */
package com.eltetor.passwordmemo;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.eltetor.passwordmemo.data.GroupDao;
import com.eltetor.passwordmemo.data.PasswordDao;
import com.eltetor.passwordmemo.data.PasswordMemoRepository;
import com.eltetor.passwordmemo.data.PasswordMemoRepository_Factory;
import com.eltetor.passwordmemo.data.PasswordMemoRoomDatabase;
import com.eltetor.passwordmemo.di.PasswordMemoModule_ProvideDatabaseFactory;
import com.eltetor.passwordmemo.di.PasswordMemoModule_ProvideGroupDaoFactory;
import com.eltetor.passwordmemo.di.PasswordMemoModule_ProvidePasswordDaoFactory;
import com.eltetor.passwordmemo.domain.login.LoginDataManager;
import com.eltetor.passwordmemo.domain.login.LoginDataManager_Factory;
import com.eltetor.passwordmemo.ui.fragment.GroupListFragment;
import com.eltetor.passwordmemo.ui.fragment.GroupListFragment_MembersInjector;
import com.eltetor.passwordmemo.ui.fragment.InputPasswordFragment;
import com.eltetor.passwordmemo.ui.fragment.InputPasswordFragment_MembersInjector;
import com.eltetor.passwordmemo.ui.fragment.LicenseFragment;
import com.eltetor.passwordmemo.ui.fragment.LicenseFragment_MembersInjector;
import com.eltetor.passwordmemo.ui.fragment.LoginFragment;
import com.eltetor.passwordmemo.ui.fragment.LoginFragment_MembersInjector;
import com.eltetor.passwordmemo.ui.fragment.PasswordListFragment;
import com.eltetor.passwordmemo.ui.fragment.PasswordListFragment_MembersInjector;
import com.eltetor.passwordmemo.ui.fragment.ReferencePasswordFragment;
import com.eltetor.passwordmemo.ui.fragment.ReferencePasswordFragment_MembersInjector;
import com.eltetor.passwordmemo.ui.fragment.SettingFragment;
import com.eltetor.passwordmemo.ui.fragment.SettingFragment_MembersInjector;
import com.eltetor.passwordmemo.ui.viewmodel.GroupListViewModel;
import com.eltetor.passwordmemo.ui.viewmodel.GroupListViewModel_Factory;
import com.eltetor.passwordmemo.ui.viewmodel.GroupListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.eltetor.passwordmemo.ui.viewmodel.LoginViewModel;
import com.eltetor.passwordmemo.ui.viewmodel.LoginViewModel_Factory;
import com.eltetor.passwordmemo.ui.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.eltetor.passwordmemo.ui.viewmodel.PasswordListViewModel;
import com.eltetor.passwordmemo.ui.viewmodel.PasswordListViewModel_Factory;
import com.eltetor.passwordmemo.ui.viewmodel.PasswordListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.eltetor.passwordmemo.ui.viewmodel.SettingViewModel;
import com.eltetor.passwordmemo.ui.viewmodel.SettingViewModel_Factory;
import com.eltetor.passwordmemo.ui.viewmodel.SettingViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Implements every component of PasswordMemoApplication_HiltComponents. Only the database and the
 * retained lifecycle are scoped (one each per ActivityRetainedC); everything else is built anew on
 * each request.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPasswordMemoApplication_HiltComponents_SingletonC {
  // Never instantiated; builder() is the only way in.
  private DaggerPasswordMemoApplication_HiltComponents_SingletonC() {
  }

  // Returns a new builder, and each build call on it creates an independent root with its own
  // providers.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter below is called, and build rejects that null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once for a null module, so a missing context
     * shows up here rather than at the first injection.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when the setter was never called.
     * Otherwise the module goes to SingletonCImpl, which keeps it for the context and application
     * factories.
     */
    public PasswordMemoApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Carries only the root, because a retained component takes no input of its own, so build has no
  // precondition.
  private static final class ActivityRetainedCBuilder implements PasswordMemoApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public PasswordMemoApplication_HiltComponents.ActivityRetainedC build() {
      // Each build yields a new ActivityRetainedCImpl and with it a new set of scoped providers.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Holds both parents so the activity component can pass them on to its fragment and view-model
  // builders.
  private static final class ActivityCBuilder implements PasswordMemoApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PasswordMemoApplication_HiltComponents.ActivityC build() {
      // The activity must be supplied, yet ActivityCImpl receives only the two parent components,
      // because none of its bindings reads the activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Pairs the root with the activity component so a fragment component can reach the activity's
  // view-model factory.
  private static final class FragmentCBuilder implements PasswordMemoApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PasswordMemoApplication_HiltComponents.FragmentC build() {
      // As with the activity, the fragment is required here but is not kept by FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityCImpl);
    }
  }

  // View components carry no parent references and no bindings; this builder only checks that a
  // view was given.
  private static final class ViewWithFragmentCBuilder implements PasswordMemoApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PasswordMemoApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  private static final class ViewCBuilder implements PasswordMemoApplication_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PasswordMemoApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  // Collects the two per-view-model inputs and ties the new component to its retained parent,
  // whose DAO providers the view models use.
  private static final class ViewModelCBuilder implements PasswordMemoApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public PasswordMemoApplication_HiltComponents.ViewModelC build() {
      // Both inputs must be set, in either order, before build. Neither reaches ViewModelCImpl,
      // because none of the factories it wires takes a SavedStateHandle or a lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Services get an empty component; the service is only checked for presence.
  private static final class ServiceCBuilder implements PasswordMemoApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public PasswordMemoApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  private static final class ViewWithFragmentCImpl extends PasswordMemoApplication_HiltComponents.ViewWithFragmentC {
  }

  // Every inject method below reads singletonCImpl.loginDataManagerProvider, so activityCImpl is
  // used only for the view-model factory.
  private static final class FragmentCImpl extends PasswordMemoApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectGroupListFragment(GroupListFragment groupListFragment) {
      // All seven fragments follow this pattern: one provider get per call, passed to the
      // fragment's static members injector, which assigns the field.
      GroupListFragment_MembersInjector.injectLoginDataManager(groupListFragment, singletonCImpl.loginDataManagerProvider.get());
    }

    @Override
    public void injectInputPasswordFragment(InputPasswordFragment inputPasswordFragment) {
      InputPasswordFragment_MembersInjector.injectLoginDataManager(inputPasswordFragment, singletonCImpl.loginDataManagerProvider.get());
    }

    @Override
    public void injectLicenseFragment(LicenseFragment licenseFragment) {
      LicenseFragment_MembersInjector.injectLoginDataManager(licenseFragment, singletonCImpl.loginDataManagerProvider.get());
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      LoginFragment_MembersInjector.injectLoginDataManager(loginFragment, singletonCImpl.loginDataManagerProvider.get());
    }

    @Override
    public void injectPasswordListFragment(PasswordListFragment passwordListFragment) {
      PasswordListFragment_MembersInjector.injectLoginDataManager(passwordListFragment, singletonCImpl.loginDataManagerProvider.get());
    }

    @Override
    public void injectReferencePasswordFragment(
        ReferencePasswordFragment referencePasswordFragment) {
      ReferencePasswordFragment_MembersInjector.injectLoginDataManager(referencePasswordFragment, singletonCImpl.loginDataManagerProvider.get());
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
      SettingFragment_MembersInjector.injectLoginDataManager(settingFragment, singletonCImpl.loginDataManagerProvider.get());
    }

    /**
     * Delegates, so fragments resolve view models with the same key set as the activity and with a
     * ViewModelCBuilder bound to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call; the view component it makes has no bindings.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  private static final class ViewCImpl extends PasswordMemoApplication_HiltComponents.ViewC {
  }

  // Besides injecting PasswordMemoDrawerActivity, this component is the source of the view-model
  // factory and the parent handed to fragment builders.
  private static final class ActivityCImpl extends PasswordMemoApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to FragmentCBuilder so that fragment components point back at this
     * instance.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectPasswordMemoDrawerActivity(
        PasswordMemoDrawerActivity passwordMemoDrawerActivity) {
      // The drawer activity's only injected field is its LoginDataManager, fetched from the root
      // provider.
      PasswordMemoDrawerActivity_MembersInjector.injectLoginDataManager(passwordMemoDrawerActivity, singletonCImpl.loginDataManagerProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory object on each call from the current key set and a new
      // ViewModelCBuilder. The builder lets the factory create a ViewModelCImpl for each view
      // model it makes.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The keys of the @HiltViewModel classes; the factory answers only for these.
      return SetBuilder.<String>newSetBuilder(4).add(GroupListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PasswordListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Another new builder over the same two parents, so repeated calls never share a view-model
     * component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  // The providers are fields filled in initialize; the constructor keeps no reference to either
  // parent after wiring them in.
  private static final class ViewModelCImpl extends PasswordMemoApplication_HiltComponents.ViewModelC {
    private Provider<PasswordMemoRepository> passwordMemoRepositoryProvider;

    private Provider<GroupListViewModel> groupListViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<PasswordListViewModel> passwordListViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      initialize(singletonCImpl, activityRetainedCImpl);
    }

    private void initialize(final SingletonCImpl singletonCImpl,
        final ActivityRetainedCImpl activityRetainedCImpl) {
      // A new repository for each view model, over the DAOs of the one retained database.
      this.passwordMemoRepositoryProvider = PasswordMemoRepository_Factory.create(activityRetainedCImpl.providePasswordDaoProvider, activityRetainedCImpl.provideGroupDaoProvider);
      // passwordMemoRepositoryProvider must be assigned before these four lines. Each create
      // captures the field's current value, so moving them above it would wire in null.
      this.groupListViewModelProvider = GroupListViewModel_Factory.create(passwordMemoRepositoryProvider);
      // Only LoginViewModel also takes the root's LoginDataManager provider; the other three get
      // the repository alone.
      this.loginViewModelProvider = LoginViewModel_Factory.create(passwordMemoRepositoryProvider, singletonCImpl.loginDataManagerProvider);
      this.passwordListViewModelProvider = PasswordListViewModel_Factory.create(passwordMemoRepositoryProvider);
      this.settingViewModelProvider = SettingViewModel_Factory.create(passwordMemoRepositoryProvider);
    }

    /**
     * The raw Provider casts are needed because a Provider of GroupListViewModel is not a Provider
     * of ViewModel under Java's invariant generics. The map is rebuilt on every call and sized for
     * its four entries.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys match the @StringKey of each BindsModule in the *_HiltModules classes.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(4).put("com.eltetor.passwordmemo.ui.viewmodel.GroupListViewModel", ((Provider) groupListViewModelProvider)).put("com.eltetor.passwordmemo.ui.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.eltetor.passwordmemo.ui.viewmodel.PasswordListViewModel", ((Provider) passwordListViewModelProvider)).put("com.eltetor.passwordmemo.ui.viewmodel.SettingViewModel", ((Provider) settingViewModelProvider)).build();
    }
  }

  // Children read its provider fields directly, so those fields must be set before any child is
  // built. The constructor makes sure of this by calling initialize.
  private static final class ActivityRetainedCImpl extends PasswordMemoApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private Provider<PasswordMemoRoomDatabase> provideDatabaseProvider;

    private Provider<PasswordDao> providePasswordDaoProvider;

    private Provider<GroupDao> provideGroupDaoProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      // Set before initialize, which reads singletonCImpl.applicationContextModule to feed the
      // database factory.
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    private void initialize() {
      // With DoubleCheck, the first get creates the lifecycle and every later get returns that
      // same object, which getActivityRetainedLifecycle relies on.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
      // DoubleCheck keeps one database for this component, so both DAOs and every view model
      // share it and a list observing it sees each write.
      this.provideDatabaseProvider = DoubleCheck.provider(PasswordMemoModule_ProvideDatabaseFactory.create(ApplicationContextModule_ProvideContextFactory.create(singletonCImpl.applicationContextModule)));
      // The DAO factories are created after provideDatabaseProvider is assigned, because create
      // captures the current field value; they are left unscoped.
      this.providePasswordDaoProvider = PasswordMemoModule_ProvidePasswordDaoFactory.create(provideDatabaseProvider);
      this.provideGroupDaoProvider = PasswordMemoModule_ProvideGroupDaoFactory.create(provideDatabaseProvider);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built under this retained component shares these providers.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends PasswordMemoApplication_HiltComponents.ServiceC {
  }

  // Root component: it holds the application context module and the LoginDataManager provider that
  // the activity, fragment and view-model components read.
  private static final class SingletonCImpl extends PasswordMemoApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<LoginDataManager> loginDataManagerProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      // Assigned before initialize, which reads it; swapping the two lines would wire a null
      // module into the factory.
      this.applicationContextModule = applicationContextModuleParam;
      initialize();
    }

    private void initialize() {
      // Unscoped: each injection gets a new manager, whose state lives in SharedPreferences.
      this.loginDataManagerProvider = LoginDataManager_Factory.create(ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModule));
    }

    @Override
    public void injectPasswordMemoApplication(PasswordMemoApplication passwordMemoApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes this flag, so the set is empty.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call, and each ActivityRetainedCImpl built from it has its
      // own database provider.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a builder with no parent link, matching their empty component.
      return new ServiceCBuilder();
    }
  }
}
