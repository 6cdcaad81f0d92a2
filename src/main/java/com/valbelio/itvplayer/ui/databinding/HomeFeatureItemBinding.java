/*
 * Fills a feature card from a HomeFeatureViewState: a logo image, a programme image, a caption and
 * a title. A tap on the card's container becomes an ItemClickListener call that carries the
 * state's programme. The setters record dirty bits under the object lock and request a rebind.
 * executeBindings reads the view state's values only when its bit, or the all-invalid bit 4, is
 * set, and it attaches the shared click callback only on a full pass. The listener itself is never
 * pushed into a view. Instead, _internalCallbackOnClick reads both the listener and the current
 * view state at the moment of the tap.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;
import com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapter;
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener;
import com.valbelio.itvplayer.ui.main.home.listitem.HomeFeatureViewState;

public class HomeFeatureItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the textContainer id to slot 5 of the bindings array. textContainer is also the only
     * mapped view whose tag the constructor leaves in place.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks the view state, 2 the programme listener and 4 everything. The constructor sets
     * -1, and its invalidateAll call then replaces that with 4.
     */
    private long mDirtyFlags;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView programmeCaption;
    @NonNull
    public final ImageView programmeImage;
    @NonNull
    public final TextView programmeTitle;
    @NonNull
    public final LinearLayout textContainer;
    @Nullable
    private ItemClickListener mOnProgrammeClickListener;
    @Nullable
    private HomeFeatureViewState mViewState;
    /**
     * A single click callback, created with this binding as its listener and source id 1, is
     * reused for every bind instead of being rebuilt.
     */
    @Nullable
    private final View.OnClickListener mCallback16;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textContainer, 5);
    }

    public HomeFeatureItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        // Six slots are mapped. The slot order differs from the field order: for example,
        // programmeImage is slot 1 and logoImage is slot 2.
        Object[] bindings = mapBindings(component, view, 6, sIncludes, sViewsWithIds);
        this.container = (ConstraintLayout)bindings[0];
        this.container.setTag(null);
        this.logoImage = (ImageView)bindings[2];
        this.logoImage.setTag(null);
        this.programmeCaption = (TextView)bindings[4];
        this.programmeCaption.setTag(null);
        this.programmeImage = (ImageView)bindings[1];
        this.programmeImage.setTag(null);
        this.programmeTitle = (TextView)bindings[3];
        this.programmeTitle.setTag(null);
        this.textContainer = (LinearLayout)bindings[5];
        this.setRootTag(view);
        // The callback is built before invalidateAll so that it already exists when the first full
        // executeBindings pass attaches it to the container.
        this.mCallback16 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone satisfies the view-state mask 5. It is also the only bit that causes the
            // click callback to be attached.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 10 (view state) and id 6 (programme listener) are accepted. Any other id, including
     * 4, which the combined item accepts, returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        if(10 == variableId) {
            this.setViewState((HomeFeatureViewState)value);
        } else {
            if(6 != variableId) {
                return false;
            }

            this.setOnProgrammeClickListener((ItemClickListener)value);
        }

        return true;
    }

    public void setViewState(@Nullable HomeFeatureViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public HomeFeatureViewState getViewState() {
        return this.mViewState;
    }

    public void setOnProgrammeClickListener(@Nullable ItemClickListener onProgrammeClickListener) {
        this.mOnProgrammeClickListener = onProgrammeClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ItemClickListener getOnProgrammeClickListener() {
        return this.mOnProgrammeClickListener;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeFeatureViewState viewState = this.mViewState;
        ItemClickListener onProgrammeClickListener = this.mOnProgrammeClickListener;
        // Mask 5 is the view-state bit plus the all bit. Flags 2 (listener only) give 0 and skip
        // every view update below, while flags 1 or 4 give a non-zero result.
        long viewStateDirty = dirtyFlags & 5L;
        String logoUrl = null;
        String imageUrl = null;
        String caption = null;
        String title = null;
        ImageLoader imageLoader = null;
        // When the state is dirty but null, all five locals stay null and are still pushed below.
        // Clearing the state therefore blanks both texts and passes null URLs and a null loader to
        // loadImage.
        if(viewStateDirty != 0L && viewState != null) {
            caption = viewState.getCaption();
            title = viewState.getProgrammeTitle();
            imageUrl = viewState.getImageUrl();
            logoUrl = viewState.getLogoUrl();
            imageLoader = viewState.getImageLoader();
        }

        // Changing the listener sets bit 2, which leaves this test false. The callback does not
        // need reattaching, because it reads the listener field when the card is tapped.
        if((dirtyFlags & 4L) != 0L) {
            this.container.setOnClickListener(this.mCallback16);
        }

        if(viewStateDirty != 0L) {
            ImageViewBindingAdapter.loadImage(this.logoImage, logoUrl, imageLoader, true, 0.0F, false);
            TextViewBindingAdapter.setText(this.programmeCaption, caption);
            ImageViewBindingAdapter.loadImage(this.programmeImage, imageUrl, imageLoader, false, 0.45F, false);
            TextViewBindingAdapter.setText(this.programmeTitle, title);
        }

    }

    /**
     * Called when the container is tapped. It does nothing unless both the listener and the view
     * state are non-null, and then it passes the state's programme, not the state itself. sourceId
     * is not checked, since only one callback exists.
     */
    public final void _internalCallbackOnClick(int sourceId, View view) {
        HomeFeatureViewState viewState = this.mViewState;
        ItemClickListener onProgrammeClickListener = this.mOnProgrammeClickListener;
        boolean hasListener = onProgrammeClickListener != null;
        boolean hasViewState = viewState != null;
        if(hasListener && hasViewState) {
            onProgrammeClickListener.onItemClicked(viewState.getProgramme());
        }

    }

    @NonNull
    public static HomeFeatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFeatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (HomeFeatureItemBinding)DataBindingUtil.inflate(inflater, air.ITVMobilePlayer.R.layout.home_feature_item, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFeatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.home_feature_item, null, false), component);
    }

    @NonNull
    public static HomeFeatureItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFeatureItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A wrong or missing tag ends in a RuntimeException that includes the tag actually found.
        if(!"layout/home_feature_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HomeFeatureItemBinding(component, view);
        }
    }

    /**
     * No observable fields are tracked, so this always reports that nothing changed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
