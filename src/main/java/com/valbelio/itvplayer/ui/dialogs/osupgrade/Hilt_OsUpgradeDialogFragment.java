/*
 * Base for the OS upgrade dialog fragment that ties it to Hilt's dependency graph. On attach it
 * builds a context wrapper once, then injects fields a single time through a component taken from
 * a lazily created FragmentComponentManager. getContext and onGetLayoutInflater expose contexts
 * bound to this fragment, so lookups and inflated views go through its component. The default
 * ViewModel factory is wrapped by Hilt. The wrapper and the injected flag live as long as the
 * fragment, and a later attach to another activity fails a state check.
 */
package com.valbelio.itvplayer.ui.dialogs.osupgrade;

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

public abstract class Hilt_OsUpgradeDialogFragment extends MotherDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper from an earlier attach must wrap the same activity. A fragment kept across a new
    // host fails this check rather than keep dependencies bound to the old activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // In AndroidX, onAttach(Context) calls onAttach(Activity) when hosted by an activity, so these
    // calls usually find work already done and return early.
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext() is needed here because the overridden getContext() calls this method,
      // and would loop while the wrapper is null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When detached, the base context is null and null is returned, unless the fix flag was read
    // as disabled, in which case the old wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper tied to this fragment, so inflated views can reach its
    // component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable; componentManager() invokes it only while holding the lock and only while the
   * field is still null.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily created with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field makes the unlocked fast path safe to read after the first creation.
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
      // The flag is set before the call, so re-entry cannot inject twice. Both casts are
      // unchecked: the component to this fragment's injector interface, and this to
      // OsUpgradeDialogFragment.
      injected = true;
      ((OsUpgradeDialogFragment_GeneratedInjector) generatedComponent()).injectOsUpgradeDialogFragment(UnsafeCasts.<OsUpgradeDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply this fragment's ViewModels, using the superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
