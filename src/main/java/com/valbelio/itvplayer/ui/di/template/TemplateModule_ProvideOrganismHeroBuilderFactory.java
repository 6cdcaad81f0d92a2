/*
 * Supplies an OrganismHeroBuilder that TemplateModule.provideOrganismHeroBuilder assembles from
 * four dependencies: an ImageLoader, a TagManager, a ComponentLinkMapper and a
 * HeroAccessibilityHelper. The constructor and create hold the module and one provider per
 * dependency. get() resolves all four and passes them to the static provideOrganismHeroBuilder.
 * That method also serves callers that already have the four objects, and it rejects a null result
 * from the module.
 */
package com.valbelio.itvplayer.ui.di.template;

import com.valbelio.itvplayer.ui.accessibility.HeroAccessibilityHelper;
import com.valbelio.itvplayer.ui.builder.organism.OrganismHeroBuilder;
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper;
import com.valbelio.itvplayer.ui.template.helpers.TagManager;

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
public final class TemplateModule_ProvideOrganismHeroBuilderFactory implements Factory<OrganismHeroBuilder> {
  public final TemplateModule module;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<TagManager> tagManagerProvider;

  public final Provider<ComponentLinkMapper> componentLinkMapperProvider;

  public final Provider<HeroAccessibilityHelper> heroAccessibilityHelperProvider;

  public TemplateModule_ProvideOrganismHeroBuilderFactory(TemplateModule module,
      Provider<ImageLoader> imageLoaderProvider, Provider<TagManager> tagManagerProvider,
      Provider<ComponentLinkMapper> componentLinkMapperProvider,
      Provider<HeroAccessibilityHelper> heroAccessibilityHelperProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.componentLinkMapperProvider = componentLinkMapperProvider;
    this.heroAccessibilityHelperProvider = heroAccessibilityHelperProvider;
  }

  @Override
  public OrganismHeroBuilder get() {
    // Java evaluates these four provider calls left to right, so the image loader is resolved
    // first and the accessibility helper last. If any lookup throws, the later lookups and the
    // module call are skipped. Nothing is cached, so two get() calls mean eight lookups and two
    // builders from the module.
    return provideOrganismHeroBuilder(module, imageLoaderProvider.get(), tagManagerProvider.get(), componentLinkMapperProvider.get(), heroAccessibilityHelperProvider.get());
  }

  public static TemplateModule_ProvideOrganismHeroBuilderFactory create(TemplateModule module,
      Provider<ImageLoader> imageLoaderProvider, Provider<TagManager> tagManagerProvider,
      Provider<ComponentLinkMapper> componentLinkMapperProvider,
      Provider<HeroAccessibilityHelper> heroAccessibilityHelperProvider) {
    return new TemplateModule_ProvideOrganismHeroBuilderFactory(module, imageLoaderProvider, tagManagerProvider, componentLinkMapperProvider, heroAccessibilityHelperProvider);
  }

  public static OrganismHeroBuilder provideOrganismHeroBuilder(TemplateModule instance,
      ImageLoader imageLoader, TagManager tagManager, ComponentLinkMapper componentLinkMapper,
      HeroAccessibilityHelper heroAccessibilityHelper) {
    // A null return from the module becomes a NullPointerException here instead of a null builder.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganismHeroBuilder(imageLoader, tagManager, componentLinkMapper, heroAccessibilityHelper));
  }
}
