/*
 * Supplies a ComponentLinkNavigator by fetching a NavigationViewModel and ApplicationProperties
 * and passing them to CollectionPageModule.provideComponentLinkNavigator. get looks up both
 * Providers, the navigation view model first, and the static provideComponentLinkNavigator calls
 * the module and throws NullPointerException on a null result. The ComponentLinkMapper factory in
 * this package takes a Provider of this same type, so a navigator built here can be passed on to
 * that mapper.
 */
package com.valbelio.itvplayer.ui.di.main.collectionpage;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel;
import com.valbelio.itvplayer.ui.template.components.ComponentLinkNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionPageModule_ProvideComponentLinkNavigatorFactory implements Factory<ComponentLinkNavigator> {
  public final CollectionPageModule module;

  // Looked up on every get, so a new navigator receives whatever navigation view model this
  // Provider returns at that moment.
  public final Provider<NavigationViewModel> navigationViewModelProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public CollectionPageModule_ProvideComponentLinkNavigatorFactory(CollectionPageModule module,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public ComponentLinkNavigator get() {
    return provideComponentLinkNavigator(module, navigationViewModelProvider.get(), applicationPropertiesProvider.get());
  }

  public static CollectionPageModule_ProvideComponentLinkNavigatorFactory create(
      CollectionPageModule module, Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new CollectionPageModule_ProvideComponentLinkNavigatorFactory(module, navigationViewModelProvider, applicationPropertiesProvider);
  }

  // Static form that takes values already fetched; it adds only the non-null check to the module
  // call.
  public static ComponentLinkNavigator provideComponentLinkNavigator(CollectionPageModule instance,
      NavigationViewModel navigationViewModel, ApplicationProperties applicationProperties) {
    return Preconditions.checkNotNullFromProvides(instance.provideComponentLinkNavigator(navigationViewModel, applicationProperties));
  }
}
