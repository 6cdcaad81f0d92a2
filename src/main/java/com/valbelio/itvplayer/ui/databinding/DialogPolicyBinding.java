/*
 * Gives typed access to the dialog_policy layout: a ConstraintLayout root, four Guidelines, an
 * icon, a title, a message inside a ScrollView, and a single button. Static inflate or bind
 * creates it, and the constructor maps a 10-slot array through sViewsWithIds and casts each slot.
 * The root field is private, so callers reach it through ViewDataBinding's getRoot(). There are no
 * variables or observables, so a binding pass only resets the dirty flag.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valbelio.itvplayer.ui.R;

public class DialogPolicyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 hold the guidelines, 5 to 9 the content views, and slot 0 the root. The
        // constructor's casts read these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.right, 2);
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.middle, 4);
        sViewsWithIds.put(R.id.icon, 5);
        // The title id comes from the support library's R class rather than the app's, and it must
        // match the id used in the layout.
        sViewsWithIds.put(android.support.v4.R.id.title, 6);
        sViewsWithIds.put(R.id.messageScrollView, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.button, 9);
    }

    @NonNull
    public final Button button;
    @NonNull
    public final ImageView icon;
    /**
     * Typed as Guideline, so the mapped view must be a Guideline or the cast throws.
     */
    @NonNull
    public final Guideline left;
    /**
     * Private, unlike the other fields; code outside reaches the root through getRoot().
     */
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    public final TextView message;
    @NonNull
    public final ScrollView messageScrollView;
    @NonNull
    public final Guideline middle;
    @NonNull
    public final Guideline right;
    @NonNull
    public final TextView title;
    @NonNull
    public final Guideline top;
    private long mDirtyFlags;

    public DialogPolicyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, so a pass is pending from construction onward.
        this.mDirtyFlags = -1;
        // 10 slots: the root plus nine mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[9];
        this.icon = (ImageView) bindings[5];
        this.left = (Guideline) bindings[1];
        this.container = (ConstraintLayout) bindings[0];
        // Removes the tag bind checked, so this root cannot be bound a second time.
        this.container.setTag(null);
        this.message = (TextView) bindings[8];
        this.messageScrollView = (ScrollView) bindings[7];
        this.middle = (Guideline) bindings[4];
        this.right = (Guideline) bindings[2];
        this.title = (TextView) bindings[6];
        this.top = (Guideline) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit; any nonzero value means a pass is pending.
            this.mDirtyFlags = 1;
        }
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
        // The value is ignored for every id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change schedules a pass.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Marks the pass done; no view is updated.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice, then casts the
        // result.
        return (DialogPolicyBinding) DataBindingUtil.inflate(inflater, air.ITVMobilePlayer.R.layout.dialog_policy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no layout params from a parent apply to the root.
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.dialog_policy, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPolicyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged "layout/dialog_policy_0" is accepted. A root bound earlier has
        // a null tag and throws.
        if ("layout/dialog_policy_0".equals(view.getTag())) {
            return new DialogPolicyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
