/*
 * Base class that connects the policy dialog to Hilt dependency injection. Attaching wraps the
 * host context once, lazily builds a per-fragment component manager, and injects the concrete
 * PolicyDialogFragment a single time. getContext returns that cached wrapper, and the layout
 * inflater is cloned onto a wrapper tied to this fragment. The default ViewModel factory is
 * wrapped by a Hilt factory.
 */
package com.valbelio.itvplayer.ui.dialogs.policy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valbelio.itvplayer.ui.common.mothers.MotherDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PolicyDialogFragment extends MotherDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, created on the first ensureContextWrapper call and then kept for the
   * fragment's lifetime.
   */
  public ContextWrapper contextWrapper;

  /**
   * When false, getContext returns null for a detached fragment instead of the cached wrapper.
   */
  public boolean contextFixDisabled;

  /**
   * volatile is needed for the double-checked locking below to hand other threads a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run, even though attach reaches inject from two overloads.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    // Later calls leave the first wrapper in place; onAttach(Activity) relies on this to detect
    // attachment to a new activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check avoids locking once set, and the inner check under the lock prevents two
    // managers being created concurrently.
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
   * Only reached under componentManagerLock; subclasses may override it to supply a different
   * manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A null base context means the fragment is detached; unless the fix is disabled, null is
    // reported here too.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means a second call never reaches the injection.
      injected = true;
      ((PolicyDialogFragment_GeneratedInjector) generatedComponent()).injectPolicyDialogFragment(UnsafeCasts.<PolicyDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails fast when re-attached to another activity, since the cached wrapper and injected
    // members belong to the first one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater gives inflated views a context wrapped for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }
}
