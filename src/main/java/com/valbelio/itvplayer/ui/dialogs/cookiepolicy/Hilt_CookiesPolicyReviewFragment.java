/*
 * Base for a dialog fragment that hooks it into Hilt's dependency graph. On attach it builds a
 * context wrapper once, then injects the fragment's fields a single time through a component taken
 * from a lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand out
 * contexts tied to this fragment, so lookups and inflated views resolve through its component. The
 * default ViewModel factory is routed through Hilt as well. contextWrapper and the injected flag
 * persist for the fragment's lifetime, and attaching to a different activity later fails a state
 * check.
 */
package com.valbelio.itvplayer.ui.dialogs.cookiepolicy;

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

public abstract class Hilt_CookiesPolicyReviewFragment extends MotherDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the activity now attaching. A fragment re-attached to a
    // new activity fails here, because its wrapper and injected objects still point at the old
    // one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The AndroidX Fragment's onAttach(Context) also calls onAttach(Activity) when hosted by an
    // activity. This second ensure and inject pair then does nothing, because of the null check
    // and the injected flag.
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext() rather than getContext(), because the override below calls this
      // method and would recurse while the wrapper is still null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, the base context is null and this returns null like a plain fragment. If the
    // fix flag was read as disabled, it keeps returning the wrapper from the earlier attach
    // instead.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around itself, so views inflated for this fragment see
    // a context bound to this fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Not final, so a subclass can supply another manager; componentManager() calls it at most once
   * per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily created with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    // The field is volatile, so a thread passing this unlocked check sees a fully built manager.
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
      // The flag is set before injecting, so a nested or repeated call cannot inject twice. The
      // component is cast to the injector interface for this fragment, and this is cast unchecked
      // to the concrete subclass.
      injected = true;
      ((CookiesPolicyReviewFragment_GeneratedInjector) generatedComponent()).injectCookiesPolicyReviewFragment(UnsafeCasts.<CookiesPolicyReviewFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can create this fragment's ViewModels, with the plain
    // factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
