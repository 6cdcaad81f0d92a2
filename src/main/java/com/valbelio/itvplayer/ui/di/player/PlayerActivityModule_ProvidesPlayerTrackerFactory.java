/*
 * Supplies a PlayerTracker by gathering ten tracking and data dependencies from their providers
 * and passing them, with the PlayerActivityModule instance, to the module's providesPlayerTracker
 * method. Callers build the factory through create or the constructor and then call get. Get
 * resolves every provider and hands the results to the static providesPlayerTracker, which can
 * also be called directly with ready-made objects. The module's result is checked for null before
 * it is returned, so a null from the module surfaces as an exception rather than as a null
 * tracker.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.age.AgeRelatedContent;
import com.valbelio.itvplayer.appsflyer.AppsFlyerPlayerTracker;
import com.valbelio.itvplayer.conviva.ConvivaVideoTracker;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.googleanalytics.GaPlayerTracker;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.tracking.barb.BarbTracker;
import com.valbelio.itvplayer.tracking.pes.PesTracker;
import com.valbelio.itvplayer.tracking.uxt.UserExperienceTracker;
import com.valbelio.itvplayer.ui.player.tracking.PlayerTracker;
import com.valbelio.itvplayer.ui.template.tracking.ComponentImpressionTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names PlayerScope, but this class keeps no instance between calls. Each get
 * asks the module for a tracker again, so reuse within that scope does not come from this class.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
public final class PlayerActivityModule_ProvidesPlayerTrackerFactory implements Factory<PlayerTracker> {
  /**
   * Module instance whose providesPlayerTracker builds the tracker; it is stored as given and read
   * only when a tracker is requested.
   */
  public final PlayerActivityModule module;

  /**
   * Each provider field is held unresolved and read only when get runs, so the objects behind the
   * providers are fetched on every call rather than at construction.
   */
  public final Provider<BarbTracker> barbTrackerProvider;

  public final Provider<PesTracker> pesTrackerProvider;

  public final Provider<UserExperienceTracker> userExperienceTrackerProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<ComponentImpressionTracker> componentImpressionTrackerProvider;

  public final Provider<AppsFlyerPlayerTracker> appsFlyerPlayerTrackerProvider;

  public final Provider<AgeRelatedContent> ageRelatedContentProvider;

  public final Provider<ConvivaVideoTracker> convivaVideoTrackerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<GaPlayerTracker> gaPlayerTrackerProvider;

  /**
   * Stores the module and all ten providers without checking any of them for null; a null here
   * fails only later, when get dereferences it.
   */
  public PlayerActivityModule_ProvidesPlayerTrackerFactory(PlayerActivityModule module,
      Provider<BarbTracker> barbTrackerProvider, Provider<PesTracker> pesTrackerProvider,
      Provider<UserExperienceTracker> userExperienceTrackerProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<ComponentImpressionTracker> componentImpressionTrackerProvider,
      Provider<AppsFlyerPlayerTracker> appsFlyerPlayerTrackerProvider,
      Provider<AgeRelatedContent> ageRelatedContentProvider,
      Provider<ConvivaVideoTracker> convivaVideoTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GaPlayerTracker> gaPlayerTrackerProvider) {
    this.module = module;
    this.barbTrackerProvider = barbTrackerProvider;
    this.pesTrackerProvider = pesTrackerProvider;
    this.userExperienceTrackerProvider = userExperienceTrackerProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.componentImpressionTrackerProvider = componentImpressionTrackerProvider;
    this.appsFlyerPlayerTrackerProvider = appsFlyerPlayerTrackerProvider;
    this.ageRelatedContentProvider = ageRelatedContentProvider;
    this.convivaVideoTrackerProvider = convivaVideoTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gaPlayerTrackerProvider = gaPlayerTrackerProvider;
  }

  @Override
  public PlayerTracker get() {
    // Arguments are evaluated left to right, so the Barb provider is resolved first and the GA
    // provider last. If one provider throws, the providers after it are never asked.
    return providesPlayerTracker(module, barbTrackerProvider.get(), pesTrackerProvider.get(), userExperienceTrackerProvider.get(), userJourneyTrackerProvider.get(), componentImpressionTrackerProvider.get(), appsFlyerPlayerTrackerProvider.get(), ageRelatedContentProvider.get(), convivaVideoTrackerProvider.get(), userRepositoryProvider.get(), gaPlayerTrackerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eleven arguments in the same
   * order.
   */
  public static PlayerActivityModule_ProvidesPlayerTrackerFactory create(PlayerActivityModule module,
      Provider<BarbTracker> barbTrackerProvider, Provider<PesTracker> pesTrackerProvider,
      Provider<UserExperienceTracker> userExperienceTrackerProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<ComponentImpressionTracker> componentImpressionTrackerProvider,
      Provider<AppsFlyerPlayerTracker> appsFlyerPlayerTrackerProvider,
      Provider<AgeRelatedContent> ageRelatedContentProvider,
      Provider<ConvivaVideoTracker> convivaVideoTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GaPlayerTracker> gaPlayerTrackerProvider) {
    return new PlayerActivityModule_ProvidesPlayerTrackerFactory(module, barbTrackerProvider, pesTrackerProvider, userExperienceTrackerProvider, userJourneyTrackerProvider, componentImpressionTrackerProvider, appsFlyerPlayerTrackerProvider, ageRelatedContentProvider, convivaVideoTrackerProvider, userRepositoryProvider, gaPlayerTrackerProvider);
  }

  /**
   * Lets a caller that already holds the concrete objects build a tracker without any providers;
   * get also routes through this method.
   */
  public static PlayerTracker providesPlayerTracker(PlayerActivityModule instance,
      BarbTracker barbTracker, PesTracker pesTracker, UserExperienceTracker userExperienceTracker,
      UserJourneyTracker userJourneyTracker,
      ComponentImpressionTracker componentImpressionTracker,
      AppsFlyerPlayerTracker appsFlyerPlayerTracker, AgeRelatedContent ageRelatedContent,
      ConvivaVideoTracker convivaVideoTracker, UserRepository userRepository,
      GaPlayerTracker gaPlayerTracker) {
    // checkNotNullFromProvides returns the module's value unchanged when it is non-null and throws
    // a NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerTracker(barbTracker, pesTracker, userExperienceTracker, userJourneyTracker, componentImpressionTracker, appsFlyerPlayerTracker, ageRelatedContent, convivaVideoTracker, userRepository, gaPlayerTracker));
  }
}
