/*
 * Abstract base for ProfileActivity that lazily creates one ActivityComponentManager and uses its
 * component to inject the activity once. A ProfileActivityInjector built with this activity is
 * registered as a context-available listener from the constructor. onCreate and onDestroy set up
 * and clear the manager's SavedStateHandleHolder, and ViewModel creation goes through a Hilt
 * activity factory.
 */
package com.valbelio.itvplayer.ui.profile.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ProfileActivityInjector;

/**
 * Hilt injection logic for {@link ProfileActivity}
 */
public abstract class Hilt_ProfileActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {

  /**
   * Volatile so the unsynchronized first null check in componentManager() never sees a partly
   * constructed manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flipped to true before injection starts, so only the first inject() call reaches the injector.
   */
  public boolean isDaggerInjected = false;

  /**
   * Constructor for setting the Hilt listener.
   */
  public Hilt_ProfileActivity() {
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
          // Double-checked locking: at most one manager is created even if several threads call
          // this before it exists.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Calls the injection program and declares it as injected. */
  public void inject() {
    if (!isDaggerInjected) {
      // Throws ClassCastException if the component does not implement
      // ProfileActivity_GeneratedInjector.
      isDaggerInjected = true;
      ((ProfileActivity_GeneratedInjector) generatedComponent())
          .injectProfileActivity(UnsafeCasts.<ProfileActivity>unsafeCast(this));
    }
  }

  private void _initHiltListener() {
    // Added from the constructor so it is registered before the activity receives its context.
    addOnContextAvailableListener(new ProfileActivityInjector(this));

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _initAndroidSavedStateInject();
  }

  private void _initAndroidSavedStateInject() {
    // With an application that is not a GeneratedComponentManager, the holder is never fetched and
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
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
    if (savedStateHandleHolder != null) {
      // Null when the saved-state setup in onCreate was skipped or never ran.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which serves any ViewModel the Hilt factory does not handle.
    return DefaultViewModelFactories
        .getActivityFactory(
            this, super.getDefaultViewModelProviderFactory()
        );
  }
}
