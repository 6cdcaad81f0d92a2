/*
 * Declares the binding for the standard slider header layout, which is built from four included
 * atom layouts rather than plain views. Each field is the nested binding of one include (tag,
 * title, up arrow, text link), and the subclass forwards view model values into them. Static
 * inflate and bind helpers resolve R.layout.molecule_slider_header_standard through
 * ViewDataBinding. They use the default component when none is given.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderHeader;

public abstract class MoleculeSliderHeaderStandardBinding extends ViewDataBinding {

    /**
     * A nested binding, not a View: reach the view through arrowUp.getRoot().
     */
    @NonNull
    public final AtomImageBinding arrowUp;

    @NonNull
    public final AtomButtonTextOnlyBody1Binding link;

    @NonNull
    public final AtomTagBinding tag;

    @NonNull
    public final AtomTextH4Binding title;

    /**
     * Holds the model last passed to setViewModel, or null before any call.
     */
    @Bindable
    public MoleculeSliderHeader mViewModel;

    /**
     * The subclass passes nested bindings already created for the includes inside _root; this
     * constructor only stores them.
     */
    public MoleculeSliderHeaderStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AtomImageBinding arrowUp, AtomButtonTextOnlyBody1Binding link, AtomTagBinding tag, AtomTextH4Binding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowUp = arrowUp;
        this.link = link;
        this.tag = tag;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable MoleculeSliderHeader viewModel);

    @Nullable
    public MoleculeSliderHeader getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated header is added to root; the default component is used.
     */
    @NonNull
    public static MoleculeSliderHeaderStandardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, so the caller attaches getRoot() itself.
     */
    @NonNull
    public static MoleculeSliderHeaderStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout, including its included children.
     */
    public static MoleculeSliderHeaderStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoleculeSliderHeaderStandardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here and in the two sibling helpers, so only this layout can come
        // back.
        return ViewDataBinding.inflateInternal(inflater, R.layout.molecule_slider_header_standard, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MoleculeSliderHeaderStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.molecule_slider_header_standard, null, false, component);
    }

    @Deprecated
    public static MoleculeSliderHeaderStandardBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoleculeSliderHeaderStandardBinding) ViewDataBinding.bind(component, view, R.layout.molecule_slider_header_standard);
    }
}
