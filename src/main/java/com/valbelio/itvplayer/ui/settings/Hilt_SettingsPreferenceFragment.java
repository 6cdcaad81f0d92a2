/*
 * Abstract PreferenceFragmentCompat base that injects SettingsPreferenceFragment when it is
 * attached. Both onAttach overloads first build, once, a context wrapper tied to this fragment and
 * then call inject(), which runs the component's injector at most once per instance. getContext()
 * returns that wrapper, and onGetLayoutInflater() clones the inflater into another wrapper for
 * this fragment. The FragmentComponentManager is created lazily under a lock, and ViewModels come
 * from a Hilt fragment factory.
 */
package com.valbelio.itvplayer.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt injection logic for {@link SettingsPreferenceFragment}
 */
public abstract class Hilt_SettingsPreferenceFragment extends PreferenceFragmentCompat
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager once it
   * is published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection, so whichever onAttach overload runs second finds it true and skips the
   * injector.
   */
  public boolean isDaggerInjected = false;

  /**
   * Wraps the first context seen and is reused afterwards; the onAttach(Activity) check keeps
   * later attaches on the same activity.
   */
  public ContextWrapper componentContext;

  /**
   * Read once, from the first attached context; while it is false, a detached fragment's
   * getContext() returns null.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Creates the component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Calls the dagger injection program and declares that it is injected. */
  public void inject() {
    if (!isDaggerInjected) {
      isDaggerInjected = true;
      ((SettingsPreferenceFragment_GeneratedInjector) generatedComponent())
          .injectSettingsPreferenceFragment(
              UnsafeCasts.<SettingsPreferenceFragment>unsafeCast(this));
    }
  }


  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // Throws IllegalStateException when a wrapper already exists for a different activity, for
    // example when this fragment instance is reattached after its activity is recreated.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    _initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    _initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and the flag is still false, so callers
    // get null instead of a wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    _initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context wrapper linked to this fragment rather than
    // the bare host context.
    return localInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(localInflater, /*fragment=*/ this));
  }


  public final void _initializeComponentContext() {
    // The null check makes this idempotent, so onAttach and getContext() can both call it in
    // either order.
    if (componentContext == null) {
      this.componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      fragmentGetContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check under the lock means only one manager is created even with
          // concurrent first callers.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Fragment version of the Hilt factory, with the superclass factory handling any ViewModel it
    // does not create.
    return DefaultViewModelFactories
        .getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory()
        );
  }
}
