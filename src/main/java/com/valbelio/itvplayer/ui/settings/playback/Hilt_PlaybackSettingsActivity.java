/*
 * Base activity that connects PlaybackSettingsActivity to Hilt. It lazily builds one
 * ActivityComponentManager per instance and exposes that manager's component. It uses the
 * component to inject the subclass at most once. The constructor registers a listener that
 * receives the activity when its context becomes available. onCreate takes a
 * SavedStateHandleHolder from the same manager and onDestroy clears it.
 */
package com.valbelio.itvplayer.ui.settings.playback;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.PlaybackSettingsContextListener;

public abstract class Hilt_PlaybackSettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager stored by one thread inside the lock is seen fully built by threads
   * that read it without taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject(): once true, later calls return without touching the component.
   */
  public boolean injected = false;

  public Hilt_PlaybackSettingsActivity() {
    super();
    // ComponentActivity dispatches context-available listeners at the start of its onCreate, so
    // this listener runs before the holder lookup in onCreate below.
    addOnContextAvailableListener(new PlaybackSettingsContextListener(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer read skips the lock once a manager exists, and the inner
    // check stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call. The cast to PlaybackSettingsActivity only holds
      // when the running instance is that subclass.
      injected = true;
      ((PlaybackSettingsActivity_GeneratedInjector) generatedComponent()).injectPlaybackSettingsActivity(
      UnsafeCasts.<PlaybackSettingsActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only when the application holds a Hilt component; otherwise savedStateHandleHolder
    // stays null, which is why onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
