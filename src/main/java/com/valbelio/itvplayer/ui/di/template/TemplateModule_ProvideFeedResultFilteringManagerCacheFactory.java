/*
 * Supplies a FeedResultFilteringManagerCache. The factory holds the module it was created with,
 * and both get() and the static helper return the cache as a FeedResultFilteringManagerCacheImpl.
 */
package com.valbelio.itvplayer.ui.di.template;

import com.valbelio.itvplayer.ui.template.feed.FeedResultFilteringManagerCache;
import com.valbelio.itvplayer.ui.template.feed.FeedResultFilteringManagerCacheImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemplateModule_ProvideFeedResultFilteringManagerCacheFactory implements Factory<FeedResultFilteringManagerCache> {
  public final TemplateModule module;

  public TemplateModule_ProvideFeedResultFilteringManagerCacheFactory(TemplateModule module) {
    this.module = module;
  }

  @Override
  public FeedResultFilteringManagerCache get() {
    // The stored module is passed through to the static helper, which needs no other dependency.
    return provideFeedResultFilteringManagerCache(module);
  }

  public static TemplateModule_ProvideFeedResultFilteringManagerCacheFactory create(
      TemplateModule module) {
    return new TemplateModule_ProvideFeedResultFilteringManagerCacheFactory(module);
  }

  public static FeedResultFilteringManagerCache provideFeedResultFilteringManagerCache(
      TemplateModule instance) {
    // Each call constructs a new FeedResultFilteringManagerCacheImpl, so calling get() twice on
    // this factory yields two distinct cache objects.
    return Preconditions.checkNotNullFromProvides(new FeedResultFilteringManagerCacheImpl());
  }
}
