/*
 * Supplies a TemplateEngine by resolving a TemplatePageFactory, a FeedResolver, a BannerResolver
 * and a TemplateComponentMapper and passing them, with the TemplateModule, to
 * provideTemplateEngine. Two of these inputs are the types that the page-factory and
 * component-mapper factories in this package return. A graph that wires those factories in builds
 * them inside this factory's get(). The result passes through a null check and is not cached here.
 */
package com.valbelio.itvplayer.ui.di.template;

import com.valbelio.itvplayer.ui.template.banner.BannerResolver;
import com.valbelio.itvplayer.ui.template.components.TemplateComponentMapper;
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine;
import com.valbelio.itvplayer.ui.template.feed.FeedResolver;
import com.valbelio.itvplayer.ui.template.page.TemplatePageFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
public final class TemplateModule_ProvideTemplateEngineFactory implements Factory<TemplateEngine> {
  public final TemplateModule module;

  /**
   * Supplies the TemplatePageFactory, which the module method receives as its templateReader
   * argument.
   */
  public final Provider<TemplatePageFactory> templateReaderProvider;

  public final Provider<FeedResolver> feedResolverProvider;

  public final Provider<BannerResolver> bannerResolverProvider;

  public final Provider<TemplateComponentMapper> templateComponentMapperProvider;

  /**
   * Stores references only; none of the four Providers is queried until get().
   */
  public TemplateModule_ProvideTemplateEngineFactory(TemplateModule module,
      Provider<TemplatePageFactory> templateReaderProvider,
      Provider<FeedResolver> feedResolverProvider,
      Provider<BannerResolver> bannerResolverProvider,
      Provider<TemplateComponentMapper> templateComponentMapperProvider) {
    this.module = module;
    this.templateReaderProvider = templateReaderProvider;
    this.feedResolverProvider = feedResolverProvider;
    this.bannerResolverProvider = bannerResolverProvider;
    this.templateComponentMapperProvider = templateComponentMapperProvider;
  }

  @Override
  public TemplateEngine get() {
    // Resolution follows the argument list: page factory, feed resolver, banner resolver, then
    // component mapper; a failure in one leaves the later Providers unqueried and no engine is
    // built.
    return provideTemplateEngine(module, templateReaderProvider.get(), feedResolverProvider.get(), bannerResolverProvider.get(), templateComponentMapperProvider.get());
  }

  public static TemplateModule_ProvideTemplateEngineFactory create(TemplateModule module,
      Provider<TemplatePageFactory> templateReaderProvider,
      Provider<FeedResolver> feedResolverProvider,
      Provider<BannerResolver> bannerResolverProvider,
      Provider<TemplateComponentMapper> templateComponentMapperProvider) {
    return new TemplateModule_ProvideTemplateEngineFactory(module, templateReaderProvider, feedResolverProvider, bannerResolverProvider, templateComponentMapperProvider);
  }

  /**
   * Callers holding all four inputs can build an engine directly; a null from the module raises a
   * NullPointerException instead of returning.
   */
  public static TemplateEngine provideTemplateEngine(TemplateModule module,
      TemplatePageFactory templateReader, FeedResolver feedResolver, BannerResolver bannerResolver,
      TemplateComponentMapper templateComponentMapper) {
    return Preconditions.checkNotNullFromProvides(module.provideTemplateEngine(templateReader, feedResolver, bannerResolver, templateComponentMapper));
  }
}
