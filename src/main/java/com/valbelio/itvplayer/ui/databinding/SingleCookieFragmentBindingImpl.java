/*
 * Wires the single_cookie_fragment layout to three included child bindings and the cookie switch,
 * and passes every refresh on to those children. mapBindings fills a five-slot array. Slot 0 is
 * the ConstraintLayout root, slots 1 to 3 are the toolbar, title and description includes, and
 * slot 4 is the switch found by id. The children are observed as local fields 0 to 2; a change
 * reported by one sets its bit in mDirtyFlags. executeBindings clears every bit and then runs each
 * child's bindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class SingleCookieFragmentBindingImpl extends SingleCookieFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; setIncludes(0, ...) places the three named layouts directly under
        // the root at slots 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"common_toolbar","text_h3","text_body1"}
            , new int[] {1,2,3}
            , new int[] {R.layout.common_toolbar,R.layout.text_h3,R.layout.text_body1});
        sViewsWithIds =  new SparseIntArray();
        // The switch is not an include, so it is found by its id and put in slot 4.
        sViewsWithIds.put(R.id.individualCookieSwitch, 4);
    }

    public SingleCookieFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SingleCookieFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per included binding, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (TextBody1Binding) bindings[3]
            , (TextH3Binding) bindings[2]
            , (SwitchCompat) bindings[4]
            , (CommonToolbarBinding) bindings[1]
        );
        // Registers the child as contained in this binding, so the child's rebind requests go
        // through this binding and its views are refreshed from executeBindings here.
        setContainedBinding(this.individualCookiePreferenceDescription);
        setContainedBinding(this.individualCookiePreferenceTitle);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. The children are invalidated too, because
                // executeBindings here never updates their views directly.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        individualCookiePreferenceTitle.invalidateAll();
        individualCookiePreferenceDescription.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole layout, so a caller that waits
        // for false also waits for the includes.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (individualCookiePreferenceTitle.hasPendingBindings()) {
            return true;
        }
        if (individualCookiePreferenceDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout binds no variables of its own: nothing is stored, and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so lifecycle-aware values inside them follow the
        // host's lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        individualCookiePreferenceTitle.setLifecycleOwner(lifecycleOwner);
        individualCookiePreferenceDescription.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((CommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIndividualCookiePreferenceDescription((TextBody1Binding) object, fieldId);
            case 2 :
                return onChangeIndividualCookiePreferenceTitle((TextH3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(CommonToolbarBinding toolbarLayout, int fieldId) {
        // Only a whole-object change (BR._all) is recorded; a single-property change returns false
        // and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndividualCookiePreferenceDescription(TextBody1Binding individualCookiePreferenceDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndividualCookiePreferenceTitle(TextH3Binding individualCookiePreferenceTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The bits are cleared without being checked, because every refresh ends in the
                // same three child passes: toolbar, then title, then description.
                mDirtyFlags = 0x0L;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(individualCookiePreferenceTitle);
        executeBindingsOn(individualCookiePreferenceDescription);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): individualCookiePreferenceDescription
        flag 2 (0x4L): individualCookiePreferenceTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
