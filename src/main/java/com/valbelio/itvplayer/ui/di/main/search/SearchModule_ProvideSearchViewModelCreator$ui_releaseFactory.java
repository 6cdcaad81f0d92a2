/*
 * Supplies a SearchViewStateCreator, the same type the SearchModel factory in this package depends
 * on. It is built by SearchModule.provideSearchViewModelCreator$ui_release from resources, an
 * image loader, a slider accessibility helper, a tag manager and the user repository. create
 * stores the module and five Providers. Each get resolves them in that order and calls the static
 * method, which delegates to the module and rejects a null return.
 */
package com.valbelio.itvplayer.ui.di.main.search;

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper;
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;
import com.valbelio.itvplayer.ui.main.search.SearchViewStateCreator;
import com.valbelio.itvplayer.ui.template.helpers.TagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Although this class and the module method say ViewModelCreator, the type produced is
 * SearchViewStateCreator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvideSearchViewModelCreator$ui_releaseFactory implements Factory<SearchViewStateCreator> {
  public final SearchModule module;

  // This is a Provider around a ResourceProvider rather than the ResourceProvider itself.
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<SliderAccessibilityHelper> sliderAccessibilityHelperProvider;

  public final Provider<TagManager> tagManagerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public SearchModule_ProvideSearchViewModelCreator$ui_releaseFactory(SearchModule module,
      Provider<ResourceProvider> resourceProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<SliderAccessibilityHelper> sliderAccessibilityHelperProvider,
      Provider<TagManager> tagManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.sliderAccessibilityHelperProvider = sliderAccessibilityHelperProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // All five Providers are queried on every call, left to right; a failure in one prevents the
  // later ones and the module call.
  @Override
  public SearchViewStateCreator get() {
    return provideSearchViewModelCreator$ui_release(module, resourceProvider.get(), imageLoaderProvider.get(), sliderAccessibilityHelperProvider.get(), tagManagerProvider.get(), userRepositoryProvider.get());
  }

  public static SearchModule_ProvideSearchViewModelCreator$ui_releaseFactory create(
      SearchModule module, Provider<ResourceProvider> resourceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SliderAccessibilityHelper> sliderAccessibilityHelperProvider,
      Provider<TagManager> tagManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SearchModule_ProvideSearchViewModelCreator$ui_releaseFactory(module, resourceProvider, imageLoaderProvider, sliderAccessibilityHelperProvider, tagManagerProvider, userRepositoryProvider);
  }

  public static SearchViewStateCreator provideSearchViewModelCreator$ui_release(SearchModule instance,
      ResourceProvider resourceProvider, ImageLoader imageLoader,
      SliderAccessibilityHelper sliderAccessibilityHelper, TagManager tagManager,
      UserRepository userRepository) {
    // A null from the module is turned into a NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchViewModelCreator$ui_release(resourceProvider, imageLoader, sliderAccessibilityHelper, tagManager, userRepository));
  }
}
