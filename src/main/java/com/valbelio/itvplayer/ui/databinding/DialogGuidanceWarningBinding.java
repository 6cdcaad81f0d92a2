/*
 * Gives typed access to the eleven views of the dialog_guidance_warning layout: a ConstraintLayout
 * root, a logo, a title, a pin entry view, a checkbox with its label and layout, and three
 * clickable text or button views. A binding comes from the static inflate or bind methods. The
 * constructor fills an 11-slot array through mapBindings, using the ten-entry sViewsWithIds table,
 * and casts each slot into a field. No variables or observables are bound, so a binding pass only
 * clears the dirty flag, and the class itself puts no content or listeners on any view.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.GuidancePinView;

public class DialogGuidanceWarningBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 10, and slot 0 is the root. The casts in the constructor read
        // these same indices, so the two lists must stay in step.
        sViewsWithIds = new SparseIntArray();
        // These ids come from com.valbelio.itvplayer.ui.R, while the layout resource comes from
        // air.ITVMobilePlayer.R; both must refer to the same layout.
        sViewsWithIds.put(R.id.guidanceLogoImageView, 1);
        sViewsWithIds.put(R.id.guidanceTitleTextView, 2);
        sViewsWithIds.put(R.id.guidancePinEntryAndCheckboxLayout, 3);
        sViewsWithIds.put(R.id.guidanceCheckboxLayout, 4);
        sViewsWithIds.put(R.id.guidanceCheckbox, 5);
        sViewsWithIds.put(R.id.guidanceCheckboxLabelTextView, 6);
        sViewsWithIds.put(R.id.guidancePinEntryView, 7);
        sViewsWithIds.put(R.id.guidanceWatchButton, 8);
        sViewsWithIds.put(R.id.guidanceSetParentalControlsButton, 9);
        sViewsWithIds.put(R.id.guidanceCancelButton, 10);
    }

    /**
     * Typed as TextView, so the layout element must be a TextView or a subclass, or the cast in
     * the constructor throws ClassCastException.
     */
    @NonNull
    public final TextView guidanceCancelButton;
    @NonNull
    public final CheckBox guidanceCheckbox;
    @NonNull
    public final TextView guidanceCheckboxLabelTextView;
    @NonNull
    public final LinearLayout guidanceCheckboxLayout;
    @NonNull
    public final ImageView guidanceLogoImageView;
    @NonNull
    public final LinearLayout guidancePinEntryAndCheckboxLayout;
    /**
     * The layout must declare this custom view class for the cast in the constructor to succeed.
     */
    @NonNull
    public final GuidancePinView guidancePinEntryView;
    @NonNull
    public final TextView guidanceSetParentalControlsButton;
    @NonNull
    public final TextView guidanceTitleTextView;
    @NonNull
    public final ConstraintLayout guidanceWarning;
    @NonNull
    public final Button guidanceWatchButton;
    /**
     * Nonzero while a binding pass is pending; 1 is the only bit set after construction.
     */
    private long mDirtyFlags;

    public DialogGuidanceWarningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 leaves hasPendingBindings true until the first pass.
        this.mDirtyFlags = -1;
        // 11 slots: the root plus the ten mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.guidanceCancelButton = (TextView) bindings[10];
        this.guidanceCheckbox = (CheckBox) bindings[5];
        this.guidanceCheckboxLabelTextView = (TextView) bindings[6];
        this.guidanceCheckboxLayout = (LinearLayout) bindings[4];
        this.guidanceLogoImageView = (ImageView) bindings[1];
        this.guidancePinEntryAndCheckboxLayout = (LinearLayout) bindings[3];
        this.guidancePinEntryView = (GuidancePinView) bindings[7];
        this.guidanceSetParentalControlsButton = (TextView) bindings[9];
        this.guidanceTitleTextView = (TextView) bindings[2];
        this.guidanceWarning = (ConstraintLayout) bindings[0];
        // Clears the layout tag that bind matched, so binding the same root again fails.
        this.guidanceWarning.setTag(null);
        this.guidanceWatchButton = (Button) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is ignored for any id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can request a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is the whole pass; there are no bound values to apply.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogGuidanceWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGuidanceWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, cast to this class.
        return (DialogGuidanceWarningBinding) DataBindingUtil.inflate(inflater, air.ITVMobilePlayer.R.layout.dialog_guidance_warning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogGuidanceWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGuidanceWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.dialog_guidance_warning, null, false), bindingComponent);
    }

    @NonNull
    public static DialogGuidanceWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGuidanceWarningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root from another layout has a different tag and throws "view tag isn't
        // correct on view:" followed by that tag.
        if ("layout/dialog_guidance_warning_0".equals(view.getTag())) {
            return new DialogGuidanceWarningBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
