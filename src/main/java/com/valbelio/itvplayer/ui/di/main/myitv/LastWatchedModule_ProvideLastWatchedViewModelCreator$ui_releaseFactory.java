/*
 * Supplies a MoleculeLastWatchedItemCreator by resolving fourteen dependencies and passing them,
 * with the stored LastWatchedModule, to provideLastWatchedViewModelCreator$ui_release. Those
 * dependencies cover image loading, time formatting, resources, link mapping, production and
 * continue-watching repositories, schedulers, download button builders, navigation, journey
 * tracking, tags and premium info. The constructor, create() and the static provide method all
 * take the dependencies in one fixed order. Adding or reordering a dependency means changing all
 * three plus get(). Resolution happens only inside get(), and each call yields a new module call.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.core.ui.time.TimeFormat;
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository;
import com.valbelio.itvplayer.repositories.ProductionRepository;
import com.valbelio.itvplayer.ui.builder.molecule.MoleculeDownloadProgressCircleButtonBuilder;
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;
import com.valbelio.itvplayer.ui.download.DownloadButtonDialogBuilder;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;
import com.valbelio.itvplayer.ui.main.myitv.lastwatched.MoleculeLastWatchedItemCreator;
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper;
import com.valbelio.itvplayer.ui.template.helpers.TagManager;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LastWatchedModule_ProvideLastWatchedViewModelCreator$ui_releaseFactory implements Factory<MoleculeLastWatchedItemCreator> {
  /**
   * Module that owns the creator's construction; the static method below calls it.
   */
  public final LastWatchedModule module;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  /**
   * Named resourceProvider but is a Provider of ResourceProvider. get() calls .get() on it to
   * obtain the ResourceProvider argument.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<ComponentLinkMapper> componentLinkMapperProvider;

  public final Provider<ProductionRepository> productionRepositoryProvider;

  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  /**
   * Supplies the DownloadButtonDialogBuilder passed as downloadButtonDialogBuilder.
   */
  public final Provider<DownloadButtonDialogBuilder> downloadButtonDialogBuilderProvider;

  /**
   * Supplies the MoleculeDownloadProgressCircleButtonBuilder that the module receives as
   * moleculeDownloadProgressBuilder.
   */
  public final Provider<MoleculeDownloadProgressCircleButtonBuilder> moleculeDownloadProgressBuilderProvider;

  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<TagManager> tagManagerProvider;

  /**
   * Named premiumInfoProvider but holds a Provider of PremiumInfoProvider. It is unwrapped once
   * per get() call.
   */
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public LastWatchedModule_ProvideLastWatchedViewModelCreator$ui_releaseFactory(
      LastWatchedModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<TimeFormat> timeFormatProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ComponentLinkMapper> componentLinkMapperProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<DownloadButtonDialogBuilder> downloadButtonDialogBuilderProvider,
      Provider<MoleculeDownloadProgressCircleButtonBuilder> moleculeDownloadProgressBuilderProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<TagManager> tagManagerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.resourceProvider = resourceProvider;
    this.componentLinkMapperProvider = componentLinkMapperProvider;
    this.productionRepositoryProvider = productionRepositoryProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.downloadButtonDialogBuilderProvider = downloadButtonDialogBuilderProvider;
    this.moleculeDownloadProgressBuilderProvider = moleculeDownloadProgressBuilderProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public MoleculeLastWatchedItemCreator get() {
    // Resolves all fourteen providers in declaration order during this call. If any provider
    // throws, no creator is built and the exception propagates from get().
    return provideLastWatchedViewModelCreator$ui_release(module, imageLoaderProvider.get(), timeFormatProvider.get(), timeUtilsProvider.get(), resourceProvider.get(), componentLinkMapperProvider.get(), productionRepositoryProvider.get(), continueWatchingRepositoryProvider.get(), schedulersApplierProvider.get(), downloadButtonDialogBuilderProvider.get(), moleculeDownloadProgressBuilderProvider.get(), mainScreenNavigatorProvider.get(), userJourneyTrackerProvider.get(), tagManagerProvider.get(), premiumInfoProvider.get());
  }

  public static LastWatchedModule_ProvideLastWatchedViewModelCreator$ui_releaseFactory create(
      LastWatchedModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<TimeFormat> timeFormatProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ComponentLinkMapper> componentLinkMapperProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<DownloadButtonDialogBuilder> downloadButtonDialogBuilderProvider,
      Provider<MoleculeDownloadProgressCircleButtonBuilder> moleculeDownloadProgressBuilderProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<TagManager> tagManagerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    // Arguments are forwarded positionally. Several parameters have distinct types, but swapping
    // two Provider arguments in a future edit would not always be caught if their element types
    // matched.
    return new LastWatchedModule_ProvideLastWatchedViewModelCreator$ui_releaseFactory(module, imageLoaderProvider, timeFormatProvider, timeUtilsProvider, resourceProvider, componentLinkMapperProvider, productionRepositoryProvider, continueWatchingRepositoryProvider, schedulersApplierProvider, downloadButtonDialogBuilderProvider, moleculeDownloadProgressBuilderProvider, mainScreenNavigatorProvider, userJourneyTrackerProvider, tagManagerProvider, premiumInfoProvider);
  }

  public static MoleculeLastWatchedItemCreator provideLastWatchedViewModelCreator$ui_release(
      LastWatchedModule instance, ImageLoader imageLoader, TimeFormat timeFormat,
      TimeUtils timeUtils, ResourceProvider resourceProvider,
      ComponentLinkMapper componentLinkMapper, ProductionRepository productionRepository,
      ContinueWatchingRepository continueWatchingRepository, SchedulersApplier schedulersApplier,
      DownloadButtonDialogBuilder downloadButtonDialogBuilder,
      MoleculeDownloadProgressCircleButtonBuilder moleculeDownloadProgressBuilder,
      MainScreenNavigator mainScreenNavigator, UserJourneyTracker userJourneyTracker,
      TagManager tagManager, PremiumInfoProvider premiumInfoProvider) {
    // Throws if the module returns a null creator. Anything depending on this creator, such as a
    // LastWatchedModel built from it, never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideLastWatchedViewModelCreator$ui_release(imageLoader, timeFormat, timeUtils, resourceProvider, componentLinkMapper, productionRepository, continueWatchingRepository, schedulersApplier, downloadButtonDialogBuilder, moleculeDownloadProgressBuilder, mainScreenNavigator, userJourneyTracker, tagManager, premiumInfoProvider));
  }
}
