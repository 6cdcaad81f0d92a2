/*
 * Abstract base for SettingsActivity that builds its ActivityComponentManager on first request and
 * uses the manager's component to inject the activity once. The constructor adds a
 * SettingsContextListener bound to this activity. The manager's SavedStateHandleHolder is prepared
 * after super.onCreate and cleared after super.onDestroy, and ViewModels are resolved through a
 * Hilt activity factory.
 */
package com.valbelio.itvplayer.ui.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.SettingsContextListener;

/**
 * Hilt injection logic for {@link SettingsActivity}
 */
public abstract class Hilt_SettingsActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {

  /**
   * Volatile so that once the locked path publishes the manager, unlocked readers see it fully
   * constructed.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Raised before injection, making inject() a no-op after its first call on this instance.
   */
  public boolean isDaggerInjected = false;

  /**
   * Constructor for setting the Hilt listener.
   */
  public Hilt_SettingsActivity() {
    super();
    _initHiltListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Double-checked: only the first caller that takes the lock creates the manager; the
          // rest reuse it.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Calls the injection program and declares it as injected. */
  public void inject() {
    if (!isDaggerInjected) {
      // Needs the component to implement SettingsActivity_GeneratedInjector, otherwise the cast
      // throws ClassCastException.
      isDaggerInjected = true;
      ((SettingsActivity_GeneratedInjector) generatedComponent())
          .injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
    }
  }

  private void _initHiltListener() {
    // Done in the constructor so the listener exists before the activity's context becomes
    // available.
    addOnContextAvailableListener(new SettingsContextListener(this));

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _initAndroidSavedStateInject();
  }

  private void _initAndroidSavedStateInject() {
    // When the application is not a GeneratedComponentManager, this whole step is skipped and the
    // holder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are supplied only while the holder reports itself invalid.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    _onDestroySavedState();
  }

  private void _onDestroySavedState() {
    // Guards the case where the saved-state setup in onCreate did not run.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory falls back to the superclass factory for ViewModels it does not build.
    return DefaultViewModelFactories
        .getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        );
  }
}
