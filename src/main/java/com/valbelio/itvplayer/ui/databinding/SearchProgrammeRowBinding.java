/*
 * Binds one search result row whose only view is a programme title TextView. Two variables, an
 * item view model and an item click listener, each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and, depending on which are set, copies the
 * item's title and side padding onto the view or attaches the click callback. A tap on the title
 * reaches _internalCallbackOnClick, which forwards the current item to the current listener. The
 * static inflate and bind methods create the binding from the search_programme_row layout.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SearchProgrammeRowBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts and no views with IDs that need separate
     * lookup.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView programmeTitle;
    // variables
    @Nullable
    private com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewModel mItem;
    @Nullable
    private com.valbelio.itvplayer.ui.library.listeners.ItemClickListener mOnItemClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the single title view from the root, then sets the initial dirty state so the first
     * executeBindings fills everything in.
     */
    public SearchProgrammeRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Passing 1 asks for one view slot, and bindings[0] is the title TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.programmeTitle = (TextView) bindings[0];
        // Clears the layout tag that bind checked, so the tag no longer marks the view as unbound.
        this.programmeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Field initializers run before this line, so the all-ones value of mDirtyFlags is
        // replaced here with just the full-refresh bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit. It makes executeBindings attach the click callback
            // and, through the 0x5 mask, also reapply the title and padding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewModel) variable);
        }
        else if (5 == variableId) {
            setOnItemClickListener((com.valbelio.itvplayer.ui.library.listeners.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches the 0x5 mask in executeBindings. For example, flags 0x1 & 0x5 = 0x1,
            // so the title and padding are rewritten, while 0x1 & 0x4 = 0, so the click listener
            // is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewModel getItem() {
        return mItem;
    }
    public void setOnItemClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so changing the listener updates no
            // view. The click callback reads mOnItemClickListener when the tap happens, so it
            // still uses the new listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.valbelio.itvplayer.ui.library.listeners.ItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields; the super constructor was given 0
        // local field ids.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // marks a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProgrammeTitle = null;
        com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewModel item = mItem;
        int itemSidePadding = 0;
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onItemClickListener = mOnItemClickListener;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the title null and the padding 0, and both of those values
                // are still applied to the view below.
                if (item != null) {
                    // read item.programmeTitle
                    itemProgrammeTitle = item.getProgrammeTitle();
                    // read item.sidePadding
                    itemSidePadding = item.getSidePadding();
                }
        }
        // Runs only on a full refresh, so the click listener is attached once and is not
        // reattached on later item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.programmeTitle.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same padding value is used for both start and end, so the title gets equal space
            // on each side.
            ViewBindingAdapter.setPaddingStart(this.programmeTitle, itemSidePadding);
            ViewBindingAdapter.setPaddingEnd(this.programmeTitle, itemSidePadding);
            TextViewBindingAdapter.setText(this.programmeTitle, itemProgrammeTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onItemClickListener = mOnItemClickListener;
        // item
        com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewModel item = mItem;

        if (onItemClickListener != null) {
            onItemClickListener.onItemClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static SearchProgrammeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchProgrammeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchProgrammeRowBinding>inflate(inflater, air.ITVMobilePlayer.R.layout.search_programme_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchProgrammeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchProgrammeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.search_programme_row, null, false), bindingComponent);
    }
    @NonNull
    public static SearchProgrammeRowBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchProgrammeRowBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from search_programme_row, because the
        // constructor's view mapping depends on that layout.
        if (!"layout/search_programme_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchProgrammeRowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
