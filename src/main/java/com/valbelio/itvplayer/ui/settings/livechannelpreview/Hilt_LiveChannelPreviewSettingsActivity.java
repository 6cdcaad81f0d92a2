/*
 * Wires the live channel preview settings activity into injection. The constructor adds an
 * InjectOnContextAvailable listener built with this activity, and every component request goes
 * through one ActivityComponentManager created on first use. Between onCreate and onDestroy the
 * activity keeps the manager's SavedStateHandleHolder, supplying creation extras when the holder
 * is invalid and clearing it when the activity is destroyed.
 */
package com.valbelio.itvplayer.ui.settings.livechannelpreview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.InjectOnContextAvailable;

/**
 * Hilt base class for {@link LiveChannelPreviewSettingsActivity}: registers injection once a
 * context is available and manages the saved state handle holder.
 */
public abstract class Hilt_LiveChannelPreviewSettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped to true before injecting, so inject runs the injector at most once per instance.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_LiveChannelPreviewSettingsActivity() {
    super();
    // Added during construction, before any context exists, so the listener can act once one
    // becomes available.
    addOnContextAvailableListener(new InjectOnContextAvailable(this));
  }

  @Override()
  public final ActivityComponentManager componentManager() {
    // The first check avoids the lock after creation. The second check, made while holding
    // componentLock, keeps a racing thread from replacing the stored manager.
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
    // Hands view-model creation for this activity to the injection graph, keeping the superclass
    // factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LiveChannelPreviewSettingsActivity_GeneratedInjector) generatedComponent()).injectLiveChannelPreviewSettingsActivity(UnsafeCasts.<LiveChannelPreviewSettingsActivity>unsafeCast(this));
    }
  }

  @Override()
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a GeneratedComponentManager, no holder is fetched and the field
    // remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are set only while the holder reports itself invalid. A still-valid holder keeps
        // what it already has.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override()
  public void onDestroy() {
    super.onDestroy();
    // The null check covers the case where onCreate never fetched a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
