/*
 * Base binding for the template_engine layout. It exposes a load-retry view, a recycler wrapper
 * and a bindable TemplateEngineViewModel. The subclass provides setViewModel, which stores the
 * model in mViewModel, where getViewModel reads it. The static inflate and bind helpers resolve
 * template_engine, and the overloads without a component use DataBindingUtil's default component.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TemplateEngineBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel mViewModel;
    @NonNull
    public final com.valbelio.itvplayer.ui.common.views.LoadRetryView templateLoadRetry;
    @NonNull
    public final com.valbelio.itvplayer.ui.common.views.RecyclerViewWrapper templateRecyclerView;
    public TemplateEngineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valbelio.itvplayer.ui.common.views.LoadRetryView templateLoadRetry
        , com.valbelio.itvplayer.ui.common.views.RecyclerViewWrapper templateRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.templateLoadRetry = templateLoadRetry;
        this.templateRecyclerView = templateRecyclerView;
    }
    /**
     * Implementations must store the model in mViewModel and schedule a rebind, so the layout's
     * expressions see the new model.
     */
    public abstract void setViewModel(@Nullable com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel viewModel);
    @Nullable
    public com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel getViewModel() {
        // Returns the last model set through setViewModel, or null before any was set.
        return mViewModel;
    }
    @NonNull
    public static TemplateEngineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every inflate ends in inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemplateEngineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TemplateEngineBinding bind(@NonNull android.view.View view) {
        // The view must be the root of a template_engine layout. The same instance comes back on
        // repeat calls for that root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateEngineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates template_engine and returns its binding, attached to root only
        // when attachToRoot is true.
        return ViewDataBinding.<TemplateEngineBinding>inflateInternal(inflater, com.valbelio.itvplayer.ui.R.layout.template_engine, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TemplateEngineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent, so the caller adds it to a hierarchy.
        return ViewDataBinding.<TemplateEngineBinding>inflateInternal(inflater, com.valbelio.itvplayer.ui.R.layout.template_engine, null, false, component);
    }
    @Deprecated
    public static TemplateEngineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to TemplateEngineBinding, so any other layout's root makes the cast
        // fail.
        return (TemplateEngineBinding)bind(component, view, com.valbelio.itvplayer.ui.R.layout.template_engine);
    }
}
