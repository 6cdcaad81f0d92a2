/*
 * Binds a SplashPresenter to the splash_activity layout and feeds the presenter's observable
 * sponsorship value into the included sponsorship binding. Each of these sets a bit in mDirtyFlags
 * and leads to a rebind: setting the presenter, a change in its sponsorship field, a change in the
 * child binding, or a full invalidate. executeBindings takes the bits under the lock and re-reads
 * the sponsorship when needed. It then pushes the size and value to the child and runs the child's
 * own bindings. The observer on the sponsorship field is registered again on each re-read.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.toolbar.Sponsorship;
import com.valbelio.itvplayer.ui.molecule.SponsorshipSize;
import com.valbelio.itvplayer.ui.splash.SplashPresenter;

public class SplashActivityBindingImpl extends SplashActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the ConstraintLayout root, 1 is the sponsorship include, and 2 and 3
        // are the animation and Compose views, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"sponsorship"}
            , new int[] {1}
            , new int[] {R.layout.sponsorship});
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(R.id.splash_animation, 2);
        sViewsWithIds.put(R.id.compose_loading_view, 3);
    }

    public SplashActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SplashActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 for the presenter's sponsorship ObservableField and 1 for the sponsor
        // child, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (ComposeView) bindings[3]
            , (LottieAnimationView) bindings[2]
            , (SponsorshipBinding) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.sponsor);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh, and it is the only bit that makes executeBindings set
                // the sponsor size.
                mDirtyFlags = 0x8L;
        }
        sponsor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sponsor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a SplashPresenter throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SplashPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 records that the presenter itself was replaced, so its sponsorship has to be
            // read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sponsor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField registered in executeBindings; any other id
                // falls through to false.
                return onChangeViewModelSponsorship((ObservableField<Sponsorship>) object, fieldId);
            case 1 :
                return onChangeSponsor((SponsorshipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSponsorship(ObservableField<Sponsorship> ViewModelSponsorship, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSponsor(SponsorshipBinding sponsor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Sponsorship> viewModelSponsorship = null;
        SplashPresenter viewModel = mViewModel;
        Sponsorship viewModelSponsorshipGet = null;

        // 0xd is 0x1 | 0x4 | 0x8: a changed sponsorship value, a new presenter, or a full refresh.
        // A change only inside the sponsor child gives 0x2 & 0xd = 0, so the value is not re-read
        // and only the child's bindings run.
        if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.sponsorship
                    viewModelSponsorship = ((viewModel != null) ? viewModel.getSponsorship() : null);


                    // Observes the current field as local field 0, so a later change to it reaches
                    // onFieldChange case 0. With a null presenter the field is null and the child
                    // is given a null sponsorship.
                    updateRegistration(0, viewModelSponsorship);
                if (viewModelSponsorship != null) {
                    // read viewModel.sponsorship.get()
                    viewModelSponsorshipGet = viewModelSponsorship.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on a full refresh, which follows invalidateAll; the size is the constant
            // SPLASH.
            this.sponsor.setSize(SponsorshipSize.SPLASH);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.sponsor.setViewModel(viewModelSponsorshipGet);
        }
        // Runs last, so the child applies the size and sponsorship assigned earlier in this same
        // pass.
        executeBindingsOn(sponsor);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sponsorship
        flag 1 (0x2L): sponsor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
