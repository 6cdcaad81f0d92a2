/*
 * Base class for DeepLinkActivity, a FragmentActivity, that ties it to Hilt. Construction
 * registers a DeepLinkContextListener for when a context becomes available. inject() casts the
 * lazily created activity component to DeepLinkActivity_GeneratedInjector and injects the
 * activity's fields no more than once. onCreate fetches the SavedStateHandleHolder only for an
 * application that owns a Hilt component, and onDestroy releases it.
 */
package com.valbelio.itvplayer.ui.deeplinks.deeplink;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.DeepLinkContextListener;

public abstract class Hilt_DeepLinkActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads a non-null manager in componentManager() sees it fully
   * constructed.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injection runs, so any later inject() call returns without touching the
   * fields.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_DeepLinkActivity() {
    super();
    addOnContextAvailableListener(new DeepLinkContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check keeps it to one instance.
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
    // Lets Hilt's DefaultViewModelFactories wrap the superclass factory to produce the factory
    // this activity uses for view models.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      DeepLinkActivity_GeneratedInjector injector = 
          ((DeepLinkActivity_GeneratedInjector) generatedComponent());
      DeepLinkActivity deepLinkActivity = UnsafeCasts.<DeepLinkActivity>unsafeCast(this);
      injector.injectDeepLinkActivity(deepLinkActivity);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    // Without a Hilt application the holder is never set, and onDestroy skips clearing it.
    boolean isHiltApplication = application instanceof GeneratedComponentManager;
    if (isHiltApplication) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Creation extras are attached only when the holder is invalid.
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
