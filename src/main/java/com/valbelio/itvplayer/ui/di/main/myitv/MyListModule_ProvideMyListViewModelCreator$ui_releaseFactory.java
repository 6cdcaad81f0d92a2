/*
 * Supplies a MyListItemModelCreator by passing four collaborators to
 * MyListModule.provideMyListViewModelCreator$ui_release. These are an image loader, a resource
 * provider, a tag manager and premium information. Each is stored as a Provider and fetched only
 * when get() runs. No scope is named in the ScopeMetadata. The creator it returns is the same type
 * that the MyListModel factory in this package requests.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;
import com.valbelio.itvplayer.ui.main.myitv.mylist.MyListItemModelCreator;
import com.valbelio.itvplayer.ui.template.helpers.TagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyListModule_ProvideMyListViewModelCreator$ui_releaseFactory implements Factory<MyListItemModelCreator> {
  public final MyListModule module;

  public final Provider<ImageLoader> imageLoaderProvider;

  /**
   * This field holds a Provider of ResourceProvider, not a ResourceProvider itself. It must still
   * be resolved with get() before use.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<TagManager> tagManagerProvider;

  /**
   * This field is likewise a Provider of PremiumInfoProvider. The name comes from the wrapped
   * type, not from a plain value.
   */
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  /**
   * The four providers are stored without checks. A null provider surfaces as an exception only
   * once get() dereferences it.
   */
  public MyListModule_ProvideMyListViewModelCreator$ui_releaseFactory(MyListModule module,
      Provider<ImageLoader> imageLoaderProvider, Provider<ResourceProvider> resourceProvider,
      Provider<TagManager> tagManagerProvider, Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.resourceProvider = resourceProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public MyListItemModelCreator get() {
    // The providers are resolved left to right on every call: image loader, resources, tag
    // manager, then premium information. The module method then builds the creator from them.
    return provideMyListViewModelCreator$ui_release(module, imageLoaderProvider.get(), resourceProvider.get(), tagManagerProvider.get(), premiumInfoProvider.get());
  }

  public static MyListModule_ProvideMyListViewModelCreator$ui_releaseFactory create(
      MyListModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<ResourceProvider> resourceProvider, Provider<TagManager> tagManagerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new MyListModule_ProvideMyListViewModelCreator$ui_releaseFactory(module, imageLoaderProvider, resourceProvider, tagManagerProvider, premiumInfoProvider);
  }

  /**
   * Callers that already hold the four resolved objects can call this method directly, with no
   * providers or factory instance.
   */
  public static MyListItemModelCreator provideMyListViewModelCreator$ui_release(MyListModule instance,
      ImageLoader imageLoader, ResourceProvider resourceProvider, TagManager tagManager,
      PremiumInfoProvider premiumInfoProvider) {
    // A null from the module method raises a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMyListViewModelCreator$ui_release(imageLoader, resourceProvider, tagManager, premiumInfoProvider));
  }
}
