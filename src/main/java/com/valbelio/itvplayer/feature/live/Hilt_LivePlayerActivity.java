/*
 * Provides a FragmentActivity base that lazily creates one ActivityComponentManager per instance,
 * injects the LivePlayerActivity subclass at most once, sends ViewModel creation through Hilt's
 * activity factory and ties a SavedStateHandleHolder to the activity lifecycle. componentManager()
 * is the single path to the manager, and generatedComponent(), inject() and onCreate all go
 * through it, so the manager exists before any of them uses it.
 */
package com.valbelio.itvplayer.feature.live;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;

public abstract class Hilt_LivePlayerActivity
    extends FragmentActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that double-checked locking publishes a fully built manager to other threads. It
   * stays null until the first componentManager() call.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set in onCreate only when the application is a GeneratedComponentManager. Otherwise it stays
   * null, which onDestroy checks for.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_LivePlayerActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The outer null check lets later calls skip the lock. The inner check stops two threads that
   * both saw null from each creating a manager.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before injecting, so a repeated or re-entrant call does nothing. Both casts
   * assume this object is a LivePlayerActivity and the component implements
   * LivePlayerActivity_GeneratedInjector.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((LivePlayerActivity_GeneratedInjector) generatedComponent()).injectLivePlayerActivity(((LivePlayerActivity) UnsafeCasts.<LivePlayerActivity>unsafeCast(this)));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = (componentManager()).getSavedStateHandleHolder();
      // Only an invalid holder receives the default ViewModel creation extras. A valid one keeps
      // its current state.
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
