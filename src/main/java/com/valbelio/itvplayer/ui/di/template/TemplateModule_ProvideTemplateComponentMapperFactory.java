/*
 * Supplies a TemplateComponentMapper by calling TemplateModule.provideTemplateComponentMapper,
 * which takes no arguments, so the module is the only state this factory holds. get(), create()
 * and the static method all lead to that one module call, guarded against a null result.
 */
package com.valbelio.itvplayer.ui.di.template;

import com.valbelio.itvplayer.ui.template.components.TemplateComponentMapper;
import com.valbelio.itvplayer.ui.template.components.TemplateComponentMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
public final class TemplateModule_ProvideTemplateComponentMapperFactory implements Factory<TemplateComponentMapper> {
  public final TemplateModule module;

  /**
   * With no Providers to hold, constructing this factory only captures the module and triggers no
   * work.
   */
  public TemplateModule_ProvideTemplateComponentMapperFactory(TemplateModule module) {
    this.module = module;
  }

  @Override
  public TemplateComponentMapper get() {
    return provideTemplateComponentMapper(module);
  }

  public static TemplateModule_ProvideTemplateComponentMapperFactory create(TemplateModule module) {
    return new TemplateModule_ProvideTemplateComponentMapperFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException rather than handed to callers.
   */
  public static TemplateComponentMapper provideTemplateComponentMapper(TemplateModule module) {
    // Each call delegates to the module's provider method, so whether two get() calls share a
    // mapper depends on the module unless the caller caches one.
    return Preconditions.checkNotNullFromProvides(module.provideTemplateComponentMapper());
  }
}
