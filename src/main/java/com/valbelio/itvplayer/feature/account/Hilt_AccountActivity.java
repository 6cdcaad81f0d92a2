/*
 * Adds dependency injection to an activity that is injected as an AccountActivity. A component
 * manager is created lazily and cached, and the component it exposes injects the activity's
 * members once. View models get a factory wrapped around the default one. The constructor
 * registers a context-available listener, onCreate sets up the saved-state holder when the
 * application is itself a component manager, and onDestroy clears that holder.
 */
package com.valbelio.itvplayer.feature.account;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.InjectOnContextAvailableListener;

public abstract class Hilt_AccountActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Holder for the SavedStateHandle, set up in onCreate and cleared in onDestroy.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so that a manager created under the lock in componentManager is fully visible to
     * threads that read it without taking the lock.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Tracks whether we've injected the member variables yet.
     */
    public boolean injected = false;

    public Hilt_AccountActivity() {
        super();
        addOnContextAvailableListener(new InjectOnContextAvailableListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the outer check skips locking once the manager exists, and the inner
        // check stops a thread that waited on the lock from creating a second one.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Creates the ActivityComponentManager.
     *
     * <p>Override this method to return a custom {@code ActivityComponentManager}.
     */
    public ActivityComponentManager createComponentManager() {
        // componentManager calls this at most once per instance and caches the result, so an
        // override only shapes that first, cached manager.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated or nested call does nothing and a
            // failed injection is not retried.
            injected = true;
            ((AccountActivity_GeneratedInjector) generatedComponent()).injectAccountActivity(
                    (AccountActivity) UnsafeCasts.<AccountActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // When the application is not a component manager the holder stays null, which is why
        // onDestroy checks for null before clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only while the holder reports itself invalid, so a holder that
            // is already valid keeps what it has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
