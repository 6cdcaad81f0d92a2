/*
 * Supplies a RawTemplateResponseMapper by resolving eleven dependencies and handing them, with a
 * TemplateModule, to that module's provideRawTemplateResponseMapper method. The dependencies run
 * from a Context through five organism builders to premium and feature-flag helpers. The
 * constructor or create() stores one Provider per dependency. get() pulls a value from every
 * Provider and routes through the static provideRawTemplateResponseMapper, which forwards to the
 * module and rejects a null result. The class keeps no built mapper, so every get() runs the whole
 * chain again.
 */
package com.valbelio.itvplayer.ui.di.template;

import android.content.Context;

import com.valbelio.itvplayer.device.DeviceSizeProvider;
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.repositories.SliderRepository;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.ui.builder.organism.OrganismBannerBuilder;
import com.valbelio.itvplayer.ui.builder.organism.OrganismHeroBuilder;
import com.valbelio.itvplayer.ui.builder.organism.OrganismHeroSliderBuilder;
import com.valbelio.itvplayer.ui.builder.organism.OrganismSliderBuilder;
import com.valbelio.itvplayer.ui.builder.organism.OrganismViewPagerBuilder;
import com.valbelio.itvplayer.ui.template.reader.RawTemplateResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations change nothing in get(): the empty QualifierMetadata means the binding is the
 * plain RawTemplateResponseMapper, and the ScopeMetadata only records TemplateEngineScope for
 * whatever assembles the graph.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
public final class TemplateModule_ProvideRawTemplateResponseMapperFactory implements Factory<RawTemplateResponseMapper> {
  /**
   * The module does the actual construction; it is set once and never replaced, so any state it
   * keeps is shared by every get() call on this factory.
   */
  public final TemplateModule module;

  /**
   * Each of the eleven Provider fields is queried once per get() call, so a Provider that returns
   * a new object each time gives every new mapper its own copy of that dependency.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SliderRepository> sliderRepositoryProvider;

  public final Provider<OrganismBannerBuilder> organismBannerBuilderProvider;

  public final Provider<OrganismHeroBuilder> organismHeroBuilderProvider;

  public final Provider<OrganismHeroSliderBuilder> organismHeroSliderBuilderProvider;

  public final Provider<OrganismSliderBuilder> organismSliderBuilderProvider;

  public final Provider<OrganismViewPagerBuilder> organismViewPagerBuilderProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider;

  /**
   * Only stores references; no Provider is called here, so a dependency that cannot be built fails
   * on the first get(), not when the factory is created.
   */
  public TemplateModule_ProvideRawTemplateResponseMapperFactory(TemplateModule module,
      Provider<Context> contextProvider, Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SliderRepository> sliderRepositoryProvider,
      Provider<OrganismBannerBuilder> organismBannerBuilderProvider,
      Provider<OrganismHeroBuilder> organismHeroBuilderProvider,
      Provider<OrganismHeroSliderBuilder> organismHeroSliderBuilderProvider,
      Provider<OrganismSliderBuilder> organismSliderBuilderProvider,
      Provider<OrganismViewPagerBuilder> organismViewPagerBuilderProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceSizeProvider = deviceSizeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sliderRepositoryProvider = sliderRepositoryProvider;
    this.organismBannerBuilderProvider = organismBannerBuilderProvider;
    this.organismHeroBuilderProvider = organismHeroBuilderProvider;
    this.organismHeroSliderBuilderProvider = organismHeroSliderBuilderProvider;
    this.organismSliderBuilderProvider = organismSliderBuilderProvider;
    this.organismViewPagerBuilderProvider = organismViewPagerBuilderProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.featureFlagBehaviourProvider = featureFlagBehaviourProvider;
  }

  @Override
  public RawTemplateResponseMapper get() {
    // Arguments are evaluated left to right, so the Context is resolved first and the
    // FeatureFlagBehaviour last; if, say, the fifth Provider throws, the remaining six are never
    // queried and the module method is not reached.
    return provideRawTemplateResponseMapper(module, contextProvider.get(), deviceSizeProvider.get(), userRepositoryProvider.get(), sliderRepositoryProvider.get(), organismBannerBuilderProvider.get(), organismHeroBuilderProvider.get(), organismHeroSliderBuilderProvider.get(), organismSliderBuilderProvider.get(), organismViewPagerBuilderProvider.get(), premiumInfoProvider.get(), featureFlagBehaviourProvider.get());
  }

  /**
   * Static counterpart of the constructor taking the same eleven Providers in the same order; each
   * call returns a separate factory, so two create() calls never share one.
   */
  public static TemplateModule_ProvideRawTemplateResponseMapperFactory create(TemplateModule module,
      Provider<Context> contextProvider, Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SliderRepository> sliderRepositoryProvider,
      Provider<OrganismBannerBuilder> organismBannerBuilderProvider,
      Provider<OrganismHeroBuilder> organismHeroBuilderProvider,
      Provider<OrganismHeroSliderBuilder> organismHeroSliderBuilderProvider,
      Provider<OrganismSliderBuilder> organismSliderBuilderProvider,
      Provider<OrganismViewPagerBuilder> organismViewPagerBuilderProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider) {
    return new TemplateModule_ProvideRawTemplateResponseMapperFactory(module, contextProvider, deviceSizeProvider, userRepositoryProvider, sliderRepositoryProvider, organismBannerBuilderProvider, organismHeroBuilderProvider, organismHeroSliderBuilderProvider, organismSliderBuilderProvider, organismViewPagerBuilderProvider, premiumInfoProvider, featureFlagBehaviourProvider);
  }

  /**
   * Lets a caller that already holds resolved instances build the mapper without going through
   * Providers; get() itself ends up here after resolving its eleven values.
   */
  public static RawTemplateResponseMapper provideRawTemplateResponseMapper(TemplateModule module,
      Context context, DeviceSizeProvider deviceSizeProvider, UserRepository userRepository,
      SliderRepository sliderRepository, OrganismBannerBuilder organismBannerBuilder,
      OrganismHeroBuilder organismHeroBuilder, OrganismHeroSliderBuilder organismHeroSliderBuilder,
      OrganismSliderBuilder organismSliderBuilder,
      OrganismViewPagerBuilder organismViewPagerBuilder, PremiumInfoProvider premiumInfoProvider,
      FeatureFlagBehaviour featureFlagBehaviour) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null and
    // otherwise returns the value unchanged, so no caller of get() ever receives a null mapper.
    return Preconditions.checkNotNullFromProvides(module.provideRawTemplateResponseMapper(context, deviceSizeProvider, userRepository, sliderRepository, organismBannerBuilder, organismHeroBuilder, organismHeroSliderBuilder, organismSliderBuilder, organismViewPagerBuilder, premiumInfoProvider, featureFlagBehaviour));
  }
}
