/*
 * Base activity for HubPlusActivity that connects it to its Hilt activity component. Both
 * constructors register a listener that runs inject() once a context is available. inject() lazily
 * obtains the component through a double-checked component manager and asks it to fill the
 * activity's fields. A flag makes sure the fields are filled only once per instance.
 */
package com.valbelio.itvplayer.ui.hubplus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HubPlusActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so a manager written under the lock is fully visible to threads that read it without
   * taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock object, so creating the manager never contends with other code that
   * synchronises on the activity itself.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before injection begins, so any later inject() call does nothing.
   */
  public boolean injected = false;

  public Hilt_HubPlusActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_HubPlusActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Registering here means injection is tied to the context becoming available and does not
    // depend on subclass code remembering to call it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models with Hilt bindings are created from the
    // component, while others still fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook; componentManager() calls it at most once per activity instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists, and the second check inside the lock
    // stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The component is cast to HubPlusActivity_GeneratedInjector and asked to fill this
      // activity's fields.
      injected = true;
      ((HubPlusActivity_GeneratedInjector) generatedComponent()).injectHubPlusActivity((HubPlusActivity) this);
    }
  }
}
