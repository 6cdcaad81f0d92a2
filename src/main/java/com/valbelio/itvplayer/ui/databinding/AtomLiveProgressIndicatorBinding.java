/*
 * Declares the binding for the atom_live_progress_indicator layout: it exposes the layout's
 * ProgressBar and an AtomLiveProgressIndicator variable, and offers static inflate and bind
 * helpers. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload in ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil's default component, and the concrete subclass supplies setLiveData.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.AtomLiveProgressIndicator;

public abstract class AtomLiveProgressIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar liveProgressState;

    @Bindable
    public AtomLiveProgressIndicator mLiveData;

    /**
     * _localFieldCount tells the base class how many observed slots to reserve; the subclass
     * passes 1 for the live data.
     */
    public AtomLiveProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar liveProgressState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveProgressState = liveProgressState;
    }

    public abstract void setLiveData(@Nullable AtomLiveProgressIndicator liveData);

    @Nullable
    public AtomLiveProgressIndicator getLiveData() {
        return mLiveData;
    }

    @NonNull
    public static AtomLiveProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtomLiveProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtomLiveProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AtomLiveProgressIndicatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.atom_live_progress_indicator, null, false,
            component);
    }

    @NonNull
    @Deprecated
    public static AtomLiveProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the concrete binding, which is cast to this type.
        return (AtomLiveProgressIndicatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.atom_live_progress_indicator, root, attachToRoot, component);
    }

    public static AtomLiveProgressIndicatorBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtomLiveProgressIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        return (AtomLiveProgressIndicatorBinding)bind(component, view, R.layout.atom_live_progress_indicator);
    }
}
