/*
 * Supplies the component link navigator by fetching the navigation view model and the application
 * properties from providers on each get call and passing them to the module. The component link
 * mapper factory takes a provider of this same type. Its get therefore fetches a
 * ComponentLinkNavigator before it calls its own module method.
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

/**
 * Carries the same TemplateEngineScope metadata as the other categories factories. No instance is
 * kept here, so repeated get calls lead to repeated module calls.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideComponentLinkNavigatorFactory implements Factory<ComponentLinkNavigator> {
  public final CategoriesModule module;

  public final Provider<NavigationViewModel> navigationViewModelProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public CategoriesModule_ProvideComponentLinkNavigatorFactory(CategoriesModule module,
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

  public static CategoriesModule_ProvideComponentLinkNavigatorFactory create(CategoriesModule module,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new CategoriesModule_ProvideComponentLinkNavigatorFactory(module, navigationViewModelProvider, applicationPropertiesProvider);
  }

  public static ComponentLinkNavigator provideComponentLinkNavigator(CategoriesModule instance,
      NavigationViewModel navigationViewModel, ApplicationProperties applicationProperties) {
    // The view model and properties are passed in the order the module method declares them. A
    // null navigator from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideComponentLinkNavigator(navigationViewModel, applicationProperties));
  }
}
