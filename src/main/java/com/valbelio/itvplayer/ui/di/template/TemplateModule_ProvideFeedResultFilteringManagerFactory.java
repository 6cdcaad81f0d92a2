/*
 * Supplies a FeedResultFilteringManager built by TemplateModule.provideFeedResultFilteringManager
 * from a FeedResultFilteringManagerCache taken from a provider. create and the constructor only
 * store the module and the provider. The cache is read from the provider inside get(), so it is
 * resolved on each request. The static helper adds the null check on the module's result.
 */
package com.valbelio.itvplayer.ui.di.template;

import com.valbelio.itvplayer.ui.template.feed.FeedResultFilteringManager;
import com.valbelio.itvplayer.ui.template.feed.FeedResultFilteringManagerCache;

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
public final class TemplateModule_ProvideFeedResultFilteringManagerFactory implements Factory<FeedResultFilteringManager> {
  public final TemplateModule module;

  public final Provider<FeedResultFilteringManagerCache> feedResultFilteringCacheProvider;

  public TemplateModule_ProvideFeedResultFilteringManagerFactory(TemplateModule module,
      Provider<FeedResultFilteringManagerCache> feedResultFilteringCacheProvider) {
    this.module = module;
    this.feedResultFilteringCacheProvider = feedResultFilteringCacheProvider;
  }

  @Override
  public FeedResultFilteringManager get() {
    // Every get() fetches the cache again and calls the module again. Whether the same cache
    // object comes back depends on the provider passed to create, not on this class.
    return provideFeedResultFilteringManager(module, feedResultFilteringCacheProvider.get());
  }

  public static TemplateModule_ProvideFeedResultFilteringManagerFactory create(
      TemplateModule module,
      Provider<FeedResultFilteringManagerCache> feedResultFilteringCacheProvider) {
    return new TemplateModule_ProvideFeedResultFilteringManagerFactory(module, feedResultFilteringCacheProvider);
  }

  public static FeedResultFilteringManager provideFeedResultFilteringManager(TemplateModule instance,
      FeedResultFilteringManagerCache feedResultFilteringCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedResultFilteringManager(feedResultFilteringCache));
  }
}
