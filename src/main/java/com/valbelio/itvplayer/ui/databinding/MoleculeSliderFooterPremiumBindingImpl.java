/*
 * Implements the premium footer binding. It chooses the button text from the model's
 * isFreeTrialAvailable flag, and forwards button clicks to the model's callback. Dirty bit 0x1
 * marks a new model and 0x2 a full invalidation. executeBindings rewrites the text on either bit,
 * but attaches the click listener only on a full invalidation, which the constructor triggers
 * once. The click handler reads mViewModel at click time, so each click uses whatever model was
 * set last, even before a rebind has run.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MoleculeSliderFooterPremiumBindingImpl extends MoleculeSliderFooterPremiumBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes. terms is mapped by id to slot 2, so it is captured even though nothing
        // binds to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.terms, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback32;

    public MoleculeSliderFooterPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the free-trial button and 2 is terms.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MoleculeSliderFooterPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate the button.
        this.freeTrialButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // The click listener has just been built with this object as its Listener and source id 1,
        // before the first invalidation, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything. It is also the only bit that attaches the click
                // listener.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts here, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.molecule.MoleculeSliderFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.molecule.MoleculeSliderFooter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 causes isFreeTrialAvailable to be read again and the text rewritten, but the
            // listener is not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, only setViewModel and invalidateAll ever set dirty bits.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes made during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.molecule.MoleculeSliderFooter viewModel = mViewModel;
        java.lang.String viewModelFreeTrialButtonJavaLangStringStartYourFreeTrialViewModelFreeTrialButtonJavaLangStringUpgradeToHubplus = null;
        boolean viewModelIsFreeTrialAvailable = false;

        // Mask 0x3 matches a new model or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel.isFreeTrialAvailable
                viewModelIsFreeTrialAvailable = false;
            // read viewModel.isFreeTrialAvailable ? @string/start_your_free_trial : @string/upgrade_to_hubplus
            java.lang.String viewModelFreeTrialButtonJavaLangStringStartYourFreeTrialViewModelFreeTrialButtonJavaLangStringUpgradeToHubplusJavaLangString = null;
            // A null model leaves the flag false, so the button gets the non-trial string.
            if (viewModel != null) {
                // read viewModel.isFreeTrialAvailable
                viewModelIsFreeTrialAvailable = viewModel.isFreeTrialAvailable();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsFreeTrialAvailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isFreeTrialAvailable ? @string/start_your_free_trial : @string/upgrade_to_hubplus
                viewModelFreeTrialButtonJavaLangStringStartYourFreeTrialViewModelFreeTrialButtonJavaLangStringUpgradeToHubplusJavaLangString = ((viewModelIsFreeTrialAvailable) ? (freeTrialButton.getResources().getString(R.string.start_your_free_trial)) : (freeTrialButton.getResources().getString(R.string.upgrade_to_hubplus)));


                // Example: with isFreeTrialAvailable true the text is start_your_free_trial; with
                // false it is the other string. Both are resolved from the button's resources, so
                // they follow the current configuration.
                viewModelFreeTrialButtonJavaLangStringStartYourFreeTrialViewModelFreeTrialButtonJavaLangStringUpgradeToHubplus = viewModelFreeTrialButtonJavaLangStringStartYourFreeTrialViewModelFreeTrialButtonJavaLangStringUpgradeToHubplusJavaLangString;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Needs attaching only once, because the listener reads mViewModel at click time, so a
            // later setViewModel needs no new listener.
            this.freeTrialButton.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the chosen string as both arguments of the text binding adapter.
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.text(this.freeTrialButton, viewModelFreeTrialButtonJavaLangStringStartYourFreeTrialViewModelFreeTrialButtonJavaLangStringUpgradeToHubplus, viewModelFreeTrialButtonJavaLangStringStartYourFreeTrialViewModelFreeTrialButtonJavaLangStringUpgradeToHubplus);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valbelio.itvplayer.ui.molecule.MoleculeSliderFooter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local once, so a concurrent setViewModel cannot change it
        // between the null check and the use. sourceId and the view are ignored, because this
        // binding has a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.callback
            Function0<Unit> viewModelCallback = viewModel.getCallback();
            // A model with no callback makes the click do nothing; the Unit result of invoke is
            // discarded.
            if (viewModelCallback != null) {
                viewModelCallback.invoke();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
