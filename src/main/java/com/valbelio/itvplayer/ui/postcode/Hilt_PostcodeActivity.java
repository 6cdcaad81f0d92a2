/*
 * Abstract base for PostcodeActivity that injects it through an ActivityComponentManager built on
 * first use. The constructor registers a PostcodeContextListener before any context exists. After
 * super.onCreate the manager's SavedStateHandleHolder is seeded with ViewModel creation extras,
 * and after super.onDestroy it is cleared. ViewModels are looked up through a Hilt activity
 * factory.
 */
package com.valbelio.itvplayer.ui.postcode;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.PostcodeContextListener;

/**
 * Hilt injection logic for {@link PostcodeActivity}
 */
public abstract class Hilt_PostcodeActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Created lazily by componentManager(); volatile so a thread that reads a non-null value also
   * sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated or nested inject() on the same instance does
   * nothing.
   */
  public boolean isDaggerInjected = false;

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why the destroy
   * path checks for null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Constructor for setting the Hilt listener.
   */
  public Hilt_PostcodeActivity() {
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
          // The second null check under the lock means concurrent first callers create at most one
          // manager; later calls skip the lock.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Calls the injection program and declares it as injected. */
  public void inject() {
    if (!isDaggerInjected) {
      // The component must implement PostcodeActivity_GeneratedInjector, or this cast throws
      // ClassCastException.
      isDaggerInjected = true;
      ((PostcodeActivity_GeneratedInjector) generatedComponent())
          .injectPostcodeActivity(UnsafeCasts.<PostcodeActivity>unsafeCast(this));
    }
  }

  private void _initHiltListener() {
    addOnContextAvailableListener(new PostcodeContextListener(this));

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _initAndroidSavedStateInject();
  }

  private void _initAndroidSavedStateInject() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives this activity's default creation extras; a valid one keeps
      // what it already has.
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
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback for ViewModels the Hilt factory does not
    // build itself.
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
