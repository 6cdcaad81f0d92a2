/*
 * Abstract base for QRCodeLoginActivity that injects it through a lazily built
 * ActivityComponentManager, at most once per instance. The constructor registers a
 * QRCodeLoginContextListener for this activity. After super.onCreate the manager's
 * SavedStateHandleHolder gets default ViewModel creation extras if it is invalid, and after
 * super.onDestroy the holder is cleared. ViewModels come from a Hilt activity factory backed by
 * the superclass factory.
 */
package com.valbelio.itvplayer.ui.qrcodelogin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.QRCodeLoginContextListener;

/**
 * Hilt injection logic for {@link QRCodeLoginActivity}
 */
public abstract class Hilt_QRCodeLoginActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {

  /**
   * Written once under componentManagerLock; volatile makes the published manager visible to the
   * unlocked read in componentManager().
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Only filled when the application is a GeneratedComponentManager; otherwise it remains null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so later calls to inject() return immediately.
   */
  public boolean isDaggerInjected = false;

  /**
   * Constructor for setting the Hilt listener.
   */
  public Hilt_QRCodeLoginActivity() {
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
          // Rechecked inside the lock so two threads that both saw null still create only one
          // manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Calls the injection program and declares it as injected. */
  public void inject() {
    if (!isDaggerInjected) {
      // The component is cast to QRCodeLoginActivity_GeneratedInjector; a component without that
      // interface makes this throw ClassCastException.
      isDaggerInjected = true;
      ((QRCodeLoginActivity_GeneratedInjector) generatedComponent())
          .injectQRCodeLoginActivity(UnsafeCasts.<QRCodeLoginActivity>unsafeCast(this));
    }
  }

  private void _initHiltListener() {
    // Registering here, in the constructor, puts the listener in place before any context is
    // available.
    addOnContextAvailableListener(new QRCodeLoginContextListener(this));

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _initAndroidSavedStateInject();
  }

  private void _initAndroidSavedStateInject() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // A valid holder is left unchanged; only an invalid one is given this activity's default
        // extras.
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
    // Skips clearing when onCreate never set the holder up.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Any ViewModel the Hilt factory does not create is delegated to the superclass factory passed
    // in here.
    return DefaultViewModelFactories
        .getActivityFactory(
            this, super.getDefaultViewModelProviderFactory()
        );
  }
}
