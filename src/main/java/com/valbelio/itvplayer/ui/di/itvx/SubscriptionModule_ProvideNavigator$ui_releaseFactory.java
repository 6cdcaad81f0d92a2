/*
 * Provides a Navigator by calling provideNavigator$ui_release on a SubscriptionModule instance
 * with five dependencies fetched from providers. The module is an object held by the factory, not
 * a static companion, so the same module object serves every get call. Each get resolves all
 * providers afresh and runs the module method again. A null result is rejected with an exception.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import androidx.fragment.app.FragmentActivity;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMainMapper;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionModule_ProvideNavigator$ui_releaseFactory implements Factory<Navigator> {
  /**
   * The component supplies this instance, and the module method is invoked on it rather than
   * statically.
   */
  public final SubscriptionModule module;

  /**
   * This provider is resolved on every get, so the navigator receives whatever activity it returns
   * at that moment.
   */
  public final Provider<FragmentActivity> fragmentActivityProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<DeepLinkMainMapper> deepLinkMainMapperProvider;

  public SubscriptionModule_ProvideNavigator$ui_releaseFactory(SubscriptionModule module,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<DialogNavigator> dialogNavigatorProvider, Provider<AppInfoProvider> appInfoProvider,
      Provider<DeepLinkMainMapper> deepLinkMainMapperProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.appInfoProvider = appInfoProvider;
    this.deepLinkMainMapperProvider = deepLinkMainMapperProvider;
  }

  @Override
  public Navigator get() {
    // The module goes first, then the five values in the order the module method declares them. A
    // provider that throws stops the call before the module runs.
    return provideNavigator$ui_release(module, fragmentActivityProvider.get(), applicationPropertiesProvider.get(), dialogNavigatorProvider.get(), appInfoProvider.get(), deepLinkMainMapperProvider.get());
  }

  /**
   * This static entry point does the same as the constructor and keeps the given module instance.
   */
  public static SubscriptionModule_ProvideNavigator$ui_releaseFactory create(
      SubscriptionModule module, Provider<FragmentActivity> fragmentActivityProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<DialogNavigator> dialogNavigatorProvider, Provider<AppInfoProvider> appInfoProvider,
      Provider<DeepLinkMainMapper> deepLinkMainMapperProvider) {
    return new SubscriptionModule_ProvideNavigator$ui_releaseFactory(module, fragmentActivityProvider, applicationPropertiesProvider, dialogNavigatorProvider, appInfoProvider, deepLinkMainMapperProvider);
  }

  /**
   * A caller holding the module and all five values can use this static form to skip the
   * providers.
   */
  public static Navigator provideNavigator$ui_release(SubscriptionModule instance,
      FragmentActivity fragmentActivity, ApplicationProperties applicationProperties,
      DialogNavigator dialogNavigator, AppInfoProvider appInfoProvider,
      DeepLinkMainMapper deepLinkMainMapper) {
    // Throws NullPointerException if the module method returns null, so no null Navigator leaves
    // this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator$ui_release(fragmentActivity, applicationProperties, dialogNavigator, appInfoProvider, deepLinkMainMapper));
  }
}
