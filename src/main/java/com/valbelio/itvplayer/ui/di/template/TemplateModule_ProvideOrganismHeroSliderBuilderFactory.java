/*
 * Supplies an OrganismHeroSliderBuilder that TemplateModule.provideOrganismHeroSliderBuilder
 * composes from an OrganismHeroBuilder, an OrganismSliderBuilder and a DeviceSizeProvider. The
 * constructor and create store the module and the three providers. get() resolves each input at
 * call time and hands them to the static provideOrganismHeroSliderBuilder, which runs the module
 * method and checks the result for null.
 */
package com.valbelio.itvplayer.ui.di.template;

import com.valbelio.itvplayer.device.DeviceSizeProvider;
import com.valbelio.itvplayer.ui.builder.organism.OrganismHeroBuilder;
import com.valbelio.itvplayer.ui.builder.organism.OrganismHeroSliderBuilder;
import com.valbelio.itvplayer.ui.builder.organism.OrganismSliderBuilder;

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
public final class TemplateModule_ProvideOrganismHeroSliderBuilderFactory implements Factory<OrganismHeroSliderBuilder> {
  public final TemplateModule module;

  public final Provider<OrganismHeroBuilder> organismHeroBuilderProvider;

  public final Provider<OrganismSliderBuilder> organismSliderBuilderProvider;

  // Despite its name, this field is a Provider of DeviceSizeProvider, so its get() returns the
  // DeviceSizeProvider object that the module receives.
  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public TemplateModule_ProvideOrganismHeroSliderBuilderFactory(TemplateModule module,
      Provider<OrganismHeroBuilder> organismHeroBuilderProvider,
      Provider<OrganismSliderBuilder> organismSliderBuilderProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider) {
    this.module = module;
    this.organismHeroBuilderProvider = organismHeroBuilderProvider;
    this.organismSliderBuilderProvider = organismSliderBuilderProvider;
    this.deviceSizeProvider = deviceSizeProvider;
  }

  @Override
  public OrganismHeroSliderBuilder get() {
    // The three inputs are resolved in the order hero builder, slider builder, device size
    // provider each time get() runs. A new call repeats all three lookups before the module is
    // asked again, and a lookup that throws skips the ones after it.
    return provideOrganismHeroSliderBuilder(module, organismHeroBuilderProvider.get(), organismSliderBuilderProvider.get(), deviceSizeProvider.get());
  }

  public static TemplateModule_ProvideOrganismHeroSliderBuilderFactory create(
      TemplateModule module, Provider<OrganismHeroBuilder> organismHeroBuilderProvider,
      Provider<OrganismSliderBuilder> organismSliderBuilderProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider) {
    return new TemplateModule_ProvideOrganismHeroSliderBuilderFactory(module, organismHeroBuilderProvider, organismSliderBuilderProvider, deviceSizeProvider);
  }

  public static OrganismHeroSliderBuilder provideOrganismHeroSliderBuilder(TemplateModule instance,
      OrganismHeroBuilder organismHeroBuilder, OrganismSliderBuilder organismSliderBuilder,
      DeviceSizeProvider deviceSizeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrganismHeroSliderBuilder(organismHeroBuilder, organismSliderBuilder, deviceSizeProvider));
  }
}
