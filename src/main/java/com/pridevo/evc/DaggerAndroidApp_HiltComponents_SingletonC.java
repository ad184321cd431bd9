/*
 * Wires the app's object graph with Dagger and Hilt. A singleton component holds one Retrofit and
 * one Api, both built lazily on first use. Retained-activity, activity, fragment, view, view-model
 * and service components nest below it as inner classes, so each can reach its parents' bindings.
 * Control enters through builder(), which needs an ApplicationContextModule, and Hilt then asks
 * for child builders as activities, fragments and ViewModels are created. Activity and fragment
 * injection only sets a GoTo, cached once per activity component, while ViewModels are made on
 * demand through SwitchingProvider from fresh repositories wrapping the shared Api.
 */
package com.pridevo.evc;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.pridevo.evc.api.Api;
import com.pridevo.evc.api.repos.AddFundsRepository;
import com.pridevo.evc.api.repos.LoginRepository;
import com.pridevo.evc.api.repos.MainRepository;
import com.pridevo.evc.api.repos.MapsRepository;
import com.pridevo.evc.api.repos.RegisterRepository;
import com.pridevo.evc.api.repos.StartChargingRepository;
import com.pridevo.evc.api.repos.StopChargingRepository;
import com.pridevo.evc.di.AppModule;
import com.pridevo.evc.di.AppModule_ProvideApiFactory;
import com.pridevo.evc.di.AppModule_ProvideRetrofitFactory;
import com.pridevo.evc.ui._base.BaseActivity;
import com.pridevo.evc.ui._base.BaseFragment;
import com.pridevo.evc.ui.account.AccountFragment;
import com.pridevo.evc.ui.account.tabs.billing.BillingFragment;
import com.pridevo.evc.ui.account.tabs.overview.OverviewFragment;
import com.pridevo.evc.ui.account.tabs.settings.SettingsFragment;
import com.pridevo.evc.ui.account.tabs.settings.SettingsFragment_MembersInjector;
import com.pridevo.evc.ui.charge.StartChargingFragment;
import com.pridevo.evc.ui.charge.StartChargingViewModel;
import com.pridevo.evc.ui.charge.StartChargingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pridevo.evc.ui.charge.StopChargeFragment;
import com.pridevo.evc.ui.charge.StopChargingViewModel;
import com.pridevo.evc.ui.charge.StopChargingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pridevo.evc.ui.main.MainActivity;
import com.pridevo.evc.ui.main.MainViewModel;
import com.pridevo.evc.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pridevo.evc.ui.main.bckp.MainActivityBCKP;
import com.pridevo.evc.ui.main.bckp.MainViewModelBCKP;
import com.pridevo.evc.ui.main.bckp.MainViewModelBCKP_HiltModules_KeyModule_ProvideFactory;
import com.pridevo.evc.ui.map.filters.FiltersFragment;
import com.pridevo.evc.ui.map.list.LocationsListFragment;
import com.pridevo.evc.ui.map.list.LocationsListFragment_MembersInjector;
import com.pridevo.evc.ui.map.map.MapFragment;
import com.pridevo.evc.ui.map.map.MapViewModel;
import com.pridevo.evc.ui.map.map.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pridevo.evc.ui.partner.LocationBottomSheetFragment;
import com.pridevo.evc.ui.partner.LocationFragment;
import com.pridevo.evc.ui.partner.LocationFragment_MembersInjector;
import com.pridevo.evc.ui.start.charger_types.ConnectorTypesActivity;
import com.pridevo.evc.ui.start.charger_types.ConnectorTypesActivity_MembersInjector;
import com.pridevo.evc.ui.start.credit_card.AddFundsActivity;
import com.pridevo.evc.ui.start.credit_card.AddFundsActivity_MembersInjector;
import com.pridevo.evc.ui.start.credit_card.AddFundsBottomSheetFragment;
import com.pridevo.evc.ui.start.credit_card.AddFundsViewModel;
import com.pridevo.evc.ui.start.credit_card.AddFundsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pridevo.evc.ui.start.login.LoginActivity;
import com.pridevo.evc.ui.start.login.LoginActivity_MembersInjector;
import com.pridevo.evc.ui.start.login.LoginViewModel;
import com.pridevo.evc.ui.start.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pridevo.evc.ui.start.onBoarding.OnBoardingActivity;
import com.pridevo.evc.ui.start.onBoarding.OnBoardingActivity_MembersInjector;
import com.pridevo.evc.ui.start.onBoarding.OnBoardingViewModel;
import com.pridevo.evc.ui.start.onBoarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pridevo.evc.ui.start.register.RegisterActivity;
import com.pridevo.evc.ui.start.register.RegisterActivity_MembersInjector;
import com.pridevo.evc.ui.start.register.RegisterViewModel;
import com.pridevo.evc.ui.start.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pridevo.evc.ui.start.splash.SplashActivity;
import com.pridevo.evc.ui.start.splash.SplashActivity_MembersInjector;
import com.pridevo.evc.ui.start.splash.SplashViewModel;
import com.pridevo.evc.ui.start.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pridevo.evc.utils.navigation.GoTo;
import com.pridevo.evc.utils.navigation.GoToImplementation;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root of the component tree; its retrofit and api fields are the only app-wide cached objects,
 * and every inner component reaches them through the enclosing instance.
 */
public final class DaggerAndroidApp_HiltComponents_SingletonC extends AndroidApp_HiltComponents.SingletonC {
  /**
   * Kept only as the source of the Application, which getHiltInternalFactoryFactory reads through
   * this field when assembling the ViewModel factory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds a MemoizedSentinel until retrofit() first runs, then the single Retrofit; the field is
   * typed Object so the one slot can hold either.
   */
  private volatile Object retrofit = new MemoizedSentinel();

  /**
   * Same sentinel scheme as retrofit, holding the single Api once api() has run.
   */
  private volatile Object api = new MemoizedSentinel();

  private DaggerAndroidApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Entry point for creating the component; the returned Builder must be given an
   * ApplicationContextModule before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Double-checked lazy init: once built, the unlocked read returns at once; otherwise the thread
   * locks on the sentinel object itself and re-reads, so threads racing on first use create only
   * one Retrofit.
   */
  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideRetrofitFactory.provideRetrofit();
          // reentrantCheck stores the new value but throws if a reentrant call during
          // provideRetrofit already stored a different instance, so this scoped slot never ends up
          // with two objects.
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * Same locking scheme as retrofit(); the first call also forces retrofit(), so the Api is always
   * made from the one shared Retrofit, and every repository below receives this same Api.
   */
  private Api api() {
    Object local = api;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = api;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideApiFactory.provideApi(retrofit());
          api = DoubleCheck.reentrantCheck(api, local);
        }
      }
    }
    return (Api) local;
  }

  /**
   * Empty because the application class has no injected members here.
   */
  @Override
  public void injectAndroidApp(AndroidApp androidApp) {
  }

  /**
   * Each call returns a new builder, and each build() a new retained component with its own
   * lifecycle cache.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Collects module instances; only applicationContextModule is required, and build() throws if it
   * was never set.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * The module is null-checked and then discarded; AppModule's providers are called statically,
     * so no instance of it is stored.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when applicationContextModule is still
     * null, so no component is built without an Application source.
     */
    public AndroidApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAndroidApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  private final class ActivityRetainedCBuilder implements AndroidApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public AndroidApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Builds a service component; service() must be called with a non-null Service before build(),
   * or build() throws.
   */
  private final class ServiceCBuilder implements AndroidApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AndroidApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * One per retained-activity scope; it owns the ActivityRetainedLifecycle and hands out activity
   * builders, whose ViewModelCBuilder instances create view-model components nested in this scope.
   */
  private final class ActivityRetainedCImpl extends AndroidApp_HiltComponents.ActivityRetainedC {
    /**
     * Sentinel until lifecycle() first runs, then the one lifecycle object for this retained
     * component.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {


    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because lifecycle() returns Object, the field type that can also hold
      // the sentinel.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Same double-checked scheme as retrofit(), but scoped to this retained component rather than
     * the whole app.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    /**
     * Requires a non-null Activity before build(); each build() yields a new activity component
     * and, with it, a new GoTo cache.
     */
    private final class ActivityCBuilder implements AndroidApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public AndroidApp_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Used by the ViewModel factory; build() throws unless a SavedStateHandle was given, even
     * though ViewModelCImpl does not keep it.
     */
    private final class ViewModelCBuilder implements AndroidApp_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public AndroidApp_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * Per-activity component; its only cached binding is goTo, shared by the activity and every
     * fragment component built from it.
     */
    private final class ActivityCImpl extends AndroidApp_HiltComponents.ActivityC {
      private final Activity activity;

      /**
       * Sentinel until goTo() first runs, then the GoToImplementation bound to this component's
       * activity.
       */
      private volatile Object goTo = new MemoizedSentinel();

      private ActivityCImpl(Activity activityParam) {

        this.activity = activityParam;


      }

      /**
       * Empty bodies here and in the next two methods mean those activities have no injected
       * fields; the six activities that delegate to an inject...2 helper each receive a GoTo.
       */
      @Override
      public void injectBaseActivity(BaseActivity baseActivity) {
      }

      @Override
      public void injectMainActivityBCKP(MainActivityBCKP mainActivityBCKP) {
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
      }

      @Override
      public void injectConnectorTypesActivity(ConnectorTypesActivity connectorTypesActivity) {
        injectConnectorTypesActivity2(connectorTypesActivity);
      }

      @Override
      public void injectAddFundsActivity(AddFundsActivity addFundsActivity) {
        injectAddFundsActivity2(addFundsActivity);
      }

      @Override
      public void injectLoginActivity(LoginActivity loginActivity) {
        injectLoginActivity2(loginActivity);
      }

      @Override
      public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
        injectOnBoardingActivity2(onBoardingActivity);
      }

      @Override
      public void injectRegisterActivity(RegisterActivity registerActivity) {
        injectRegisterActivity2(registerActivity);
      }

      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
        injectSplashActivity2(splashActivity);
      }

      /**
       * Assembles the ViewModel factory from three parts: the Application from the root module,
       * the set of ViewModel keys, and a fresh ViewModelCBuilder, so each ViewModel gets its own
       * view-model component.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerAndroidApp_HiltComponents_SingletonC.this.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder());
      }

      /**
       * Its ten keys correspond one-to-one with the ten entries in
       * ViewModelCImpl.getHiltViewModelMap; the 10 passed to newSetBuilder is only the expected
       * size.
       */
      @Override
      public Set<String> getViewModelKeys() {
        return SetBuilder.<String>newSetBuilder(10).add(AddFundsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModelBCKP_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StartChargingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StopChargingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Double-checked like retrofit(), but per activity component: the first caller builds one
       * GoToImplementation, and every later inject call, from the activity or its fragments, gets
       * that same object.
       */
      private GoTo goTo() {
        Object local = goTo;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = goTo;
            if (local instanceof MemoizedSentinel) {
              local = goToImplementation();
              goTo = DoubleCheck.reentrantCheck(goTo, local);
            }
          }
        }
        return (GoTo) local;
      }

      /**
       * Unscoped factory; goTo() is its only caller, which is what limits it to one instance per
       * activity component.
       */
      private GoToImplementation goToImplementation() {
        return new GoToImplementation(activity);
      }

      /**
       * Sets the GoTo field and returns the instance, though injectConnectorTypesActivity ignores
       * the return value; the other inject...2 helpers follow the same pattern.
       */
      private ConnectorTypesActivity injectConnectorTypesActivity2(
          ConnectorTypesActivity instance) {
        ConnectorTypesActivity_MembersInjector.injectGoTo(instance, goTo());
        return instance;
      }

      private AddFundsActivity injectAddFundsActivity2(AddFundsActivity instance) {
        AddFundsActivity_MembersInjector.injectGoTo(instance, goTo());
        return instance;
      }

      private LoginActivity injectLoginActivity2(LoginActivity instance) {
        LoginActivity_MembersInjector.injectGoTo(instance, goTo());
        return instance;
      }

      private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
        OnBoardingActivity_MembersInjector.injectGoTo(instance, goTo());
        return instance;
      }

      private RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
        RegisterActivity_MembersInjector.injectGoTo(instance, goTo());
        return instance;
      }

      private SplashActivity injectSplashActivity2(SplashActivity instance) {
        SplashActivity_MembersInjector.injectGoTo(instance, goTo());
        return instance;
      }

      /**
       * Requires a non-null Fragment; each build() returns a new FragmentCImpl still bound to this
       * activity component and its GoTo.
       */
      private final class FragmentCBuilder implements AndroidApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public AndroidApp_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Requires a non-null View; the resulting ViewCImpl provides nothing and does not keep the
       * view.
       */
      private final class ViewCBuilder implements AndroidApp_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public AndroidApp_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Fragment component; the Fragment passed in is not stored, and fragments needing a GoTo
       * receive the one cached by the enclosing activity component.
       */
      private final class FragmentCImpl extends AndroidApp_HiltComponents.FragmentC {
        private FragmentCImpl(Fragment fragment) {


        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
          injectSettingsFragment2(settingsFragment);
        }

        @Override
        public void injectLocationsListFragment(LocationsListFragment locationsListFragment) {
          injectLocationsListFragment2(locationsListFragment);
        }

        @Override
        public void injectLocationFragment(LocationFragment locationFragment) {
          injectLocationFragment2(locationFragment);
        }

        /**
         * Empty here and in the methods that follow: these fragments have no injected members.
         */
        @Override
        public void injectFiltersFragment(FiltersFragment filtersFragment) {
        }

        @Override
        public void injectAddFundsBottomSheetFragment(
            AddFundsBottomSheetFragment addFundsBottomSheetFragment) {
        }

        @Override
        public void injectStopChargeFragment(StopChargeFragment stopChargeFragment) {
        }

        @Override
        public void injectOverviewFragment(OverviewFragment overviewFragment) {
        }

        @Override
        public void injectBillingFragment(BillingFragment billingFragment) {
        }

        @Override
        public void injectMapFragment(MapFragment mapFragment) {
        }

        @Override
        public void injectStartChargingFragment(StartChargingFragment startChargingFragment) {
        }

        @Override
        public void injectBaseFragment(BaseFragment baseFragment) {
        }

        @Override
        public void injectLocationBottomSheetFragment(
            LocationBottomSheetFragment locationBottomSheetFragment) {
        }

        @Override
        public void injectAccountFragment(AccountFragment accountFragment) {
        }

        /**
         * Delegates to the activity, so ViewModels requested from a fragment are built from the
         * same Application, the same key set and the same kind of view-model builder.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Uses ActivityCImpl.this.goTo(), so this fragment and its host activity hold the very
         * same GoTo object.
         */
        private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
          SettingsFragment_MembersInjector.injectGoTo(instance, ActivityCImpl.this.goTo());
          return instance;
        }

        private LocationsListFragment injectLocationsListFragment2(
            LocationsListFragment instance) {
          LocationsListFragment_MembersInjector.injectGoTo(instance, ActivityCImpl.this.goTo());
          return instance;
        }

        private LocationFragment injectLocationFragment2(LocationFragment instance) {
          LocationFragment_MembersInjector.injectGoTo(instance, ActivityCImpl.this.goTo());
          return instance;
        }

        /**
         * Requires a non-null View; the built component provides nothing and does not keep the
         * view.
         */
        private final class ViewWithFragmentCBuilder implements AndroidApp_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public AndroidApp_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        private final class ViewWithFragmentCImpl extends AndroidApp_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {


          }
        }
      }

      private final class ViewCImpl extends AndroidApp_HiltComponents.ViewC {
        private ViewCImpl(View view) {


        }
      }
    }

    /**
     * View-model component; provider fields start null and are filled lazily, and each
     * Provider.get() makes a new ViewModel over fresh repositories that share the one Api.
     */
    private final class ViewModelCImpl extends AndroidApp_HiltComponents.ViewModelC {
      /**
       * Volatile so a provider set by one thread is fully visible to others; with no lock, racing
       * threads may each create one, and both behave alike since a SwitchingProvider holds only
       * its id and outer reference.
       */
      private volatile Provider<AddFundsViewModel> addFundsViewModelProvider;

      private volatile Provider<LoginViewModel> loginViewModelProvider;

      private volatile Provider<MainViewModelBCKP> mainViewModelBCKPProvider;

      private volatile Provider<MainViewModel> mainViewModelProvider;

      private volatile Provider<MapViewModel> mapViewModelProvider;

      private volatile Provider<OnBoardingViewModel> onBoardingViewModelProvider;

      private volatile Provider<RegisterViewModel> registerViewModelProvider;

      private volatile Provider<SplashViewModel> splashViewModelProvider;

      private volatile Provider<StartChargingViewModel> startChargingViewModelProvider;

      private volatile Provider<StopChargingViewModel> stopChargingViewModelProvider;

      /**
       * The SavedStateHandle is accepted but not kept, since no ViewModel built here takes one.
       */
      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {

      }

      /**
       * Keys are fully qualified class names matching the key set from getViewModelKeys; each call
       * builds a new map, but the providers in it are reused once created. The raw Provider casts
       * let each typed provider sit in a Provider<ViewModel> map.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(10).put("com.pridevo.evc.ui.start.credit_card.AddFundsViewModel", ((Provider) addFundsViewModelProvider())).put("com.pridevo.evc.ui.start.login.LoginViewModel", ((Provider) loginViewModelProvider())).put("com.pridevo.evc.ui.main.bckp.MainViewModelBCKP", ((Provider) mainViewModelBCKPProvider())).put("com.pridevo.evc.ui.main.MainViewModel", ((Provider) mainViewModelProvider())).put("com.pridevo.evc.ui.map.map.MapViewModel", ((Provider) mapViewModelProvider())).put("com.pridevo.evc.ui.start.onBoarding.OnBoardingViewModel", ((Provider) onBoardingViewModelProvider())).put("com.pridevo.evc.ui.start.register.RegisterViewModel", ((Provider) registerViewModelProvider())).put("com.pridevo.evc.ui.start.splash.SplashViewModel", ((Provider) splashViewModelProvider())).put("com.pridevo.evc.ui.charge.StartChargingViewModel", ((Provider) startChargingViewModelProvider())).put("com.pridevo.evc.ui.charge.StopChargingViewModel", ((Provider) stopChargingViewModelProvider())).build();
      }

      /**
       * Unscoped: every call makes a new repository, and all seven repository methods pass the one
       * Api from the root component.
       */
      private AddFundsRepository addFundsRepository() {
        return new AddFundsRepository(DaggerAndroidApp_HiltComponents_SingletonC.this.api());
      }

      private LoginRepository loginRepository() {
        return new LoginRepository(DaggerAndroidApp_HiltComponents_SingletonC.this.api());
      }

      /**
       * Called by both mainViewModel() and splashViewModel(); each call still gets its own
       * MainRepository instance.
       */
      private MainRepository mainRepository() {
        return new MainRepository(DaggerAndroidApp_HiltComponents_SingletonC.this.api());
      }

      private MapsRepository mapsRepository() {
        return new MapsRepository(DaggerAndroidApp_HiltComponents_SingletonC.this.api());
      }

      private RegisterRepository registerRepository() {
        return new RegisterRepository(DaggerAndroidApp_HiltComponents_SingletonC.this.api());
      }

      private StartChargingRepository startChargingRepository() {
        return new StartChargingRepository(DaggerAndroidApp_HiltComponents_SingletonC.this.api());
      }

      private StopChargingRepository stopChargingRepository() {
        return new StopChargingRepository(DaggerAndroidApp_HiltComponents_SingletonC.this.api());
      }

      private AddFundsViewModel addFundsViewModel() {
        return new AddFundsViewModel(addFundsRepository());
      }

      private LoginViewModel loginViewModel() {
        return new LoginViewModel(loginRepository());
      }

      private MainViewModel mainViewModel() {
        return new MainViewModel(mainRepository());
      }

      private MapViewModel mapViewModel() {
        return new MapViewModel(mapsRepository());
      }

      private RegisterViewModel registerViewModel() {
        return new RegisterViewModel(registerRepository());
      }

      /**
       * Takes a MainRepository rather than a splash-specific one. For example, id 7 in
       * SwitchingProvider leads here and yields new SplashViewModel(new MainRepository(api())),
       * with api() first building Retrofit if no Api exists yet.
       */
      private SplashViewModel splashViewModel() {
        return new SplashViewModel(mainRepository());
      }

      private StartChargingViewModel startChargingViewModel() {
        return new StartChargingViewModel(startChargingRepository());
      }

      private StopChargingViewModel stopChargingViewModel() {
        return new StopChargingViewModel(stopChargingRepository());
      }

      /**
       * Lazily creates the provider with id 0; each provider method below uses its own id, and
       * that id must match the case in SwitchingProvider.get() that builds the same type.
       */
      private Provider<AddFundsViewModel> addFundsViewModelProvider() {
        Provider<AddFundsViewModel> provider = addFundsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(0);
          addFundsViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<LoginViewModel> loginViewModelProvider() {
        Provider<LoginViewModel> provider = loginViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          loginViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<MainViewModelBCKP> mainViewModelBCKPProvider() {
        Provider<MainViewModelBCKP> provider = mainViewModelBCKPProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          mainViewModelBCKPProvider = provider;
        }
        return provider;
      }

      private Provider<MainViewModel> mainViewModelProvider() {
        Provider<MainViewModel> provider = mainViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          mainViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<MapViewModel> mapViewModelProvider() {
        Provider<MapViewModel> provider = mapViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(4);
          mapViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<OnBoardingViewModel> onBoardingViewModelProvider() {
        Provider<OnBoardingViewModel> provider = onBoardingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(5);
          onBoardingViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<RegisterViewModel> registerViewModelProvider() {
        Provider<RegisterViewModel> provider = registerViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(6);
          registerViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<SplashViewModel> splashViewModelProvider() {
        Provider<SplashViewModel> provider = splashViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(7);
          splashViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<StartChargingViewModel> startChargingViewModelProvider() {
        Provider<StartChargingViewModel> provider = startChargingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(8);
          startChargingViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<StopChargingViewModel> stopChargingViewModelProvider() {
        Provider<StopChargingViewModel> provider = stopChargingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(9);
          stopChargingViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * One class serves all ten providers: the id fixed at construction selects which ViewModel
       * get() builds. Adding a ViewModel means adding a field, a provider method with a new id, a
       * case here, and matching map and key-set entries.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        /**
         * The unchecked casts hold because each id is only ever paired with a Provider of the
         * matching type in the provider methods above.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // No case caches its result, so repeated get() calls on one provider return distinct
          // ViewModel objects.
          switch (id) {
            case 0:  return (T) addFundsViewModel();

            case 1:  return (T) loginViewModel();

            // MainViewModelBCKP, and OnBoardingViewModel in case 5, take no constructor arguments,
            // so they are built directly instead of through a helper.
            case 2:  return (T) new MainViewModelBCKP();

            case 3:  return (T) mainViewModel();

            case 4:  return (T) mapViewModel();

            case 5:  return (T) new OnBoardingViewModel();

            case 6:  return (T) registerViewModel();

            case 7:  return (T) splashViewModel();

            case 8:  return (T) startChargingViewModel();

            case 9:  return (T) stopChargingViewModel();

            // Reached only if a SwitchingProvider gets an id outside 0 to 9, which none of the
            // provider methods above ever pass.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Service component; it provides no bindings, and the Service passed to its builder is not kept.
   */
  private final class ServiceCImpl extends AndroidApp_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {


    }
  }
}
