/*
 * Base activity that wires SubscriptionActivity into Hilt. componentManager() creates one
 * ActivityComponentManager lazily, and generatedComponent() reads the component from it. inject()
 * uses that component to fill the subclass once. The constructor registers a SubscriptionInjector
 * as a context-available listener. onCreate and onDestroy obtain and then clear a
 * SavedStateHandleHolder from the same manager.
 */
package com.valbelio.itvplayer.ui.subscription;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.SubscriptionInjector;

public abstract class Hilt_SubscriptionActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unsynchronized read in componentManager() never sees a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Turns inject() into a no-op after the first call.
   */
  public boolean injected = false;

  public Hilt_SubscriptionActivity() {
    super();
    // ComponentActivity calls this listener when context becomes available at the start of its
    // onCreate, before the holder code below.
    addOnContextAvailableListener(new SubscriptionInjector(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Outer check skips locking once created; inner check prevents two racing callers from each
    // creating a manager.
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
    // Hilt's DefaultViewModelFactories builds the returned factory from this activity and the
    // superclass's default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag flips before injection. The cast to SubscriptionActivity only succeeds if this
      // object is that subclass.
      injected = true;
      ((SubscriptionActivity_GeneratedInjector) generatedComponent()).injectSubscriptionActivity(
      UnsafeCasts.<SubscriptionActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped unless the application holds a Hilt component, leaving the holder null.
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
    // A null holder means onCreate never fetched one, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
