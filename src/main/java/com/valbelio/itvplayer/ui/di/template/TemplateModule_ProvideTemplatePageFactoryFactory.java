/*
 * Supplies a TemplatePageFactory from a LayoutFileProvider, a RawTemplateResponseMapper and a
 * JsonParser handed to TemplateModule.provideTemplatePageFactory. get() resolves the three
 * Providers in that order and goes through the static method, which turns a null module result
 * into a NullPointerException. Because the mapper is itself pulled from a Provider, each get() can
 * set off a full mapper build unless that Provider reuses an instance.
 */
package com.valbelio.itvplayer.ui.di.template;

import com.valbelio.itvplayer.ui.template.layout.LayoutFileProvider;
import com.valbelio.itvplayer.ui.template.page.TemplatePageFactory;
import com.valbelio.itvplayer.ui.template.reader.RawTemplateResponseMapper;
import com.valbelio.itvplayer.utils.json.JsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
public final class TemplateModule_ProvideTemplatePageFactoryFactory implements Factory<TemplatePageFactory> {
  public final TemplateModule module;

  public final Provider<LayoutFileProvider> layoutFileProvider;

  /**
   * If this Provider is the mapper factory in this package, each query rebuilds the mapper from
   * its eleven dependencies.
   */
  public final Provider<RawTemplateResponseMapper> rawTemplateResponseMapperProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public TemplateModule_ProvideTemplatePageFactoryFactory(TemplateModule module,
      Provider<LayoutFileProvider> layoutFileProvider,
      Provider<RawTemplateResponseMapper> rawTemplateResponseMapperProvider,
      Provider<JsonParser> jsonParserProvider) {
    this.module = module;
    this.layoutFileProvider = layoutFileProvider;
    this.rawTemplateResponseMapperProvider = rawTemplateResponseMapperProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public TemplatePageFactory get() {
    // The layout provider is resolved before the mapper and the JSON parser, so a failure there
    // stops the other two from being requested.
    return provideTemplatePageFactory(module, layoutFileProvider.get(), rawTemplateResponseMapperProvider.get(), jsonParserProvider.get());
  }

  public static TemplateModule_ProvideTemplatePageFactoryFactory create(TemplateModule module,
      Provider<LayoutFileProvider> layoutFileProvider,
      Provider<RawTemplateResponseMapper> rawTemplateResponseMapperProvider,
      Provider<JsonParser> jsonParserProvider) {
    return new TemplateModule_ProvideTemplatePageFactoryFactory(module, layoutFileProvider, rawTemplateResponseMapperProvider, jsonParserProvider);
  }

  /**
   * Takes already-resolved inputs; the module's result is returned unchanged unless it is null,
   * which throws.
   */
  public static TemplatePageFactory provideTemplatePageFactory(TemplateModule module,
      LayoutFileProvider layoutFileProvider,
      RawTemplateResponseMapper rawTemplateResponseMapper, JsonParser jsonParser) {
    return Preconditions.checkNotNullFromProvides(module.provideTemplatePageFactory(layoutFileProvider, rawTemplateResponseMapper, jsonParser));
  }
}
