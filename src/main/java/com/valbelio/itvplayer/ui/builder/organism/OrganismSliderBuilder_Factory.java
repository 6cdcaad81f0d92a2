/*
 * Dagger factory that builds OrganismSliderBuilder from a link mapper, a slider accessibility
 * helper, a molecule slider item builder, device size info and premium info. create stores the
 * five providers. Each get call resolves them in order and hands them to newInstance. When the
 * molecule provider is a MoleculeSliderItemBuilder_Factory, every organism builder gets its own
 * new item builder, and so triggers that factory's ten lookups as well.
 */
package com.valbelio.itvplayer.ui.builder.organism;

import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper;
import com.valbelio.itvplayer.ui.builder.molecule.MoleculeSliderItemBuilder;
import com.valbelio.itvplayer.ui.di.main.DeviceSizeInfoProvider;
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrganismSliderBuilder_Factory implements Factory<OrganismSliderBuilder> {
  public final Provider<ComponentLinkMapper> componentLinkMapperProvider;

  public final Provider<SliderAccessibilityHelper> sliderAccessibilityHelperProvider;

  /**
   * Resolving this provider can cascade into building a whole MoleculeSliderItemBuilder with its
   * own dependencies.
   */
  public final Provider<MoleculeSliderItemBuilder> moleculeSliderItemBuilderProvider;

  public final Provider<DeviceSizeInfoProvider> deviceSizeInfoProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  /**
   * Only stores the providers, so nothing is resolved until get is called.
   */
  public OrganismSliderBuilder_Factory(
      Provider<ComponentLinkMapper> componentLinkMapperProvider,
      Provider<SliderAccessibilityHelper> sliderAccessibilityHelperProvider,
      Provider<MoleculeSliderItemBuilder> moleculeSliderItemBuilderProvider,
      Provider<DeviceSizeInfoProvider> deviceSizeInfoProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.componentLinkMapperProvider = componentLinkMapperProvider;
    this.sliderAccessibilityHelperProvider = sliderAccessibilityHelperProvider;
    this.moleculeSliderItemBuilderProvider = moleculeSliderItemBuilderProvider;
    this.deviceSizeInfoProvider = deviceSizeInfoProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public OrganismSliderBuilder get() {
    // Arguments are evaluated left to right, so the molecule builder is resolved after the mapper
    // and accessibility helper. If any lookup throws, no organism builder is created.
    return newInstance(componentLinkMapperProvider.get(), sliderAccessibilityHelperProvider.get(), moleculeSliderItemBuilderProvider.get(), deviceSizeInfoProvider.get(), premiumInfoProvider.get());
  }

  public static OrganismSliderBuilder_Factory create(
      Provider<ComponentLinkMapper> componentLinkMapperProvider,
      Provider<SliderAccessibilityHelper> sliderAccessibilityHelperProvider,
      Provider<MoleculeSliderItemBuilder> moleculeSliderItemBuilderProvider,
      Provider<DeviceSizeInfoProvider> deviceSizeInfoProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new OrganismSliderBuilder_Factory(componentLinkMapperProvider, sliderAccessibilityHelperProvider, moleculeSliderItemBuilderProvider, deviceSizeInfoProvider, premiumInfoProvider);
  }

  /**
   * Builds from already-resolved values and skips the providers. Arguments must match the
   * OrganismSliderBuilder constructor's parameter order.
   */
  public static OrganismSliderBuilder newInstance(ComponentLinkMapper componentLinkMapper,
      SliderAccessibilityHelper sliderAccessibilityHelper,
      MoleculeSliderItemBuilder moleculeSliderItemBuilder,
      DeviceSizeInfoProvider deviceSizeInfoProvider, PremiumInfoProvider premiumInfoProvider) {
    return new OrganismSliderBuilder(componentLinkMapper, sliderAccessibilityHelper, moleculeSliderItemBuilder, deviceSizeInfoProvider, premiumInfoProvider);
  }
}
