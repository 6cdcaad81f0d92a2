/*
 * Gives the single-cookie dialog fragment its injected members. Attaching creates a context
 * wrapper bound to a FragmentComponentManager that is built on first use, and then runs a one-time
 * injection through that manager's component. The returned context, the cloned layout inflater and
 * the default ViewModel factory all share that one manager, so they resolve against the same
 * component.
 */
package com.valbelio.itvplayer.ui.settings.cookies.single;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link SingleCookieFragment}: wraps the fragment's context with the
 * component manager and performs member injection when the fragment is attached.
 */
public abstract class Hilt_SingleCookieFragment extends DialogFragment
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a second onAttach call for the same attach skips injection.
   */
  public boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((SingleCookieFragment_GeneratedInjector) generatedComponent()).injectSingleCookieFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Runs only while no wrapper exists. The contextFixDisabled value is captured once alongside
      // it and decides how getContext behaves after detach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override()
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // If a wrapper was already made, its activity must be the one now attaching; a different
    // activity triggers the state check failure.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override()
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override()
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context that wraps the inflater and points back to this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override()
  public Context getContext() {
    // With no base context and the flag still false (its default until the first init), the method
    // returns null. Once the fix is disabled, the stale wrapper is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override()
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets view models for this fragment be created through the injection graph, falling back to
    // the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override()
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override()
  public final FragmentComponentManager componentManager() {
    // The volatile read avoids locking after creation. The re-check under componentLock ensures
    // only one manager is ever stored.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
