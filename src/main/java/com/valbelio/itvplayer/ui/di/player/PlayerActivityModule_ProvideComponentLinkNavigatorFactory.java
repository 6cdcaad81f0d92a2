/*
 * Creates ComponentLinkNavigator objects for PlayerScope from a NavigationViewModel and
 * ApplicationProperties through PlayerActivityModule. create records the module and both providers
 * without resolving them. Each get asks both providers for values and hands them to the static
 * provideComponentLinkNavigator, which delegates to the module and throws if null comes back.
 * NavigationViewModel has its own factory in this package.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel;
import com.valbelio.itvplayer.ui.template.components.ComponentLinkNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerActivityModule_ProvideComponentLinkNavigatorFactory implements Factory<ComponentLinkNavigator> {
  public final PlayerActivityModule module;

  public final Provider<NavigationViewModel> navigationViewModelProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public PlayerActivityModule_ProvideComponentLinkNavigatorFactory(PlayerActivityModule module,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public ComponentLinkNavigator get() {
    // Two provider lookups, view model first and properties second, then one module call; calling
    // get again repeats all three steps.
    return provideComponentLinkNavigator(module, navigationViewModelProvider.get(), applicationPropertiesProvider.get());
  }

  public static PlayerActivityModule_ProvideComponentLinkNavigatorFactory create(
      PlayerActivityModule module, Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new PlayerActivityModule_ProvideComponentLinkNavigatorFactory(module, navigationViewModelProvider, applicationPropertiesProvider);
  }

  // checkNotNullFromProvides guards the module's return value, turning a null into a
  // NullPointerException at this point.
  public static ComponentLinkNavigator provideComponentLinkNavigator(PlayerActivityModule instance,
      NavigationViewModel navigationViewModel,
      ApplicationProperties applicationProperties) {
    return Preconditions.checkNotNullFromProvides(instance.provideComponentLinkNavigator(navigationViewModel, applicationProperties));
  }
}
