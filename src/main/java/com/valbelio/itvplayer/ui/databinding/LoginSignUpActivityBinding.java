/*
 * Binds the sign-up form layout to typed fields, so callers reach each control directly. These
 * include the title spinner and its error text, name, email and password inputs with their
 * containers, date-of-birth texts and dividers, postcode input with progress bar and message,
 * marketing and terms checkboxes with their texts, the advertising notice, the scroll view and the
 * submit button. Instances come from inflate or bind, which check the root view's tag before the
 * constructor reads views out of a thirty-one-slot array. The included toolbar keeps its own
 * binding, held as a child. With no variables declared, invalidation, lifecycle and every binding
 * pass are forwarded to that child.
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
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valbelio.itvplayer.ui.R;

public class LoginSignUpActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit value 1 records a change reported by the toolbar binding and bit value 2 a full
     * invalidation. The initial -1 sets all bits, so the binding reports pending work until its
     * first pass clears the mask.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView dob;
    @NonNull
    public final LinearLayout dobContainer;
    @NonNull
    public final View dobDivider;
    @NonNull
    public final TextView dobError;
    @NonNull
    public final TextView dobHeader;
    @NonNull
    public final TextView dobMessage;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextInputLayout emailContainer;
    @NonNull
    public final TextInputEditText firstName;
    @NonNull
    public final TextInputLayout firstNameContainer;
    @NonNull
    public final TextInputEditText lastName;
    @NonNull
    public final TextInputLayout lastNameContainer;
    @NonNull
    public final AppCompatCheckBox marketingCheckbox;
    @NonNull
    public final AppCompatTextView marketingText;
    @NonNull
    public final TextInputEditText password;
    @NonNull
    public final TextInputLayout passwordContainer;
    @NonNull
    public final TextInputEditText postcode;
    @NonNull
    public final TextInputLayout postcodeContainer;
    @NonNull
    public final TextView postcodeMessage;
    @NonNull
    public final ProgressBar postcodeProgress;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TextView targetedAdvertisingNotice;
    @NonNull
    public final AppCompatCheckBox termsCheckbox;
    @NonNull
    public final AppCompatTextView termsText;
    @NonNull
    public final TextView titleError;
    @NonNull
    public final TextView titleHeader;
    @NonNull
    public final AppCompatSpinner titleSpinner;
    @Nullable
    public final CommonToolbarBinding toolbarLayout;

    static {
        // Thirty-one slots: 0 is the root container, 1 is the included toolbar, and 2 to 30 are
        // the views with ids. The include entry says the layout in slot 0 contains common_toolbar,
        // whose binding is stored in slot 1.
        includes = new IncludedLayouts(31);
        includes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{R.layout.common_toolbar});
        // The slots follow the form's order from the scroll view at 2 to the submit button at 30.
        // Related views sit together: the date-of-birth group uses 11 to 16 and the postcode group
        // uses 17 to 20. For example, R.id.postcodeProgress maps to 19, so bindings[19] becomes
        // the postcodeProgress bar.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 2);
        viewsWithIds.put(R.id.titleHeader, 3);
        viewsWithIds.put(R.id.titleSpinner, 4);
        viewsWithIds.put(R.id.divider, 5);
        viewsWithIds.put(R.id.titleError, 6);
        viewsWithIds.put(R.id.firstNameContainer, 7);
        viewsWithIds.put(R.id.firstName, 8);
        viewsWithIds.put(R.id.lastNameContainer, 9);
        viewsWithIds.put(R.id.lastName, 10);
        viewsWithIds.put(R.id.dobContainer, 11);
        viewsWithIds.put(R.id.dobHeader, 12);
        viewsWithIds.put(R.id.dob, 13);
        viewsWithIds.put(R.id.dobDivider, 14);
        viewsWithIds.put(R.id.dobError, 15);
        viewsWithIds.put(R.id.dobMessage, 16);
        viewsWithIds.put(R.id.postcodeContainer, 17);
        viewsWithIds.put(R.id.postcode, 18);
        viewsWithIds.put(R.id.postcodeProgress, 19);
        viewsWithIds.put(R.id.postcodeMessage, 20);
        viewsWithIds.put(R.id.emailContainer, 21);
        viewsWithIds.put(R.id.email, 22);
        viewsWithIds.put(R.id.passwordContainer, 23);
        viewsWithIds.put(R.id.password, 24);
        viewsWithIds.put(R.id.targetedAdvertisingNotice, 25);
        viewsWithIds.put(R.id.marketingCheckbox, 26);
        viewsWithIds.put(R.id.marketingText, 27);
        viewsWithIds.put(R.id.termsCheckbox, 28);
        viewsWithIds.put(R.id.termsText, 29);
        viewsWithIds.put(R.id.submitButton, 30);
    }

    public LoginSignUpActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 counts the observed fields, which is only the toolbar binding, handled as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Fills an array of 31 from the tree under root using the static tables. Adding or moving
        // a view means changing the table, this length and the indexes below together.
        Object[] bindings = mapBindings(bindingComponent, root, 31, includes, viewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // Clears the layout tag on the root container after mapBindings has used it.
        this.container.setTag(null);
        // divider and dobDivider are cast to plain View, since only their presence in the layout
        // is needed, not a more specific type.
        this.divider = (View) bindings[5];
        this.dob = (TextView) bindings[13];
        this.dobContainer = (LinearLayout) bindings[11];
        this.dobDivider = (View) bindings[14];
        this.dobError = (TextView) bindings[15];
        this.dobHeader = (TextView) bindings[12];
        this.dobMessage = (TextView) bindings[16];
        this.email = (TextInputEditText) bindings[22];
        this.emailContainer = (TextInputLayout) bindings[21];
        this.firstName = (TextInputEditText) bindings[8];
        this.firstNameContainer = (TextInputLayout) bindings[7];
        this.lastName = (TextInputEditText) bindings[10];
        this.lastNameContainer = (TextInputLayout) bindings[9];
        this.marketingCheckbox = (AppCompatCheckBox) bindings[26];
        this.marketingText = (AppCompatTextView) bindings[27];
        this.password = (TextInputEditText) bindings[24];
        this.passwordContainer = (TextInputLayout) bindings[23];
        this.postcode = (TextInputEditText) bindings[18];
        this.postcodeContainer = (TextInputLayout) bindings[17];
        this.postcodeMessage = (TextView) bindings[20];
        this.postcodeProgress = (ProgressBar) bindings[19];
        // The scroll view takes slot 2, the first slot after the root and the toolbar.
        this.scrollView = (ScrollView) bindings[2];
        this.submitButton = (AppCompatButton) bindings[30];
        this.targetedAdvertisingNotice = (TextView) bindings[25];
        this.termsCheckbox = (AppCompatCheckBox) bindings[28];
        this.termsText = (AppCompatTextView) bindings[29];
        this.titleError = (TextView) bindings[6];
        this.titleHeader = (TextView) bindings[3];
        this.titleSpinner = (AppCompatSpinner) bindings[4];
        this.toolbarLayout = (CommonToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child, so it takes part in this binding's rebinds.
        setContainedBinding(this.toolbarLayout);
        // Records this binding on the root view, where DataBindingUtil can look it up later.
        setRootTag(root);
        // Leaves the mask dirty and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the mask to the full-invalidation bit alone, replacing any pending toolbar bit.
            this.dirtyFlags = 2;
        }
        // The toolbar's views are part of this screen, so its binding must be invalidated as well.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero mask, including the initial -1, counts as pending. Only a zero mask
            // passes the question to the toolbar binding.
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
        // Gives the toolbar binding the same lifecycle owner, so both observe the same lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. Every other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((CommonToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarLayout(CommonToolbarBinding ToolbarLayout, int fieldId) {
        // Only field id 0 from the toolbar sets bit value 1 and returns true to request a rebind.
        // Other ids return false and leave the mask alone.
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
            // The mask is read and zeroed under the lock, so a change reported while the pass runs
            // sets bits for the next pass instead of being lost.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // None of this layout's views take bound values, so the pass only runs the toolbar
        // binding's pending work.
        executeBindingsOn(this.toolbarLayout);
    }

    @NonNull
    public static LoginSignUpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginSignUpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the sign-up layout into the given parent, attaching only if
        // asked, and returns the binding created for the root.
        return (LoginSignUpActivityBinding) DataBindingUtil.inflate(inflater, air.ITVMobilePlayer.R.layout.login_sign_up_activity, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static LoginSignUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginSignUpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.login_sign_up_activity, null, false), bindingComponent);
    }

    @NonNull
    public static LoginSignUpActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginSignUpActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/login_sign_up_activity_0 is accepted. A view from another
        // layout, or with no tag, throws a RuntimeException that includes the tag it carried.
        if ("layout/login_sign_up_activity_0".equals(view.getTag())) {
            return new LoginSignUpActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and reports it as handled without keeping the value.
        return true;
    }
}
