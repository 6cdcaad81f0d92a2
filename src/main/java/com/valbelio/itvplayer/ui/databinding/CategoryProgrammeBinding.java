/*
 * Gives typed access to the root, image and three text views of the category_programme layout, so
 * callers can reach them without view lookups. The static inflate and bind methods either inflate
 * that layout or take an existing root, check its layout tag, and then construct the binding. The
 * constructor maps the view tree into a slot array through mapBindings and sViewsWithIds, and
 * casts each slot into a field. No variables or observables are bound, so a binding pass changes
 * nothing on screen; mDirtyFlags only records whether a pass is still pending.
 */
package com.valbelio.itvplayer.ui.databinding;

import air.ITVMobilePlayer.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CategoryProgrammeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to the slot it gets in the array from mapBindings. The
        // constructor's casts depend on these indices: slot 2 is read as title, so moving an id
        // without changing the matching cast breaks the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(android.support.v4.R.id.title, 2);
        // The ids come from three different R classes, and each must resolve to the id actually
        // used in the layout.
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.subtitle, 3);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.synopsis, 4);
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView synopsis;
    @NonNull
    public final TextView title;
    private long mDirtyFlags;

    public CategoryProgrammeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, so hasPendingBindings reports true until the first executeBindings
        // runs.
        this.mDirtyFlags = -1;
        // The size is 5: the root in slot 0 plus the four mapped ids in slots 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // Clears the "layout/category_programme_0" tag that bind checked. A later bind on the same
        // view therefore sees a null tag and throws.
        this.container.setTag(null);
        this.image = (ImageView) bindings[1];
        this.subtitle = (TextView) bindings[3];
        this.synopsis = (TextView) bindings[4];
        this.title = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings for later rather than running it now.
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
        // The value is ignored for every id, and the call still reports success.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 marks the pending pass as done; there are no bound values to push
            // into the views.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CategoryProgrammeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryProgrammeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; the cast depends on that
        // layout being mapped to this class.
        return (CategoryProgrammeBinding) DataBindingUtil.inflate(inflater, com.valbelio.itvplayer.ui.R.layout.category_programme, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CategoryProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryProgrammeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, and then goes through
        // bind's tag check.
        return bind(inflater.inflate(com.valbelio.itvplayer.ui.R.layout.category_programme, null, false), bindingComponent);
    }

    @NonNull
    public static CategoryProgrammeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryProgrammeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this exact tag is accepted. Example: calling bind twice on
        // the same view finds a null tag the second time, because the constructor cleared it, and
        // throws "view tag isn't correct on view:null".
        if ("layout/category_programme_0".equals(view.getTag())) {
            return new CategoryProgrammeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
