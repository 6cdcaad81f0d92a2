/*
 * Prepares the download settings activity for injection. The constructor registers a listener for
 * the moment a context becomes available, and all component access goes through an
 * ActivityComponentManager built on first use. onCreate fetches that manager's
 * SavedStateHandleHolder and seeds it with creation extras, and onDestroy clears it, so the holder
 * lives as long as the activity.
 */
package com.valbelio.itvplayer.ui.settings.download;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.HiltInjectListener;

/**
 * Hilt base class for {@link DownloadSettingsActivity}: registers injection once a context is
 * available and manages the saved state handle holder.
 */
public abstract class Hilt_DownloadSettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  /**
   * Set by inject before the injector runs, so any repeat call does nothing.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_DownloadSettingsActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity's context
    // exists. It receives this instance.
    addOnContextAvailableListener(new HiltInjectListener(this));
  }

  @Override()
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field: only the first callers contend for
    // componentLock, and only one manager is ever stored.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  @Override()
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override()
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models for this activity can come from the injection
    // graph.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DownloadSettingsActivity_GeneratedInjector) generatedComponent()).injectDownloadSettingsActivity(UnsafeCasts.<DownloadSettingsActivity>unsafeCast(this));
    }
  }

  @Override()
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is looked up only when the application owns a component. Otherwise the field
    // stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder gets this activity's default creation extras; a valid holder is
      // left untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override()
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
