/*
 * Wraps the postcode entry layout in a binding that exposes its root and eleven id-tagged views as
 * typed fields, with no variables to bind. The static id table assigns each view a slot in the
 * array that mapBindings fills. The second constructor casts those slots to the superclass fields.
 * The dirty-flag methods only record whether a rebind is pending, and executeBindings just clears
 * the flag because nothing is written to the views.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public class PostcodeEntryViewBindingImpl extends PostcodeEntryViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 are assigned here and slot 0 is left for the root, so the array filled by
        // mapBindings needs 12 entries.
        sViewsWithIds.put(R.id.postcode_title, 1);
        sViewsWithIds.put(R.id.postcode_subtitle, 2);
        sViewsWithIds.put(R.id.postcode_edit_text_container, 3);
        sViewsWithIds.put(R.id.postcode_label, 4);
        sViewsWithIds.put(R.id.postcode_edit_text, 5);
        sViewsWithIds.put(R.id.postcode_loading_spinner, 6);
        sViewsWithIds.put(R.id.postcode_confirm_button, 7);
        sViewsWithIds.put(R.id.postcode_warning, 8);
        sViewsWithIds.put(R.id.postcode_skip_button, 9);
        sViewsWithIds.put(R.id.postcode_further_information, 10);
        sViewsWithIds.put(R.id.postcode_privacy_policy, 11);
    }

    public PostcodeEntryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-element array using sViewsWithIds.
        // sIncludes is null because no other layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PostcodeEntryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in the table above; for example, bindings[7] is the view
        // with id postcode_confirm_button. Changing a slot number in the table without changing
        // the matching index here would give a field the wrong view or fail the cast. A local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's tag before setRootTag ties the root view to this binding object.
        this.postcodeLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag (mapped to null below) and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards every write of mDirtyFlags in this class.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
