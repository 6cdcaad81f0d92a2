/*
 * Binds the password reset layout to typed fields, so callers reach the title, description, email
 * input and its container, and the submit button without looking views up. Instances come from
 * inflate or bind, which check the root view's tag and then run the constructor. The constructor
 * fills the fields from a slot array and nests the included toolbar's binding. No variables are
 * declared, so the dirty-flag cycle only passes invalidation, lifecycle and rebinding on to that
 * toolbar binding.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valbelio.itvplayer.ui.R;

public class LoginPasswordResetActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit value 1 marks a change reported by the toolbar binding and bit value 2 marks a full
     * invalidation. Starting at -1 sets every bit, so the binding counts as pending until the
     * first executeBindings clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextInputLayout emailContainer;
    @NonNull
    public final TextView title;
    @Nullable
    public final CommonToolbarBinding toolbarLayout;
    @NonNull
    public final AppCompatButton submitButton;

    static {
        // There are seven slots: 0 is the root container, 1 is the included toolbar, and 2 to 6
        // are the views listed in viewsWithIds. The include entry says the layout in slot 0 holds
        // the common_toolbar layout, whose binding goes in slot 1.
        includes = new IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{R.layout.common_toolbar});
        // Maps each view id to its slot. For example, the view with R.id.email lands in
        // bindings[5] and becomes the email field.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(android.support.v4.R.id.title, 2);
        viewsWithIds.put(R.id.description, 3);
        viewsWithIds.put(R.id.emailContainer, 4);
        viewsWithIds.put(R.id.email, 5);
        viewsWithIds.put(R.id.submitButton, 6);
    }

    public LoginPasswordResetActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields, matching the single case 0 in onFieldChange for
        // the toolbar binding.
        super(bindingComponent, root, 1);
        // Walks the tree under root into an array of seven using the static tables, so every index
        // read below must match them.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // Clears the layout tag that was used to find the root container.
        this.container.setTag(null);
        this.description = (TextView) bindings[3];
        this.email = (TextInputEditText) bindings[5];
        this.emailContainer = (TextInputLayout) bindings[4];
        this.submitButton = (AppCompatButton) bindings[6];
        this.title = (TextView) bindings[2];
        this.toolbarLayout = (CommonToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child, so its work runs as part of this binding's
        // passes.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending toolbar bit is replaced by the
            // full-invalidation bit.
            this.dirtyFlags = 2;
        }
        // The toolbar binding is invalidated as well, because its views belong to this screen.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero mask, including the initial -1, means work is pending. Only when the
            // mask is zero does the toolbar binding decide.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar binding observes the same lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((CommonToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarLayout(CommonToolbarBinding ToolbarLayout, int fieldId) {
        // Only field id 0 from the toolbar sets bit value 1 and returns true. Other ids return
        // false and leave the mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared under the lock, so a change reported while binding sets fresh
            // bits for the next pass.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No view of this layout takes a bound value, so the pass only runs the toolbar binding's
        // pending work.
        executeBindingsOn(this.toolbarLayout);
    }

    @NonNull
    public static LoginPasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginPasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for the layout's
        // root.
        return (LoginPasswordResetActivityBinding) DataBindingUtil.inflate(inflater, air.ITVMobilePlayer.R.layout.login_password_reset_activity, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static LoginPasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginPasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then lets bind check the root.
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.login_password_reset_activity, null, false), bindingComponent);
    }

    @NonNull
    public static LoginPasswordResetActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginPasswordResetActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag layout/login_password_reset_activity_0 marks this layout's root. Any other view,
        // including one with no tag, raises a RuntimeException that names the tag it found.
        if ("layout/login_password_reset_activity_0".equals(view.getTag())) {
            return new LoginPasswordResetActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as handled without storing anything.
        return true;
    }
}
