/*
 * Declares the typed view references and the three bindable variables of the organism_toolbar
 * layout: the current profile, a loading flag and an OrganismToolbar view model. The setters are
 * abstract and the getters return the stored fields as they are. Static inflate and bind methods
 * create a binding for that layout.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.valbelio.itvplayer.entities.profiles.Profile;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.organism.OrganismToolbar;

public abstract class OrganismToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgAccountAvatar;
    @NonNull
    public final MediaRouteButton mediaRouteButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtAdultAvatar;

    @NonNull
    public final ImageView upgradeToPremium;

    /**
     * These are the bindable backing fields. A subclass setter assigns them and decides whether a
     * rebind follows.
     */
    @Bindable
    public Profile mCurrentProfile;

    @Bindable
    public Boolean mIsCurrentProfileLoading;

    @Bindable
    public OrganismToolbar mViewModel;

    /**
     * Only stores the view references; _localFieldCount goes to the base class as the number of
     * observable fields tracked.
     */
    public OrganismToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgAccountAvatar, MediaRouteButton mediaRouteButton, Toolbar toolbar,
        TextView txtAdultAvatar,
        ImageView upgradeToPremium) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAccountAvatar = imgAccountAvatar;
        this.mediaRouteButton = mediaRouteButton;
        this.toolbar = toolbar;
        this.txtAdultAvatar = txtAdultAvatar;
        this.upgradeToPremium = upgradeToPremium;
    }

    public abstract void setCurrentProfile(@Nullable Profile currentProfile);

    @Nullable
    public Profile getCurrentProfile() {
        return mCurrentProfile;
    }

    public abstract void setIsCurrentProfileLoading(@Nullable Boolean isCurrentProfileLoading);

    @Nullable
    public Boolean getIsCurrentProfileLoading() {
        return mIsCurrentProfileLoading;
    }

    public abstract void setViewModel(@Nullable OrganismToolbar viewModel);

    @Nullable
    public OrganismToolbar getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil; when attachToRoot is true the inflated view
     * is added to root.
     */
    @NonNull
    public static OrganismToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the view is not attached anywhere.
     */
    @NonNull
    public static OrganismToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an organism_toolbar layout.
     */
    public static OrganismToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation goes through the base class for this layout id; component may be null.
     */
    @Deprecated
    @NonNull
    public static OrganismToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrganismToolbarBinding>inflateInternal(inflater, R.layout.organism_toolbar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrganismToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<OrganismToolbarBinding>inflateInternal(inflater, R.layout.organism_toolbar, null, false, component);
    }

    /**
     * The base bind call returns a general binding, cast here to this type.
     */
    @Deprecated
    public static OrganismToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrganismToolbarBinding)bind(component, view, R.layout.organism_toolbar);
    }
}
