/*
 * Abstract FragmentActivity base that connects the player activity to Hilt. A lazily built
 * ActivityComponentManager supplies the component. inject() casts that component to the
 * PlayerActivity injector and injects this instance once, and the default view-model factory is
 * routed through Hilt's activity factory. A listener added in the constructor starts injection.
 * onCreate and onDestroy manage a SavedStateHandleHolder taken from the same component manager.
 */
package com.valbelio.itv.feature.player;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.PlayerActivityInjectListener;

public abstract class Hilt_PlayerActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully built manager
   * published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set to true before the injector runs, so any later call to inject() returns without injecting
   * a second time.
   */
  public boolean injected = false;

  public Hilt_PlayerActivity() {
    // Triggers injection once a context is available
    addOnContextAvailableListener(new PlayerActivityInjectListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Override point for the manager instance; componentManager() calls it at most once per activity
   * because of the lock-guarded null check.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null test inside the lock stops two threads that both saw null outside it
        // from each building a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this activity and the superclass factory to Hilt's activity factory, which receives
    // the superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((com.valbelio.itv.feature.player.PlayerActivity_GeneratedInjector) generatedComponent()).injectPlayerActivity(UnsafeCasts.<com.valbelio.itv.feature.player.PlayerActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application is a GeneratedComponentManager; otherwise
    // savedStateHandleHolder stays null, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that is already
      // valid keeps its current extras.
      if(savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder because the application was not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
