/*
 * Supplies the MoleculeDownloadsItemCreator through
 * MyItvDownloadsModule.providesDownloadsViewModelCreator$ui_release. The module builds it from two
 * download progress button builders, a ResourceProvider, an ImageLoader, a TimeFormat, a
 * TagManager and a PremiumInfoProvider. The constructor only stores the seven providers. get()
 * asks each one for a value and hands them, with the module, to the static method, which forwards
 * them to the module and rejects a null result. Nothing is cached here, so each get() call may
 * yield a new creator.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.core.ui.time.TimeFormat;
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.ui.builder.molecule.MoleculeDownloadProgressCircleButtonBuilder;
import com.valbelio.itvplayer.ui.builder.molecule.MoleculeDownloadProgressTextButtonBuilder;
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;
import com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsItemCreator;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyItvDownloadsModule_ProvidesDownloadsViewModelCreator$ui_releaseFactory implements Factory<MoleculeDownloadsItemCreator> {
  public final MyItvDownloadsModule module;

  // Supplies the circle-button builder, passed to the module as its first dependency, ahead of the
  // text-button builder.
  public final Provider<MoleculeDownloadProgressCircleButtonBuilder> moleculeDownloadProgressBuilderProvider;

  // Supplies the text-button builder, passed second; the two builders are kept in separate
  // providers and their order matters to the module method.
  public final Provider<MoleculeDownloadProgressTextButtonBuilder> moleculeDownloadProgressTextButtonBuilderProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  public final Provider<TagManager> tagManagerProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  // Stores each provider unchanged and without null checks; no provider is called until get().
  public MyItvDownloadsModule_ProvidesDownloadsViewModelCreator$ui_releaseFactory(
      MyItvDownloadsModule module,
      Provider<MoleculeDownloadProgressCircleButtonBuilder> moleculeDownloadProgressBuilderProvider,
      Provider<MoleculeDownloadProgressTextButtonBuilder> moleculeDownloadProgressTextButtonBuilderProvider,
      Provider<ResourceProvider> resourceProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<TimeFormat> timeFormatProvider, Provider<TagManager> tagManagerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.module = module;
    this.moleculeDownloadProgressBuilderProvider = moleculeDownloadProgressBuilderProvider;
    this.moleculeDownloadProgressTextButtonBuilderProvider = moleculeDownloadProgressTextButtonBuilderProvider;
    this.resourceProvider = resourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public MoleculeDownloadsItemCreator get() {
    // Providers are resolved left to right in field order, circle builder first and
    // premiumInfoProvider last. If one throws, later ones are not asked and no creator is built.
    return providesDownloadsViewModelCreator$ui_release(module, moleculeDownloadProgressBuilderProvider.get(), moleculeDownloadProgressTextButtonBuilderProvider.get(), resourceProvider.get(), imageLoaderProvider.get(), timeFormatProvider.get(), tagManagerProvider.get(), premiumInfoProvider.get());
  }

  public static MyItvDownloadsModule_ProvidesDownloadsViewModelCreator$ui_releaseFactory create(
      MyItvDownloadsModule module,
      Provider<MoleculeDownloadProgressCircleButtonBuilder> moleculeDownloadProgressBuilderProvider,
      Provider<MoleculeDownloadProgressTextButtonBuilder> moleculeDownloadProgressTextButtonBuilderProvider,
      Provider<ResourceProvider> resourceProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<TimeFormat> timeFormatProvider, Provider<TagManager> tagManagerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    // Static form of the constructor, taking the same arguments in the same order.
    return new MyItvDownloadsModule_ProvidesDownloadsViewModelCreator$ui_releaseFactory(module, moleculeDownloadProgressBuilderProvider, moleculeDownloadProgressTextButtonBuilderProvider, resourceProvider, imageLoaderProvider, timeFormatProvider, tagManagerProvider, premiumInfoProvider);
  }

  // Lets a caller that already holds all seven dependencies build the creator directly, skipping
  // the providers.
  public static MoleculeDownloadsItemCreator providesDownloadsViewModelCreator$ui_release(
      MyItvDownloadsModule instance,
      MoleculeDownloadProgressCircleButtonBuilder moleculeDownloadProgressBuilder,
      MoleculeDownloadProgressTextButtonBuilder moleculeDownloadProgressTextButtonBuilder,
      ResourceProvider resourceProvider, ImageLoader imageLoader, TimeFormat timeFormat,
      TagManager tagManager, PremiumInfoProvider premiumInfoProvider) {
    // A null returned by the module becomes a NullPointerException from checkNotNullFromProvides
    // instead of reaching whatever consumes the creator.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadsViewModelCreator$ui_release(moleculeDownloadProgressBuilder, moleculeDownloadProgressTextButtonBuilder, resourceProvider, imageLoader, timeFormat, tagManager, premiumInfoProvider));
  }
}
