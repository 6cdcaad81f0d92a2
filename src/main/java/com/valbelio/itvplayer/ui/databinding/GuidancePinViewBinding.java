/*
 * Binds the guidance_pin_view layout, whose four PIN entry boxes sit in a ConstraintLayout
 * alongside a separate focus view. After the constructor maps six slots and calls invalidateAll,
 * the first executeBindings pass gives each box a spoken content description read from string
 * resources, one per digit position. The bind factory requires this layout's tag before
 * constructing, and the inflate overloads either delegate to DataBindingUtil or inflate without a
 * parent and then call bind. No variables are declared, so later passes only repeat that labelling
 * when invalidateAll is called again.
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

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.PinEntryBoxView;

public class GuidancePinViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only emptyFocusView is found by id, in slot 5; the root and the four boxes fill slots 0
        // to 4 and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.emptyFocusView, 5);
    }

    /**
     * -1 sets every bit so bindings count as pending from the start; invalidateAll then narrows
     * the flags to bit 0, the single flag executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final View emptyFocusView;
    @NonNull
    public final PinEntryBoxView firstPinEntryBox;
    @NonNull
    public final PinEntryBoxView fourthPinEntryBox;
    @NonNull
    public final ConstraintLayout guidancePinLayout;
    @NonNull
    public final PinEntryBoxView secondPinEntryBox;
    @NonNull
    public final PinEntryBoxView thirdPinEntryBox;

    public GuidancePinViewBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Six slots, since index 5 is the highest used.
        Object[] bindings = mapBindings(component, root, 6, sIncludes, sViewsWithIds);
        this.emptyFocusView = (View) bindings[5];
        this.firstPinEntryBox = (PinEntryBoxView) bindings[1];
        this.firstPinEntryBox.setTag((Object) null);
        this.fourthPinEntryBox = (PinEntryBoxView) bindings[4];
        this.fourthPinEntryBox.setTag((Object) null);
        this.guidancePinLayout = (ConstraintLayout) bindings[0];
        this.guidancePinLayout.setTag((Object) null);
        this.secondPinEntryBox = (PinEntryBoxView) bindings[2];
        this.secondPinEntryBox.setTag((Object) null);
        this.thirdPinEntryBox = (PinEntryBoxView) bindings[3];
        this.thirdPinEntryBox.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Labels are written only when bit 0 was set and the build SDK level is at least 4; below
        // that level this pass sets no description.
        if ((dirtyFlags & 1L) != 0L && this.getBuildSdkInt() >= 4) {
            // Each box is paired with the string for its own position, so fourthPinEntryBox gets
            // talkback_pin_digit_4 even though it is written second.
            this.firstPinEntryBox.setContentDescription(this.firstPinEntryBox.getResources().getString(R.string.talkback_pin_digit_1));
            this.fourthPinEntryBox.setContentDescription(this.fourthPinEntryBox.getResources().getString(R.string.talkback_pin_digit_4));
            this.secondPinEntryBox.setContentDescription(this.secondPinEntryBox.getResources().getString(R.string.talkback_pin_digit_2));
            this.thirdPinEntryBox.setContentDescription(this.thirdPinEntryBox.getResources().getString(R.string.talkback_pin_digit_3));
        }

    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static GuidancePinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuidancePinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GuidancePinViewBinding) DataBindingUtil.inflate(inflater, air.ITVMobilePlayer.R.layout.guidance_pin_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GuidancePinViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuidancePinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.guidance_pin_view, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static GuidancePinViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuidancePinViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws a RuntimeException carrying the tag found, so wrapping
        // a view from another layout fails immediately.
        if (!"layout/guidance_pin_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new GuidancePinViewBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
