/*
 * Supplies GuidanceDialogDisplayTracker objects to Dagger through a no-argument factory, and that
 * factory is itself shared as one static object.
 */
package com.valbelio.itvplayer.feature.live.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GuidanceDialogDisplayTracker_Factory implements Factory<GuidanceDialogDisplayTracker> {
  @Override
  public GuidanceDialogDisplayTracker get() {
    // Builds a new tracker on every call. The singleton scope above is only recorded here, so any
    // reuse is up to the component that wraps this factory.
    return newInstance();
  }

  public static GuidanceDialogDisplayTracker_Factory create() {
    // The first access loads InstanceHolder, and JVM class initialisation creates INSTANCE exactly
    // once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static GuidanceDialogDisplayTracker newInstance() {
    return new GuidanceDialogDisplayTracker();
  }

  public static final class InstanceHolder {
    public static final GuidanceDialogDisplayTracker_Factory INSTANCE = new GuidanceDialogDisplayTracker_Factory();
  }
}
