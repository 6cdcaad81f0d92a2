/*
 * Supplies an OrganismBannerBuilder by combining a ComponentLinkMapper and a PremiumInfoProvider,
 * each taken from its own provider, through TemplateModule.provideOrganismBannerBuilder. create
 * and the constructor only record the module and the two providers. get() resolves both
 * dependencies at request time and delegates to the static provideOrganismBannerBuilder, which
 * runs the module method and checks that the result is not null.
 */
package com.valbelio.itvplayer.ui.di.template;

import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.ui.builder.organism.OrganismBannerBuilder;
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper;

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
public final class TemplateModule_ProvideOrganismBannerBuilderFactory implements Factory<OrganismBannerBuilder> {
  public final TemplateModule module;

  public final Provider<ComponentLinkMapper> componentLinkMapperProvider;

  // The field named premiumInfoProvider is a Provider wrapping a PremiumInfoProvider, so calling
  // get() on it yields the PremiumInfoProvider instance itself.
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public TemplateModule_ProvideOrganismBannerBuilderFactory(TemplateModule module,
      Provider<ComponentLinkMapper> componentLinkMapperProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.module = module;
    this.componentLinkMapperProvider = componentLinkMapperProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public OrganismBannerBuilder get() {
    // Dependencies are fetched in parameter order, link mapper first. If either lookup throws, the
    // module is never called.
    return provideOrganismBannerBuilder(module, componentLinkMapperProvider.get(), premiumInfoProvider.get());
  }

  public static TemplateModule_ProvideOrganismBannerBuilderFactory create(TemplateModule module,
      Provider<ComponentLinkMapper> componentLinkMapperProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new TemplateModule_ProvideOrganismBannerBuilderFactory(module, componentLinkMapperProvider, premiumInfoProvider);
  }

  public static OrganismBannerBuilder provideOrganismBannerBuilder(TemplateModule instance,
      ComponentLinkMapper componentLinkMapper, PremiumInfoProvider premiumInfoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrganismBannerBuilder(componentLinkMapper, premiumInfoProvider));
  }
}
