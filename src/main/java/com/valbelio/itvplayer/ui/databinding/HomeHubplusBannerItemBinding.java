/*
 * Binds a HomeHubPlusBannerViewState and an ItemClickListener to the home_hubplus_banner_item
 * layout. The state's message goes into bannerText, and a click on the root container is handed to
 * the listener along with the current state. Setters record which input changed in mDirtyFlags
 * (0x1 listener, 0x2 view state, 0x4 full refresh) and request a rebind. executeBindings takes and
 * clears the bits under the lock and updates only the parts those bits cover. The click listener
 * is attached once, on a full refresh, and reads both fields at click time, so a new listener or
 * state takes effect without another binding pass.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener;
import com.valbelio.itvplayer.ui.main.home.listitem.HomeHubPlusBannerViewState;

public class HomeHubplusBannerItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerGradient, 2);
        sViewsWithIds.put(R.id.bannerButton, 3);
    }
    // views
    @NonNull
    public final TextView bannerButton;
    @NonNull
    public final View bannerGradient;
    @NonNull
    public final TextView bannerText;
    @NonNull
    private final ConstraintLayout rootContainer;
    // variables
    @Nullable
    private HomeHubPlusBannerViewState mViewState;
    @Nullable
    private ItemClickListener mOnBannerClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Views found by id keep their tags, while the tagged text view and root container have theirs
     * cleared after mapping.
     */
    public HomeHubplusBannerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bannerButton = (TextView) bindings[3];
        this.bannerGradient = (View) bindings[2];
        this.bannerText = (TextView) bindings[1];
        this.bannerText.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);

        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit matches both the text mask 0x6 and the listener mask 0x4,
                // so the first pass does all the work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 sets the listener and id 10 the view state; any other id is refused with false.
        boolean variableSet = true;
        // 4: onBannerClickListener, 10: viewState
        if (4 == variableId) {
            setOnBannerClickListener((ItemClickListener) variable);
        }
        else if (10 == variableId) {
            setViewState((HomeHubPlusBannerViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBannerClickListener(@Nullable ItemClickListener OnBannerClickListener) {
        this.mOnBannerClickListener = OnBannerClickListener;
        synchronized(this) {
            // Bit 0x1 matches neither mask tested in executeBindings, because the listener is read
            // at click time rather than written into a view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ItemClickListener getOnBannerClickListener() {
        return mOnBannerClickListener;
    }
    public void setViewState(@Nullable HomeHubPlusBannerViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public HomeHubPlusBannerViewState getViewState() {
        return mViewState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        ItemClickListener onBannerClickListener = mOnBannerClickListener;
        HomeHubPlusBannerViewState viewState = mViewState;

        // Example: setViewState alone gives 0x2, and 0x2 & 0x6 is nonzero, so the message is
        // rewritten. setOnBannerClickListener alone gives 0x1, which fails both masks and leaves
        // the views as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read viewState.message
            String viewStateMessage = null;
            // A null view state leaves the message null, which clears the banner text.
            if (viewState != null) {
                viewStateMessage = viewState.getMessage();
            }

            TextViewBindingAdapter.setText(this.bannerText, viewStateMessage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, so the same callback object stays on the container
            // for the life of the binding.
            this.rootContainer.setOnClickListener(clickCallback);
        }
    }
    /**
     * Reached through clickCallback with source id 1. The fields are copied to locals first, so
     * the null check and the call see the same listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewState
        HomeHubPlusBannerViewState viewState = mViewState;
        // onBannerClickListener
        ItemClickListener onBannerClickListener = mOnBannerClickListener;
        // onBannerClickListener != null
        boolean onBannerClickListenerJavaLangObjectNull = false;



        onBannerClickListenerJavaLangObjectNull = (onBannerClickListener) != (null);
        if (onBannerClickListenerJavaLangObjectNull) {


            // The view state passed here is null if none was set; with no listener the click does
            // nothing.
            onBannerClickListener.onItemClicked(viewState);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onBannerClickListener
        flag 1 (0x2L): viewState
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static HomeHubplusBannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeHubplusBannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeHubplusBannerItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, air.ITVMobilePlayer.R.layout.home_hubplus_banner_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeHubplusBannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeHubplusBannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.home_hubplus_banner_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomeHubplusBannerItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeHubplusBannerItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not the home_hubplus_banner_item marker causes a RuntimeException
        // before the binding is built.
        if (!"layout/home_hubplus_banner_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeHubplusBannerItemBinding(bindingComponent, view);
    }
}
