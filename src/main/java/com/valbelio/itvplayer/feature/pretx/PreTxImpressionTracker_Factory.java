/*
 * Supplies PreTxImpressionTracker instances to Dagger from providers of UserJourneyTracker and
 * TileTrackingDataCreator. The constructor and create only store the providers. The dependencies
 * are resolved, in parameter order, when get runs.
 */
package com.valbelio.itvplayer.feature.pretx;

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.tilefactory.tile.creator.TileTrackingDataCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreTxImpressionTracker_Factory implements Factory<PreTxImpressionTracker> {
  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<TileTrackingDataCreator> tileTrackingDataCreatorProvider;

  public PreTxImpressionTracker_Factory(Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<TileTrackingDataCreator> tileTrackingDataCreatorProvider) {
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.tileTrackingDataCreatorProvider = tileTrackingDataCreatorProvider;
  }

  /**
   * Returns a newly constructed tracker on every call, so state held inside one tracker is not
   * seen by another obtained from this method.
   */
  @Override
  public PreTxImpressionTracker get() {
    return newInstance(userJourneyTrackerProvider.get(), tileTrackingDataCreatorProvider.get());
  }

  public static PreTxImpressionTracker_Factory create(
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<TileTrackingDataCreator> tileTrackingDataCreatorProvider) {
    return new PreTxImpressionTracker_Factory(userJourneyTrackerProvider, tileTrackingDataCreatorProvider);
  }

  /**
   * Argument order must match the tracker constructor: the journey tracker first, then the tile
   * tracking data creator.
   */
  public static PreTxImpressionTracker newInstance(UserJourneyTracker userJourneyTracker,
      TileTrackingDataCreator tileTrackingDataCreator) {
    return new PreTxImpressionTracker(userJourneyTracker, tileTrackingDataCreator);
  }
}
