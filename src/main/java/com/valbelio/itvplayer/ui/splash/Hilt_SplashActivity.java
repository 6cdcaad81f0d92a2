/*
 * Base activity that connects SplashActivity to Hilt. It creates one ActivityComponentManager on
 * first use and returns that manager's component. It injects the subclass through that component,
 * guarded so this happens once. Its constructor registers a context-available listener that is
 * handed this activity. During onCreate it takes a SavedStateHandleHolder from the manager, and
 * onDestroy clears the holder.
 */
package com.valbelio.itvplayer.ui.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.SplashContextListener;

public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager assigned under the lock is visible, fully constructed, to threads
   * reading it outside the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set to true by the first inject() call so repeated calls do nothing.
   */
  public boolean injected = false;

  public Hilt_SplashActivity() {
    super();
    // The listener fires when ComponentActivity's onCreate dispatches context availability, which
    // happens before the holder setup in onCreate below.
    addOnContextAvailableListener(new SplashContextListener(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids locking after creation; the second, inside the lock, makes sure
    // concurrent first callers get the same single manager.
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
    // Called at most once per instance, from componentManager(); a subclass may override it to
    // supply a different manager.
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
      // The cast to SplashActivity requires this object to be that subclass; the flag is already
      // true before the injector runs.
      injected = true;
      ((SplashActivity_GeneratedInjector) this.generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a Hilt application component the holder is never fetched and stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras; a valid one is left as it is.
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
