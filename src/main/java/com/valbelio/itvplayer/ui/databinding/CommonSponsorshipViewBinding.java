/*
 * Shows a SponsorshipViewModel's label and image in the common_sponsorship_view layout.
 * setViewModel stores the model, sets a dirty bit and schedules a pass. executeBindings then reads
 * the model's image loader and observable view state, registers for changes to that state in local
 * slot 0, and pushes the label and image URL into the views. When the ObservableField changes, the
 * call arrives through onFieldChange, which sets another dirty bit so the next pass reads the
 * fresh state. Bit 1 means the state changed, bit 2 means a new model, and bit 4 means full
 * invalidation.
 */
package com.valbelio.itvplayer.ui.databinding;

import air.ITVMobilePlayer.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;
import com.valbelio.itvplayer.ui.common.views.sponsorship.SponsorshipViewModel;
import com.valbelio.itvplayer.ui.common.views.sponsorship.SponsorshipViewState;
import com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapter;

public class CommonSponsorshipViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private SponsorshipViewModel mViewModel;
    @NonNull
    private final LinearLayout container;
    @NonNull
    public final ImageView sponsorshipImage;
    @NonNull
    public final TextView sponsorshipLabel;
    private long mDirtyFlags;

    public CommonSponsorshipViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observable slots; slot 0 is the view state that updateRegistration
        // tracks.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // With no id table, the slot indices come from the layout itself: the container is slot 0,
        // the label slot 1 and the image slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // Clearing each bound view's tag removes the markers that mapBindings used to locate them.
        this.container.setTag(null);
        this.sponsorshipImage = (ImageView) bindings[2];
        this.sponsorshipImage.setTag(null);
        this.sponsorshipLabel = (TextView) bindings[1];
        this.sponsorshipLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the invalidation bit. executeBindings tests it together with bits 1 and 2
            // through the mask 7.
            this.mDirtyFlags = 4;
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
        boolean variableSet = true;
        // Only variable id 9 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
        // taken.
        if (9 == variableId) {
            setViewModel((SponsorshipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SponsorshipViewModel viewModel) {
        // The model is stored before the flag is set, so the scheduled pass reads the new one.
        // With null, the pass finds no view state and sets both the label and the image URL to
        // null.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        // Requests a pass; several calls before it runs are merged by the dirty bits.
        super.requestRebind();
    }

    @Nullable
    public SponsorshipViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the view-state field that updateRegistration(0, ...) registered.
                return onChangeViewModelViewState((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelViewState(ObservableField<SponsorshipViewState> observableField, int fieldId) {
        // ObservableField reports fieldId 0 when set() replaces its value. Any other id is ignored
        // and gives no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true makes ViewDataBinding schedule a pass for the bit just set.
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String viewModelViewStateImageUrl = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change during the pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SponsorshipViewModel viewModel = this.mViewModel;
        ImageLoader viewModelImageLoader = null;
        String viewModelViewStateLabel = null;
        // 7 is 1|2|4. Any of the three bits forces a full recompute, because both views depend on
        // the model and its state.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<SponsorshipViewState> viewModelViewState = null;
            if (viewModel != null) {
                viewModelImageLoader = viewModel.getImageLoader();
                viewModelViewState = viewModel.getViewState();
            }
            // Moves the listener to the current model's field. With null, it removes the old
            // registration, so a discarded model no longer triggers passes.
            updateRegistration(0, viewModelViewState);
            // If the field holds null, the label and URL stay null and both views are cleared.
            SponsorshipViewState viewModelViewStateGet = viewModelViewState != null ? (SponsorshipViewState) viewModelViewState.get() : null;
            if (viewModelViewStateGet != null) {
                viewModelViewStateLabel = viewModelViewStateGet.getLabel();
                viewModelViewStateImageUrl = viewModelViewStateGet.getImageUrl();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // Passes the URL and the model's loader; the remaining literal arguments are fixed for
            // this view.
            ImageViewBindingAdapter.loadImage(this.sponsorshipImage, viewModelViewStateImageUrl, viewModelImageLoader, true, 0.0f, false);
            TextViewBindingAdapter.setText(this.sponsorshipLabel, viewModelViewStateLabel);
        }
    }

    @NonNull
    public static CommonSponsorshipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonSponsorshipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommonSponsorshipViewBinding) DataBindingUtil.inflate(inflater, R.layout.common_sponsorship_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonSponsorshipViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonSponsorshipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.common_sponsorship_view, null, false), bindingComponent);
    }

    @NonNull
    public static CommonSponsorshipViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonSponsorshipViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag was already cleared by an earlier binding, or one from another layout,
        // fails this check and throws.
        if ("layout/common_sponsorship_view_0".equals(view.getTag())) {
            return new CommonSponsorshipViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
