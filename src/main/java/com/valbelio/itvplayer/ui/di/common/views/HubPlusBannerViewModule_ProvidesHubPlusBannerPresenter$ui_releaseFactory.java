/*
 * Supplies a HubPlusBannerPresenter by delegating to HubPlusBannerViewModule. get resolves a
 * PremiumInfoProvider and hands it, with the stored module, to the static helper. The helper calls
 * the module method and rejects a null result.
 */
package com.valbelio.itvplayer.ui.di.common.views;

import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.ui.common.views.hubplusbanner.HubPlusBannerPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubPlusBannerViewModule_ProvidesHubPlusBannerPresenter$ui_releaseFactory implements Factory<HubPlusBannerPresenter> {
  // The module whose provides method builds the presenter; it is held for the life of this
  // factory.
  public final HubPlusBannerViewModule module;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public HubPlusBannerViewModule_ProvidesHubPlusBannerPresenter$ui_releaseFactory(
      HubPlusBannerViewModule module, Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.module = module;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public HubPlusBannerPresenter get() {
    // The PremiumInfoProvider lookup and the module call both happen again on every get, so this
    // class shares nothing between calls.
    return providesHubPlusBannerPresenter$ui_release(module, premiumInfoProvider.get());
  }

  public static HubPlusBannerViewModule_ProvidesHubPlusBannerPresenter$ui_releaseFactory create(
      HubPlusBannerViewModule module, Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new HubPlusBannerViewModule_ProvidesHubPlusBannerPresenter$ui_releaseFactory(module, premiumInfoProvider);
  }

  public static HubPlusBannerPresenter providesHubPlusBannerPresenter$ui_release(
      HubPlusBannerViewModule instance, PremiumInfoProvider premiumInfoProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesHubPlusBannerPresenter$ui_release(premiumInfoProvider));
  }
}
