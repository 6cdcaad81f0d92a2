/*
 * Supplies the banner result mapper by asking the module for it on each get call. It takes no
 * other dependencies, and a null from the module raises a NullPointerException.
 */
package com.valbelio.itvplayer.ui.di.main.categories;

import com.valbelio.itvplayer.ui.template.banner.BannerResultMapper;
import com.valbelio.itvplayer.ui.template.banner.ConcreteBannerResultMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names TemplateEngineScope, but this class stores no mapper, so each get goes
 * back to the module.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideBannerResultMapperFactory implements Factory<BannerResultMapper> {
  public final CategoriesModule module;

  public CategoriesModule_ProvideBannerResultMapperFactory(CategoriesModule module) {
    this.module = module;
  }

  @Override
  public BannerResultMapper get() {
    return provideBannerResultMapper(module);
  }

  public static CategoriesModule_ProvideBannerResultMapperFactory create(CategoriesModule module) {
    return new CategoriesModule_ProvideBannerResultMapperFactory(module);
  }

  public static BannerResultMapper provideBannerResultMapper(CategoriesModule instance) {
    // Each call delegates to the module instance's provider method.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerResultMapper());
  }
}
