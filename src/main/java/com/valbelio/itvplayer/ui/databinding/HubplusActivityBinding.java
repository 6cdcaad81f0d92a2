/*
 * Holds a reference to every view of the hubplus_activity layout: a title and subtitle, three
 * bullet points, three sections each with an image, title and paragraph, action buttons, text
 * blocks and an included toolbar. The class is abstract and declares no variables, bindings or
 * dirty flags of its own. Its constructor only stores views that a subclass has already located.
 * The static factories pass inflating and binding to DataBindingUtil and ViewDataBinding, which
 * create the binding for this layout. The toolbar's own binding is registered as a contained
 * binding so that it is bound together with this one.
 */
package com.valbelio.itvplayer.ui.databinding;

import air.ITVMobilePlayer.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

/**
 * Callers work with this abstract type, while the object they get back from inflate or bind is a
 * subclass created by the data-binding library.
 */
public abstract class HubplusActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View background;
    @NonNull
    public final Barrier barrierSubtitle;
    @Nullable
    public final Barrier barrierToputton;
    @NonNull
    public final Button bottomActionButton;
    @NonNull
    public final ImageView bulletPoint1;
    @NonNull
    public final ImageView bulletPoint2;
    @NonNull
    public final ImageView bulletPoint3;
    @NonNull
    public final TextView bulletPointText1;
    @NonNull
    public final TextView bulletPointText2;
    @NonNull
    public final TextView bulletPointText3;
    @NonNull
    public final TextView conditions;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView findOutMoreButton;
    @NonNull
    public final ImageView icon;
    @Nullable
    public final View sectionOneBackground;
    @NonNull
    public final ImageView sectionOneImageView;
    @NonNull
    public final TextView sectionOneParagraph;
    @NonNull
    public final TextView sectionOneTitle;
    @Nullable
    public final View sectionThreeBackground;
    @NonNull
    public final ImageView sectionThreeImageView;
    @NonNull
    public final TextView sectionThreeParagraph;
    @NonNull
    public final TextView sectionThreeTitle;
    @NonNull
    public final ImageView sectionTwoImageView;
    @NonNull
    public final TextView sectionTwoParagraph;
    @NonNull
    public final TextView sectionTwoTitle;
    @Nullable
    public final Space spaceBottom;
    @NonNull
    public final TextView subscriptionInfo;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * This field holds a nested binding for the toolbar, not a plain view, so its views are
     * reached through this object.
     */
    @Nullable
    public final CommonToolbarBinding toolbarLayout;
    @NonNull
    public final Button topActionButton;
    @NonNull
    public final TextView trial;

    /**
     * The view arguments follow alphabetical order, not the order of the layout, so a subclass
     * must pass them in exactly this order or references will land in the wrong fields.
     * localFieldCount goes to the super constructor unchanged.
     */
    protected HubplusActivityBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
            , View background, Barrier barrierSubtitle, Barrier barrierToputton, Button bottomActionButton,
                                     ImageView bulletPoint1, ImageView bulletPoint2, ImageView bulletPoint3, TextView bulletPointText1, TextView bulletPointText2, TextView bulletPointText3,
                                     TextView conditions, ConstraintLayout container, TextView findOutMoreButton, ImageView icon,
                                     View sectionOneBackground, ImageView sectionOneImageView, TextView sectionOneParagraph, TextView sectionOneTitle,
                                     View sectionThreeBackground, ImageView sectionThreeImageView, TextView sectionThreeParagraph, TextView sectionThreeTitle,
                                     ImageView sectionTwoImageView, TextView sectionTwoParagraph, TextView sectionTwoTitle,
                                     Space spaceBottom, TextView subscriptionInfo, TextView subtitle, TextView title, CommonToolbarBinding toolbarLayout,
                                     Button topActionButton, TextView trial) {
        // The base constructor runs first, before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.barrierSubtitle = barrierSubtitle;
        this.barrierToputton = barrierToputton;
        this.bottomActionButton = bottomActionButton;
        this.bulletPoint1 = bulletPoint1;
        this.bulletPoint2 = bulletPoint2;
        this.bulletPoint3 = bulletPoint3;
        this.bulletPointText1 = bulletPointText1;
        this.bulletPointText2 = bulletPointText2;
        this.bulletPointText3 = bulletPointText3;
        this.conditions = conditions;
        this.container = container;
        this.findOutMoreButton = findOutMoreButton;
        this.icon = icon;
        this.sectionOneBackground = sectionOneBackground;
        this.sectionOneImageView = sectionOneImageView;
        this.sectionOneParagraph = sectionOneParagraph;
        this.sectionOneTitle = sectionOneTitle;
        this.sectionThreeBackground = sectionThreeBackground;
        this.sectionThreeImageView = sectionThreeImageView;
        this.sectionThreeParagraph = sectionThreeParagraph;
        this.sectionThreeTitle = sectionThreeTitle;
        this.sectionTwoImageView = sectionTwoImageView;
        this.sectionTwoParagraph = sectionTwoParagraph;
        this.sectionTwoTitle = sectionTwoTitle;
        this.spaceBottom = spaceBottom;
        this.subscriptionInfo = subscriptionInfo;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbarLayout = toolbarLayout;
        // The nested toolbar binding is registered only after the field is assigned, so the
        // registration receives the same reference the field holds.
        setContainedBinding(this.toolbarLayout);
        this.topActionButton = topActionButton;
        this.trial = trial;
    }

    @NonNull
    public static HubplusActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HubplusActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The generic call returns the binding typed as this class, with no explicit cast needed.
        return DataBindingUtil.<HubplusActivityBinding>inflate(inflater, R.layout.hubplus_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HubplusActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HubplusActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached.
        return DataBindingUtil.<HubplusActivityBinding>inflate(inflater, R.layout.hubplus_activity, null, false, bindingComponent);
    }

    @NonNull
    public static HubplusActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HubplusActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is passed to ViewDataBinding.bind, which resolves the binding for that
        // layout, and the result is cast to this abstract type.
        return (HubplusActivityBinding) bind(bindingComponent, view, R.layout.hubplus_activity);
    }
}
