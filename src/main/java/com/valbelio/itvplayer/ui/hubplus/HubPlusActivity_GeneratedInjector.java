/*
 * Entry point installed in the activity component, so that component can be cast to it and used to
 * inject a HubPlusActivity.
 */
package com.valbelio.itvplayer.ui.hubplus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HubPlusActivity.class
)
@GeneratedEntryPoint
public interface HubPlusActivity_GeneratedInjector  {
  void injectHubPlusActivity(HubPlusActivity hubPlusActivity);
}
