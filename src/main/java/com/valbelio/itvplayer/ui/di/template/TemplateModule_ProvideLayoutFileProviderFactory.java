/*
 * Supplies a LayoutFileProvider by passing an Android Context from its provider into
 * TemplateModule.provideLayoutFileProvider, then checking that the result is not null. The factory
 * stores the module and the Context provider when it is built and resolves the Context only when
 * get() is called.
 */
package com.valbelio.itvplayer.ui.di.template;

import android.content.Context;

import com.valbelio.itvplayer.ui.template.layout.LayoutFileProvider;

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
public final class TemplateModule_ProvideLayoutFileProviderFactory implements Factory<LayoutFileProvider> {
  public final TemplateModule module;

  public final Provider<Context> contextProvider;

  public TemplateModule_ProvideLayoutFileProviderFactory(TemplateModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutFileProvider get() {
    // The Context is fetched again on each call, so the provider passed to create decides which
    // Context the layout provider receives.
    return provideLayoutFileProvider(module, contextProvider.get());
  }

  public static TemplateModule_ProvideLayoutFileProviderFactory create(TemplateModule module,
      Provider<Context> contextProvider) {
    return new TemplateModule_ProvideLayoutFileProviderFactory(module, contextProvider);
  }

  public static LayoutFileProvider provideLayoutFileProvider(TemplateModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutFileProvider(context));
  }
}
