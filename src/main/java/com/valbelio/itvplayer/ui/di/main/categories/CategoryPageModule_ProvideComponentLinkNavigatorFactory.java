/*
 * Builds a ComponentLinkNavigator by resolving a NavigationViewModel and ApplicationProperties
 * from their Providers and passing them to CategoryPageModule.provideComponentLinkNavigator. Every
 * get() asks both providers again and calls the module again. A null result from the module is
 * rejected with a NullPointerException.
 */
package com.valbelio.itvplayer.ui.di.main.categories;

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
public final class CategoryPageModule_ProvideComponentLinkNavigatorFactory implements Factory<ComponentLinkNavigator> {
  public final CategoryPageModule module;

  public final Provider<NavigationViewModel> navigationViewModelProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  /**
   * The constructor stores the module and providers without checking them, so a null provider only
   * shows up as a NullPointerException on the first get().
   */
  public CategoryPageModule_ProvideComponentLinkNavigatorFactory(CategoryPageModule module,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public ComponentLinkNavigator get() {
    // The navigation view model is resolved before the application properties, in the same order
    // as the module method's parameters.
    return provideComponentLinkNavigator(module, navigationViewModelProvider.get(), applicationPropertiesProvider.get());
  }

  public static CategoryPageModule_ProvideComponentLinkNavigatorFactory create(
      CategoryPageModule module, Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new CategoryPageModule_ProvideComponentLinkNavigatorFactory(module, navigationViewModelProvider, applicationPropertiesProvider);
  }

  public static ComponentLinkNavigator provideComponentLinkNavigator(CategoryPageModule instance,
      NavigationViewModel navigationViewModel, ApplicationProperties applicationProperties) {
    return Preconditions.checkNotNullFromProvides(instance.provideComponentLinkNavigator(navigationViewModel, applicationProperties));
  }
}
