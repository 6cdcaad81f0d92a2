/*
 * Binds the home_programme_item layout, a FrameLayout holding one HomeProgrammeView, to a
 * HomeProgrammeViewState and an ItemClickListener. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a copy of the flags, clears them
 * and pushes only the changed values into the views. The click listener is installed on a full
 * pass through mCallback7, which sends clicks back into _internalCallbackOnClick; that method
 * reads the current listener and state at click time. Instances come from the inflate and bind
 * factories, and bind requires the root view to carry the layout's tag.
 */
package com.valbelio.itvplayer.ui.databinding;

import air.ITVMobilePlayer.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener;
import com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState;
import com.valbelio.itvplayer.ui.main.home.views.HomeProgrammeView;

/**
 * Implementing the callback Listener lets mCallback7, built with this object and source id 1,
 * forward view clicks to _internalCallbackOnClick.
 */
public class HomeProgrammeItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final HomeProgrammeView programme;
    // variables
    @Nullable
    private HomeProgrammeViewState mViewState;
    @Nullable
    private ItemClickListener mOnProgrammeClickListener;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts and no views found by id alone, so both tables stay null
        // and mapBindings finds views only by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeProgrammeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 must equal the number of tagged views: slot 0 is the root FrameLayout and
        // slot 1 is the programme view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        // Clearing the tag once the view is mapped means the binding tag is no longer left on the
        // view.
        this.container.setTag(null);
        this.programme = (HomeProgrammeView) bindings[1];
        this.programme.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This marks the full-pass bit, so the first executeBindings installs the click listener
        // as well as binding the state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for a full pass. It replaces any pending bits instead of OR-ing with
            // them, and it matches both masks in executeBindings, 0x5 for the state and 0x4 for
            // the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 is routed to setViewState and id 6 to setOnProgrammeClickListener. Any other id
        // returns false, telling the caller the variable does not belong to this layout. A value
        // of the wrong type fails at the cast.
        if (10 == variableId) {
            setViewState((HomeProgrammeViewState) variable);
        } else if (6 == variableId) {
            setOnProgrammeClickListener((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewState(@Nullable HomeProgrammeViewState ViewState) {
        this.mViewState = ViewState;
        synchronized (this) {
            // Bit 0x1 marks only the state, so the next pass updates programme but does not touch
            // the click listener.
            mDirtyFlags |= 0x1L;
        }
        // This notifies with id 10, the same id setVariable maps to this property.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public HomeProgrammeViewState getViewState() {
        return mViewState;
    }

    public void setOnProgrammeClickListener(@Nullable ItemClickListener OnProgrammeClickListener) {
        this.mOnProgrammeClickListener = OnProgrammeClickListener;
        synchronized (this) {
            // Bit 0x2 is set, but no mask in executeBindings includes it, because the listener is
            // read only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ItemClickListener getOnProgrammeClickListener() {
        return mOnProgrammeClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The super constructor was given a local field count of 0, so there are no observed
        // fields and no change is ever reported.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState viewState = mViewState;

        // Mask 0x5 is the state bit 0x1 together with the full bit 0x4. After setViewState alone
        // the flags are 0x1, so this branch runs and the listener branch does not.
        if ((dirtyFlags & 0x5) != 0) {
            this.programme.setViewState(viewState);
        }
        if ((dirtyFlags & 0x4) != 0) {
            this.programme.setOnClickListener(mCallback7);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onProgrammeClickListener != null
        boolean onProgrammeClickListenerJavaLangObjectNull = false;
        // viewState != null
        boolean viewStateJavaLangObjectNull = false;
        // onProgrammeClickListener
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onProgrammeClickListener = mOnProgrammeClickListener;
        // viewState
        com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState viewState = mViewState;


        onProgrammeClickListenerJavaLangObjectNull = (onProgrammeClickListener) != (null);
        viewStateJavaLangObjectNull = (viewState) != (null);
        // Both fields are read again at click time, so a click does nothing until both are set,
        // and it always reports the programme of the state bound at that moment.
        if (onProgrammeClickListenerJavaLangObjectNull) {
            if (viewStateJavaLangObjectNull) {

                // The listener receives viewState.getProgramme(), not the state object itself.
                onProgrammeClickListener.onItemClicked(viewState.getProgramme());
            }
        }
    }

    @NonNull
    public static HomeProgrammeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeProgrammeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and returns the
        // binding it created for this layout.
        return (HomeProgrammeItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_programme_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeProgrammeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeProgrammeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and left detached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.home_programme_item, null, false), bindingComponent);
    }

    @NonNull
    public static HomeProgrammeItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeProgrammeItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/home_programme_item_0. Any other tag, or a null tag,
        // fails the equals test and throws before a binding is built.
        if (!"layout/home_programme_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeProgrammeItemBinding(bindingComponent, view);
    }

}
