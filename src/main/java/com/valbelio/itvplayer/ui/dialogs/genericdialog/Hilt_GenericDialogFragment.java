/*
 * Base for a dialog fragment that connects it to Hilt's dependency graph. On each attach it makes
 * sure a context wrapper exists and injects the fragment's fields, at most once, through a
 * component taken from a lazily built FragmentComponentManager. getContext and onGetLayoutInflater
 * return contexts tied to this fragment, so lookups and inflated views go through its component.
 * The ViewModel factory is routed through Hilt too. The wrapper and the injected flag persist
 * across calls, and attaching to another activity later fails a state check.
 */
package com.valbelio.itvplayer.ui.dialogs.genericdialog;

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

public abstract class Hilt_GenericDialogFragment extends MotherDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper is left from an earlier attach, it must wrap this same activity. Otherwise the
    // check fails, since the injected dependencies belong to the previous host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // In AndroidX, onAttach(Context) also calls onAttach(Activity), so by this point both steps
    // have usually run already. The null check and the injected flag make these calls no-ops.
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because the overridden getContext() calls back into this method
      // and would recurse while contextWrapper is null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null and null is returned. With the fix flag read as
    // disabled, the stale wrapper is returned instead.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of itself, so views inflated for this fragment resolve
    // through its component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook that componentManager() calls once, under the lock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily created with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    // Reading the volatile field outside the lock is enough once it is set; only the first callers
    // contend for the lock.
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
      // Setting the flag first stops a re-entrant call from injecting twice. The component is cast
      // to this fragment's injector interface, and this is cast unchecked to
      // GenericDialogFragment.
      injected = true;
      ((GenericDialogFragment_GeneratedInjector) generatedComponent()).injectGenericDialogFragment(UnsafeCasts.<GenericDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels can be supplied by Hilt, falling back to the
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
