/*
 * Supplies a BannerResolver by fetching a BannerResultMapper from its provider and passing it to
 * TemplateModule.provideBannerResolver. The static create method builds the factory, and get()
 * resolves the mapper only when it is called. The static provideBannerResolver makes the module
 * call and adds a null check, so code that already holds a module and a mapper can use it without
 * the factory.
 */
package com.valbelio.itvplayer.ui.di.template;

import com.valbelio.itvplayer.ui.template.banner.BannerResolver;
import com.valbelio.itvplayer.ui.template.banner.BannerResultMapper;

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
public final class TemplateModule_ProvideBannerResolverFactory implements Factory<BannerResolver> {
  public final TemplateModule module;

  public final Provider<BannerResultMapper> bannerResultMapperProvider;

  public TemplateModule_ProvideBannerResolverFactory(TemplateModule module,
      Provider<BannerResultMapper> bannerResultMapperProvider) {
    this.module = module;
    this.bannerResultMapperProvider = bannerResultMapperProvider;
  }

  @Override
  public BannerResolver get() {
    // No result is kept here, so two get() calls mean two mapper lookups and two module calls.
    return provideBannerResolver(module, bannerResultMapperProvider.get());
  }

  public static TemplateModule_ProvideBannerResolverFactory create(TemplateModule module,
      Provider<BannerResultMapper> bannerResultMapperProvider) {
    return new TemplateModule_ProvideBannerResolverFactory(module, bannerResultMapperProvider);
  }

  public static BannerResolver provideBannerResolver(TemplateModule instance,
      BannerResultMapper bannerResultMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerResolver(bannerResultMapper));
  }
}
