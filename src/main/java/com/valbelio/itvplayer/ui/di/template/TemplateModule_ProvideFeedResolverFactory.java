/*
 * Supplies a FeedResolver by taking a FeedResultMapper and a FeedResultFilteringManager from two
 * providers and handing both to TemplateModule.provideFeedResolver. create builds the factory, and
 * get() resolves both dependencies on every call. The static provideFeedResolver makes the module
 * call and rejects a null result.
 */
package com.valbelio.itvplayer.ui.di.template;

import com.valbelio.itvplayer.ui.template.feed.FeedResolver;
import com.valbelio.itvplayer.ui.template.feed.FeedResultFilteringManager;
import com.valbelio.itvplayer.ui.template.feed.FeedResultMapper;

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
public final class TemplateModule_ProvideFeedResolverFactory implements Factory<FeedResolver> {
  public final TemplateModule module;

  public final Provider<FeedResultMapper> feedResultMapperProvider;

  public final Provider<FeedResultFilteringManager> feedResultFilteringManagerProvider;

  public TemplateModule_ProvideFeedResolverFactory(TemplateModule module,
      Provider<FeedResultMapper> feedResultMapperProvider,
      Provider<FeedResultFilteringManager> feedResultFilteringManagerProvider) {
    this.module = module;
    this.feedResultMapperProvider = feedResultMapperProvider;
    this.feedResultFilteringManagerProvider = feedResultFilteringManagerProvider;
  }

  @Override
  public FeedResolver get() {
    // Java evaluates arguments left to right, so the mapper is fetched before the filtering
    // manager. Nothing is cached, so each get() repeats both lookups and the module call.
    return provideFeedResolver(module, feedResultMapperProvider.get(), feedResultFilteringManagerProvider.get());
  }

  public static TemplateModule_ProvideFeedResolverFactory create(TemplateModule module,
      Provider<FeedResultMapper> feedResultMapperProvider,
      Provider<FeedResultFilteringManager> feedResultFilteringManagerProvider) {
    return new TemplateModule_ProvideFeedResolverFactory(module, feedResultMapperProvider, feedResultFilteringManagerProvider);
  }

  public static FeedResolver provideFeedResolver(TemplateModule instance,
      FeedResultMapper feedResultMapper, FeedResultFilteringManager filteringManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null resolver never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedResolver(feedResultMapper, filteringManager));
  }
}
