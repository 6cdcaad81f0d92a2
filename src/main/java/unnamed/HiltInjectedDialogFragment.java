/*
 * Hilt base for a dialog fragment. On attach it wraps the host context, lazily builds a component
 * manager and injects the fragment once as a CookiePolicyUpdateFragment. The order is onAttach,
 * then ensureContextWrapper, then inject, which reaches the component through generatedComponent
 * and componentManager. getContext and onGetLayoutInflater hand out Hilt context wrappers, so
 * views and view models see the fragment's component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiePolicyUpdateFragment;
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiePolicyUpdateFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first read in componentManager sees a fully published manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public ContextWrapper contextWrapper;
    /**
     * Read once alongside the wrapper; decides what getContext returns while the fragment has no
     * host context.
     */
    public boolean contextFixDisabled;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so the two onAttach overloads and any re-entry inject only
     * once.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager is set, and the
        // inner one stops two racing threads from each creating a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context and the flag not disabled this returns null; otherwise it builds
        // the wrapper on first use and returns it.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CookiePolicyUpdateFragment_GeneratedInjector) generatedComponent()).injectCookiePolicyUpdateFragment((CookiePolicyUpdateFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper context = this.contextWrapper;
        // A second attach whose existing wrapper belongs to a different activity fails the check
        // with IllegalStateException; a first attach, with no wrapper yet, always passes.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper of itself, so views it inflates get that
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
