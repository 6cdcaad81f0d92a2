/*
 * Base activity that connects the in-progress splash screen to Hilt. The constructor registers an
 * InProgressSplashContextListener for when the activity's context becomes available.
 * componentManager lazily builds one activity component manager, and inject performs the one-time
 * member injection through it. onCreate takes a saved-state holder from that manager and gives it
 * extras when needed, and onDestroy clears it.
 */
package com.valbelio.itvplayer.ui.inprogresssplash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.InProgressSplashContextListener;

public abstract class Hilt_InProgressSplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked locking in componentManager publishes a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_InProgressSplashActivity() {
    super();
    // Added in the constructor so the listener is in place before onCreate, when context-available
    // listeners run.
    addOnContextAvailableListener(new InProgressSplashContextListener(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips locking once set; the recheck under the lock keeps concurrent
    // callers from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so injection runs at most once per activity instance.
      injected = true;
      ((InProgressSplashActivity_GeneratedInjector) generatedComponent()).injectInProgressSplashActivity(UnsafeCasts.<InProgressSplashActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    // Only done when the application itself holds a Hilt component; otherwise the holder stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the activity's default ViewModel creation extras, so it has data to
      // work from.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder setup, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
