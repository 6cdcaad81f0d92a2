/*
 * Base class for AppLinkActivity that connects it to Hilt. The constructor registers an
 * AppLinkContextListener for when a context becomes available. inject() casts the lazily built
 * activity component to AppLinkActivity_GeneratedInjector and fills the activity's fields at most
 * once. onCreate obtains the SavedStateHandleHolder only when the application owns a Hilt
 * component, and onDestroy clears it.
 */
package com.valbelio.itvplayer.ui.deeplinks.applink;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AppLinkContextListener;

public abstract class Hilt_AppLinkActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked locking in componentManager() sees a fully built manager
   * across threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so repeated or re-entrant inject() calls do nothing.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_AppLinkActivity() {
    super();
    addOnContextAvailableListener(new AppLinkContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once a manager exists. The inner check stops two threads from
    // each creating one.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      AppLinkActivity_GeneratedInjector injector = 
          ((AppLinkActivity_GeneratedInjector) generatedComponent());
      AppLinkActivity appLinkActivity = UnsafeCasts.<AppLinkActivity>unsafeCast(this);
      injector.injectAppLinkActivity(appLinkActivity);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    // For other applications the holder stays null, which onDestroy checks for.
    boolean isHiltApplication = application instanceof GeneratedComponentManager;
    if (isHiltApplication) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are attached only to a holder that reports itself invalid.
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
