/*
 * Declares the scoped components of the app's Hilt graph as abstract classes: singleton,
 * activity-retained, activity, view-model, view, fragment, view-with-fragment and service. Each
 * class joins Hilt's standard component interface with the injector interfaces of the classes it
 * serves, so a component object can be cast to, say, MainActivity_GeneratedInjector and asked to
 * inject. Child components are reached from their parent. SingletonC offers the activity-retained
 * and service builders. ActivityRetainedC offers the activity builder. ActivityC offers the
 * fragment and view builders. FragmentC offers the view-with-fragment builder. The nested Builder
 * interfaces are what those entry points return.
 */
package com.pridevo.evc;

import com.pridevo.evc.ui._base.BaseActivity_GeneratedInjector;
import com.pridevo.evc.ui._base.BaseFragment_GeneratedInjector;
import com.pridevo.evc.ui.account.AccountFragment_GeneratedInjector;
import com.pridevo.evc.ui.account.tabs.billing.BillingFragment_GeneratedInjector;
import com.pridevo.evc.ui.account.tabs.overview.OverviewFragment_GeneratedInjector;
import com.pridevo.evc.ui.account.tabs.settings.SettingsFragment_GeneratedInjector;
import com.pridevo.evc.ui.charge.StartChargingFragment_GeneratedInjector;
import com.pridevo.evc.ui.charge.StopChargeFragment_GeneratedInjector;
import com.pridevo.evc.ui.main.MainActivity_GeneratedInjector;
import com.pridevo.evc.ui.main.bckp.MainActivityBCKP_GeneratedInjector;
import com.pridevo.evc.ui.map.filters.FiltersFragment_GeneratedInjector;
import com.pridevo.evc.ui.map.list.LocationsListFragment_GeneratedInjector;
import com.pridevo.evc.ui.map.map.MapFragment_GeneratedInjector;
import com.pridevo.evc.ui.partner.LocationBottomSheetFragment_GeneratedInjector;
import com.pridevo.evc.ui.partner.LocationFragment_GeneratedInjector;
import com.pridevo.evc.ui.start.charger_types.ConnectorTypesActivity_GeneratedInjector;
import com.pridevo.evc.ui.start.credit_card.AddFundsActivity_GeneratedInjector;
import com.pridevo.evc.ui.start.credit_card.AddFundsBottomSheetFragment_GeneratedInjector;
import com.pridevo.evc.ui.start.login.LoginActivity_GeneratedInjector;
import com.pridevo.evc.ui.start.onBoarding.OnBoardingActivity_GeneratedInjector;
import com.pridevo.evc.ui.start.register.RegisterActivity_GeneratedInjector;
import com.pridevo.evc.ui.start.splash.SplashActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component hierarchy of the app. Each abstract class lists the injectors and entry points its
 * component serves; DaggerAndroidApp_HiltComponents_SingletonC implements them all.
 */
public final class AndroidApp_HiltComponents {
  /**
   * No instances are ever made; the class only groups the nested component types.
   */
  private AndroidApp_HiltComponents() {
  }

  /**
   * Lives as long as the application. It includes AndroidApp_GeneratedInjector, which is why
   * Hilt_AndroidApp can cast its component to that type and inject.
   */
  public abstract static class SingletonC implements AndroidApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Sits between the singleton and activity components. Through its entry point, the activity
   * component manager gets the activity builder.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Returned by the builder entry point that SingletonC implements.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity. It lists BaseActivity_GeneratedInjector next to each activity's own
   * injector, so Hilt_BaseActivity.inject can cast to that type. It also carries the entry points
   * that DefaultViewModelFactories reads, and the builders for fragment and view components.
   */
  public abstract static class ActivityC implements ActivityComponent,
      BaseActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MainActivityBCKP_GeneratedInjector,
      ConnectorTypesActivity_GeneratedInjector,
      AddFundsActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Obtained through the ActivityComponentBuilderEntryPoint of ActivityRetainedC.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Serves view models. HiltViewModelFactory reaches view-model factories through the entry point
   * it implements.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no injectors listed, so it only adds the standard view scope under ActivityC.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment, built from the host activity's component. BaseFragment_GeneratedInjector is
   * here for Hilt_BaseFragment.inject. The view-with-fragment builder entry point lets views
   * inflated by a fragment get a component tied to it.
   */
  public abstract static class FragmentC implements FragmentComponent,
      BaseFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector,
      BillingFragment_GeneratedInjector,
      OverviewFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      StartChargingFragment_GeneratedInjector,
      StopChargeFragment_GeneratedInjector,
      FiltersFragment_GeneratedInjector,
      LocationsListFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      LocationBottomSheetFragment_GeneratedInjector,
      LocationFragment_GeneratedInjector,
      AddFundsBottomSheetFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Obtained through the FragmentComponentBuilderEntryPoint of ActivityC.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views inflated through a fragment's wrapped context; no injectors are listed.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC through its ServiceComponentBuilderEntryPoint; no service injectors are
   * listed.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
