/*
 * Unscoped Dagger module: every UxTracker request builds a fresh UxTrackerImpl.
 */
package com.valbelio.itvplayerlibrary.tracking.uxt;

import dagger.Provides;

@dagger.Module(complete = false, library = true)
public class UxTrackerModule {

  @Provides
  public UxTracker provideUxTracker() {
    return new UxTrackerImpl();
  }
}
