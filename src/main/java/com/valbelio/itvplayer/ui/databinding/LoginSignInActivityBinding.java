/*
 * Binds the sign-in layout to typed fields: title, email and password inputs with their
 * containers, account lockout text, forgot password and sign up links, and the submit button.
 * Instances come from inflate or bind, which verify the root view's tag before the constructor
 * maps views into an eleven-slot array. The included toolbar has its own binding, held as a child.
 * Because no variables exist, invalidation, lifecycle and each binding pass are simply handed to
 * that child.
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

public class LoginSignInActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit value 1 records a toolbar change and bit value 2 a full invalidation. The initial -1
     * sets every bit, so the binding is pending until its first pass.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final TextView accountLockout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextInputLayout emailContainer;
    @NonNull
    public final TextView forgotPassword;
    @NonNull
    public final TextInputEditText password;
    @NonNull
    public final TextInputLayout passwordContainer;
    @NonNull
    public final TextView signUp;
    @NonNull
    public final TextView title;
    @Nullable
    public final CommonToolbarBinding toolbarLayout;
    @NonNull
    public final AppCompatButton submitButton;

    static {
        // Eleven slots: 0 is the root container, 1 is the included toolbar binding, and 2 to 10
        // are the views with ids. The include entry ties the common_toolbar layout inside slot 0
        // to slot 1.
        includes = new IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{R.layout.common_toolbar});
        // Each id maps to the slot the constructor reads. For example, R.id.password goes to
        // bindings[6] and becomes the password field, and R.id.sign_up goes to bindings[10] and
        // becomes signUp.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(android.support.v4.R.id.title, 2);
        viewsWithIds.put(R.id.emailContainer, 3);
        viewsWithIds.put(R.id.email, 4);
        viewsWithIds.put(R.id.passwordContainer, 5);
        viewsWithIds.put(R.id.password, 6);
        viewsWithIds.put(R.id.accountLockout, 7);
        viewsWithIds.put(R.id.forgotPassword, 8);
        viewsWithIds.put(R.id.submitButton, 9);
        viewsWithIds.put(R.id.sign_up, 10);
    }

    public LoginSignInActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, the toolbar binding, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // The array length 11 must equal the slot count above, or reads such as bindings[10] fall
        // outside it.
        Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.accountLockout = (TextView) bindings[7];
        this.container = (LinearLayout) bindings[0];
        // Clears the layout tag on the root container once mapBindings has used it.
        this.container.setTag(null);
        this.email = (TextInputEditText) bindings[4];
        this.emailContainer = (TextInputLayout) bindings[3];
        this.forgotPassword = (TextView) bindings[8];
        this.password = (TextInputEditText) bindings[6];
        this.passwordContainer = (TextInputLayout) bindings[5];
        this.signUp = (TextView) bindings[10];
        this.submitButton = (AppCompatButton) bindings[9];
        this.title = (TextView) bindings[2];
        this.toolbarLayout = (CommonToolbarBinding) bindings[1];
        // Makes the toolbar binding a child, so it is rebound together with this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Leaves the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with the full-invalidation bit instead of adding to it.
            this.dirtyFlags = 2;
        }
        // The toolbar's views are part of this screen, so its binding is invalidated too.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero mask means work is pending. With a zero mask the answer comes from the
            // toolbar binding.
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
        // The toolbar binding receives the same lifecycle owner as this one.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((CommonToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarLayout(CommonToolbarBinding ToolbarLayout, int fieldId) {
        // Field id 0 from the toolbar sets bit value 1 and asks for a rebind by returning true.
        // Other ids return false.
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
            // Clearing under the lock means a change arriving mid-pass sets new bits for the
            // following pass.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This layout binds no values of its own, so the pass only drives the toolbar binding.
        executeBindingsOn(this.toolbarLayout);
    }

    @NonNull
    public static LoginSignInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginSignInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the sign-in layout and hands back the binding made for its
        // root.
        return (LoginSignInActivityBinding) DataBindingUtil.inflate(inflater, air.ITVMobilePlayer.R.layout.login_sign_in_activity, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static LoginSignInActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginSignInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then checks the root through bind.
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.login_sign_in_activity, null, false), bindingComponent);
    }

    @NonNull
    public static LoginSignInActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginSignInActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/login_sign_in_activity_0 is accepted. Any other tag, or none,
        // throws a RuntimeException showing the tag found.
        if ("layout/login_sign_in_activity_0".equals(view.getTag())) {
            return new LoginSignInActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
