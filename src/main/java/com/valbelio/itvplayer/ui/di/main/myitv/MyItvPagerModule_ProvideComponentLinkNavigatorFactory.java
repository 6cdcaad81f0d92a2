/*
 * Provides a ComponentLinkNavigator built by MyItvPagerModule from a NavigationViewModel and
 * ApplicationProperties. get() obtains both from their providers, and the static helper calls the
 * module method and fails on a null result. No instance is kept between calls to get().
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel;
import com.valbelio.itvplayer.ui.template.components.ComponentLinkNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope name is only recorded; this class does not enforce it, so every get() builds through
 * the module again.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MyItvPagerModule_ProvideComponentLinkNavigatorFactory implements Factory<ComponentLinkNavigator> {
  public final MyItvPagerModule module;

  public final Provider<NavigationViewModel> navigationViewModelProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  // Construction only stores references; the navigation view model and properties are not
  // requested until get().
  public MyItvPagerModule_ProvideComponentLinkNavigatorFactory(MyItvPagerModule module,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public ComponentLinkNavigator get() {
    // NavigationViewModel is requested first, then ApplicationProperties, once each per call.
    return provideComponentLinkNavigator(module, navigationViewModelProvider.get(), applicationPropertiesProvider.get());
  }

  public static MyItvPagerModule_ProvideComponentLinkNavigatorFactory create(MyItvPagerModule module,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new MyItvPagerModule_ProvideComponentLinkNavigatorFactory(module, navigationViewModelProvider, applicationPropertiesProvider);
  }

  // A null from the module method becomes a NullPointerException here.
  public static ComponentLinkNavigator provideComponentLinkNavigator(MyItvPagerModule instance,
      NavigationViewModel navigationViewModel, ApplicationProperties applicationProperties) {
    return Preconditions.checkNotNullFromProvides(instance.provideComponentLinkNavigator(navigationViewModel, applicationProperties));
  }
}
