/*
 * Dagger factory that builds MoleculeSliderItemBuilder from ten dependencies. They cover time
 * formatting, time utilities, image loading, tag management, link mapping, scheduler application,
 * production data, dialog navigation, slider accessibility and premium info. create stores the ten
 * providers. Each get call resolves every provider and passes the results to newInstance, which
 * calls the builder's constructor. The factory keeps no built instance, so every get call yields a
 * new builder.
 */
package com.valbelio.itvplayer.ui.builder.molecule;

import com.valbelio.itvplayer.core.ui.time.TimeFormat;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.ProductionRepository;
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper;
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper;
import com.valbelio.itvplayer.ui.template.helpers.TagManager;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoleculeSliderItemBuilder_Factory implements Factory<MoleculeSliderItemBuilder> {
  /**
   * Fields hold providers rather than resolved values, so each dependency is fetched only when get
   * runs.
   */
  public final Provider<TimeFormat> timeFormatProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<TagManager> tagManagerProvider;

  public final Provider<ComponentLinkMapper> componentLinkMapperProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<ProductionRepository> productionRepositoryProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<SliderAccessibilityHelper> sliderAccessibilityHelperProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  /**
   * Only stores the providers and calls none of them here, so resolving dependencies waits until
   * get.
   */
  public MoleculeSliderItemBuilder_Factory(Provider<TimeFormat> timeFormatProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<TagManager> tagManagerProvider,
      Provider<ComponentLinkMapper> componentLinkMapperProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<SliderAccessibilityHelper> sliderAccessibilityHelperProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.timeFormatProvider = timeFormatProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.componentLinkMapperProvider = componentLinkMapperProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.productionRepositoryProvider = productionRepositoryProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.sliderAccessibilityHelperProvider = sliderAccessibilityHelperProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public MoleculeSliderItemBuilder get() {
    // Calls get on all ten providers left to right, in the constructor's parameter order, before
    // the builder constructor runs. If any provider throws, no builder is created, and providers
    // to its right are never called.
    return newInstance(timeFormatProvider.get(), timeUtilsProvider.get(), imageLoaderProvider.get(), tagManagerProvider.get(), componentLinkMapperProvider.get(), schedulersApplierProvider.get(), productionRepositoryProvider.get(), dialogNavigatorProvider.get(), sliderAccessibilityHelperProvider.get(), premiumInfoProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. It returns a new factory on every call,
   * unlike UserExperienceTrackerImpl_Factory, which hands out one shared instance.
   */
  public static MoleculeSliderItemBuilder_Factory create(Provider<TimeFormat> timeFormatProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<TagManager> tagManagerProvider,
      Provider<ComponentLinkMapper> componentLinkMapperProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<SliderAccessibilityHelper> sliderAccessibilityHelperProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new MoleculeSliderItemBuilder_Factory(timeFormatProvider, timeUtilsProvider, imageLoaderProvider, tagManagerProvider, componentLinkMapperProvider, schedulersApplierProvider, productionRepositoryProvider, dialogNavigatorProvider, sliderAccessibilityHelperProvider, premiumInfoProvider);
  }

  /**
   * Builds straight from already-resolved values and skips the providers, so callers can pass
   * dependencies they made themselves. Argument order must follow the builder constructor's
   * parameter list.
   */
  public static MoleculeSliderItemBuilder newInstance(TimeFormat timeFormat, TimeUtils timeUtils,
      ImageLoader imageLoader, TagManager tagManager, ComponentLinkMapper componentLinkMapper,
      SchedulersApplier schedulersApplier, ProductionRepository productionRepository,
      DialogNavigator dialogNavigator, SliderAccessibilityHelper sliderAccessibilityHelper,
      PremiumInfoProvider premiumInfoProvider) {
    return new MoleculeSliderItemBuilder(timeFormat, timeUtils, imageLoader, tagManager, componentLinkMapper, schedulersApplier, productionRepository, dialogNavigator, sliderAccessibilityHelper, premiumInfoProvider);
  }
}
