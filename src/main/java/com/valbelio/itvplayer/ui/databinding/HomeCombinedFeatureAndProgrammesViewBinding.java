/*
 * Binds one home-screen row to a single combined view state and two click listeners. The row holds
 * a large feature programme, six smaller programme views and an optional included banner. Each
 * setter stores its value, sets a bit in a shared dirty-flag word under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected groups of values into the views. Eight click callbacks are built once in the
 * constructor and all route into one dispatcher, which reads the current view state and programme
 * listener at tap time and passes on the tapped slot's programme.
 */
package com.valbelio.itvplayer.ui.databinding;

import air.ITVMobilePlayer.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback listener interface, so each OnClickListener built with this object and a
 * numeric id calls back into _internalCallbackOnClick with that id.
 */
public class HomeCombinedFeatureAndProgrammesViewBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds one include entry, for the root at index 0: the banner layout, whose binding goes
        // to index 10 of the 15-slot bindings array that the constructor fills.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"home_hubplus_banner_item"},
            new int[] {10},
            new int[] {air.ITVMobilePlayer.R.layout.home_hubplus_banner_item});
        // Views that carry an id but no binding expression are found through this map. The four
        // spacing helpers get array indices 11 to 14, after the bound views at 0 to 10, so the
        // constructor can cast them from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.featureGuidelineBottom, 11);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.featureLabelPositionHelper, 12);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.overlaidProgrammesBottomMargin, 13);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.bottomMargin, 14);
    }
    // views
    @NonNull
    public final android.widget.Space bottomMargin;
    @NonNull
    public final com.valbelio.itvplayer.ui.main.home.views.HomeProgrammeView bottomOverlaidProgrammeImage;
    @NonNull
    public final com.valbelio.itvplayer.ui.main.home.views.HomeProgrammeView bottomOverlaidProgrammeText;
    @NonNull
    public final com.valbelio.itvplayer.ui.main.home.views.HomeProgrammeView centerProgramme;
    @NonNull
    public final android.support.constraint.ConstraintLayout container;
    @NonNull
    public final android.support.v4.widget.Space featureGuidelineBottom;
    @NonNull
    public final android.view.View featureGuidelineTop;
    @NonNull
    public final android.widget.Space featureLabelPositionHelper;
    @NonNull
    public final com.valbelio.itvplayer.ui.main.home.views.HomeLargeFeatureImageView featureProgrammeImage;
    @NonNull
    public final com.valbelio.itvplayer.ui.main.home.views.HomeLargeFeatureLabelView featureProgrammeLabel;
    /**
     * Binding of the included banner layout. This row passes it a view state, visibility, banner
     * listener and lifecycle owner, and folds its pending work into its own.
     */
    @Nullable
    public final HomeHubplusBannerItemBinding include;
    @NonNull
    public final com.valbelio.itvplayer.ui.main.home.views.HomeProgrammeView leftProgramme;
    @NonNull
    public final android.widget.Space overlaidProgrammesBottomMargin;
    @NonNull
    public final com.valbelio.itvplayer.ui.main.home.views.HomeProgrammeView rightProgramme;
    @NonNull
    public final com.valbelio.itvplayer.ui.main.home.views.HomeProgrammeView topOverlaidProgramme;
    // variables
    @Nullable
    private com.valbelio.itvplayer.ui.library.listeners.ItemClickListener mOnBannerClickListener;
    /**
     * Every slot view, the banner and the top guideline colour are derived from this state. The
     * click dispatcher reads it again at each tap, so a tap just after setViewState acts on the
     * new state even before the views rebind.
     */
    @Nullable
    private com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState mViewState;
    /**
     * Receives the programme of whichever tile or feature view is tapped. No view is rebound when
     * it changes, because the callbacks read this field at click time.
     */
    @Nullable
    private com.valbelio.itvplayer.ui.library.listeners.ItemClickListener mOnProgrammeClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback wraps this binding with a fixed id from 1 to 8. The id, not the field name,
     * decides which slot's programme a tap reports.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Takes an already inflated root and collects its views into a 15-entry array by binding
     * index. It then assigns each field from its slot, builds the callbacks and schedules a first
     * full binding.
     */
    public HomeCombinedFeatureAndProgrammesViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 is the number of observed local fields. The included banner binding is local
        // field 0, which is why onFieldChange handles only id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.bottomMargin = (android.widget.Space) bindings[14];
        this.bottomOverlaidProgrammeImage = (com.valbelio.itvplayer.ui.main.home.views.HomeProgrammeView) bindings[5];
        // Bound views come out of the layout carrying a binding tag, and clearing it frees the tag
        // for other use. The id-only spacers at 11 to 14 are not cleared.
        this.bottomOverlaidProgrammeImage.setTag(null);
        this.bottomOverlaidProgrammeText = (com.valbelio.itvplayer.ui.main.home.views.HomeProgrammeView) bindings[6];
        this.bottomOverlaidProgrammeText.setTag(null);
        this.centerProgramme = (com.valbelio.itvplayer.ui.main.home.views.HomeProgrammeView) bindings[8];
        this.centerProgramme.setTag(null);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.featureGuidelineBottom = (android.support.v4.widget.Space) bindings[11];
        this.featureGuidelineTop = (android.view.View) bindings[1];
        this.featureGuidelineTop.setTag(null);
        this.featureLabelPositionHelper = (android.widget.Space) bindings[12];
        this.featureProgrammeImage = (com.valbelio.itvplayer.ui.main.home.views.HomeLargeFeatureImageView) bindings[2];
        this.featureProgrammeImage.setTag(null);
        this.featureProgrammeLabel = (com.valbelio.itvplayer.ui.main.home.views.HomeLargeFeatureLabelView) bindings[3];
        this.featureProgrammeLabel.setTag(null);
        this.include = (HomeHubplusBannerItemBinding) bindings[10];
        // Marks the banner binding as contained in this one, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.include);
        this.leftProgramme = (com.valbelio.itvplayer.ui.main.home.views.HomeProgrammeView) bindings[7];
        this.leftProgramme.setTag(null);
        this.overlaidProgrammesBottomMargin = (android.widget.Space) bindings[13];
        this.rightProgramme = (com.valbelio.itvplayer.ui.main.home.views.HomeProgrammeView) bindings[9];
        this.rightProgramme.setTag(null);
        this.topOverlaidProgramme = (com.valbelio.itvplayer.ui.main.home.views.HomeProgrammeView) bindings[4];
        this.topOverlaidProgramme.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 8);
        // Ids map to views as follows: 1 feature image, 2 feature label, 3 top overlaid view, 4
        // bottom image, 5 bottom text, 6 left, 7 center, 8 right. These ids are the cases in
        // _internalCallbackOnClick.
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind flag and requests the first binding pass. Until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 rather than ORing it in. That bit makes
                // executeBindings attach the listeners and fixed display modes. Because the
                // view-state step masks 0x14 and the banner-listener step masks 0x12, the same bit
                // also runs those steps, so any bits dropped here are covered by the full pass.
                mDirtyFlags = 0x10L;
        }
        // The banner is invalidated too, so its own next pass rebinds everything.
        // executeBindingsOn at the end of executeBindings runs that pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set or the banner binding reports pending work
        // of its own. The lock guards only the read of the flag word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 10 and 6 are the variable ids for the banner listener, the view state and the
        // programme listener, and the setters pass the same numbers to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException at the cast; any other id returns
        // false and changes nothing.
        if (4 == variableId) {
            setOnBannerClickListener((com.valbelio.itvplayer.ui.library.listeners.ItemClickListener) variable);
        }
        else if (10 == variableId) {
            setViewState((com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState) variable);
        }
        else if (6 == variableId) {
            setOnProgrammeClickListener((com.valbelio.itvplayer.ui.library.listeners.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBannerClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener OnBannerClickListener) {
        this.mOnBannerClickListener = OnBannerClickListener;
        synchronized(this) {
            // Bit 0x2 selects only the banner-listener step in executeBindings (mask 0x12), so a
            // new banner listener does not rebind the programme views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers that variable 4 changed, then schedules a pass. Several setter calls
        // before that pass runs merge into it, because each one ORs its bit into the same word.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.valbelio.itvplayer.ui.library.listeners.ItemClickListener getOnBannerClickListener() {
        return mOnBannerClickListener;
    }
    public void setViewState(@Nullable com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x14, so a new view state rebinds every slot, the guideline
            // colour and the banner. The click listeners and fixed display modes stay as the full
            // pass set them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState getViewState() {
        return mViewState;
    }
    public void setOnProgrammeClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener OnProgrammeClickListener) {
        this.mOnProgrammeClickListener = OnProgrammeClickListener;
        synchronized(this) {
            // No step in executeBindings checks bit 0x8. The new listener takes effect on the next
            // tap, because the click dispatcher reads the field at that moment.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.valbelio.itvplayer.ui.library.listeners.ItemClickListener getOnProgrammeClickListener() {
        return mOnProgrammeClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner binding gets the same lifecycle owner as this row.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included banner binding. A change reported for any other local
        // field is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((HomeHubplusBannerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(HomeHubplusBannerItemBinding Include, int fieldId) {
        // Field id 0 denotes a change to the whole object: it sets bit 0x1 and returns true.
        // Changes reported for single properties of the banner return false here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setter that runs during this pass
            // therefore sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals. If the view state is null, every slot state below
        // stays null and both booleans stay false, giving a dusk-blue guideline and a hidden
        // banner.
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onBannerClickListener = mOnBannerClickListener;
        com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState homeProgrammeViewState = null;
        com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState viewState = mViewState;
        int backgroundFeatureGuidelineTopViewItvMidnightBlueViewItvDuskBlue = 0;
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onProgrammeClickListener = mOnProgrammeClickListener;
        com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState viewStateTopOverlaidProgrammeViewState = null;
        com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState viewStateRightProgrammeViewState = null;
        com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState viewStateLeftProgrammeViewState = null;
        com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState viewStateCenterProgrammeViewState = null;
        com.valbelio.itvplayer.ui.main.home.listitem.HomeHubPlusBannerViewState viewStateHubPlusBannerViewState = null;
        boolean viewStateItemIsFirst = false;
        com.valbelio.itvplayer.ui.main.home.listitem.HomeLargeFeatureViewState viewStateLargeFeatureViewState = null;
        boolean viewStateShowHubPlusBanner = false;
        int viewStateShowHubPlusBannerViewVisibleViewGone = 0;

        // For example, after setViewState alone the flags are 0x4: 0x4 & 0x14 is nonzero, so this
        // block runs, while 0x4 & 0x10 is zero, so the listener block below is skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                if (viewState != null) {
                    // read viewState.bottomOverlaidProgrammeViewState
                    homeProgrammeViewState = viewState.getBottomOverlaidProgrammeViewState();
                    // read viewState.rightProgrammeViewState
                    viewStateRightProgrammeViewState = viewState.getRightProgrammeViewState();
                    // read viewState.firstItem
                    viewStateItemIsFirst = viewState.isFirstItem();
                    // read viewState.leftProgrammeViewState
                    viewStateLeftProgrammeViewState = viewState.getLeftProgrammeViewState();
                    // read viewState.hubPlusBannerViewState
                    viewStateHubPlusBannerViewState = viewState.getHubPlusBannerViewState();
                    // read viewState.topOverlaidProgrammeViewState
                    viewStateTopOverlaidProgrammeViewState = viewState.getTopOverlaidProgrammeViewState();
                    // read viewState.centerProgrammeViewState
                    viewStateCenterProgrammeViewState = viewState.getCenterProgrammeViewState();
                    // read viewState.largeFeatureViewState
                    viewStateLargeFeatureViewState = viewState.getLargeFeatureViewState();
                    // read viewState.showHubPlusBanner
                    viewStateShowHubPlusBanner = viewState.getShowHubPlusBanner();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(viewStateItemIsFirst) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(viewStateShowHubPlusBanner) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewState.firstItem ? @color/itv_midnight_blue : @color/itv_dusk_blue
                backgroundFeatureGuidelineTopViewItvMidnightBlueViewItvDuskBlue = ((viewStateItemIsFirst) ? (getColorFromResource(featureGuidelineTop, com.valbelio.itvplayer.ui.R.color.itv_midnight_blue)) : (getColorFromResource(featureGuidelineTop, R.color.itv_dusk_blue)));
                // read viewState.showHubPlusBanner ? View.VISIBLE : View.GONE
                viewStateShowHubPlusBannerViewVisibleViewGone = ((viewStateShowHubPlusBanner) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full pass (bit 0x10, set by invalidateAll) attaches the eight click callbacks and
        // puts the two bottom overlaid views into image-only and text-only modes. None of this
        // depends on a variable, so later passes do not repeat it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bottomOverlaidProgrammeImage.setOnClickListener(mCallback11);
            // The same bottom slot state goes to two views: this one shows only the image and the
            // next only the text label. Each has its own callback (ids 4 and 5), and both report
            // the same programme.
            com.valbelio.itvplayer.ui.common.bindingadapters.HomeProgrammeViewBindingAdapter.showImageOnly(this.bottomOverlaidProgrammeImage, true);
            this.bottomOverlaidProgrammeText.setOnClickListener(mCallback12);
            com.valbelio.itvplayer.ui.common.bindingadapters.HomeProgrammeViewBindingAdapter.showTextLabelOnly(this.bottomOverlaidProgrammeText, true);
            this.centerProgramme.setOnClickListener(mCallback14);
            this.featureProgrammeImage.setOnClickListener(mCallback8);
            this.featureProgrammeLabel.setOnClickListener(mCallback9);
            this.leftProgramme.setOnClickListener(mCallback13);
            this.rightProgramme.setOnClickListener(mCallback15);
            this.topOverlaidProgramme.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Both bottom views receive the bottom overlaid state. The feature image and label
                // below likewise share the large feature state.
                this.bottomOverlaidProgrammeImage.setViewState(homeProgrammeViewState);
                this.bottomOverlaidProgrammeText.setViewState(homeProgrammeViewState);
                this.centerProgramme.setViewState(viewStateCenterProgrammeViewState);
                // The colour chosen above is wrapped as a drawable and set as the top guideline's
                // background: midnight blue when the row is first, dusk blue otherwise.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.featureGuidelineTop, android.databinding.adapters.Converters.convertColorToDrawable(backgroundFeatureGuidelineTopViewItvMidnightBlueViewItvDuskBlue));
                this.featureProgrammeImage.setViewState(viewStateLargeFeatureViewState);
                this.featureProgrammeLabel.setViewState(viewStateLargeFeatureViewState);
                // Visibility is set on the banner's root view from the show-banner flag: VISIBLE
                // when true, GONE otherwise. The banner's view state is passed even while it is
                // hidden.
                this.include.getRoot().setVisibility(viewStateShowHubPlusBannerViewVisibleViewGone);
                this.include.setViewState(viewStateHubPlusBannerViewState);
                this.leftProgramme.setViewState(viewStateLeftProgrammeViewState);
                this.rightProgramme.setViewState(viewStateRightProgrammeViewState);
                this.topOverlaidProgramme.setViewState(viewStateTopOverlaidProgrammeViewState);
        }
        // Mask 0x12 runs this step on a full pass or after setOnBannerClickListener. The banner
        // listener goes straight to the banner binding, which handles its own taps.
        if ((dirtyFlags & 0x12L) != 0) {

            this.include.setOnBannerClickListener(onBannerClickListener);
        }
        // Runs the banner binding's pending work after its state, visibility and listener are set,
        // so it binds with the values just passed.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the view state and programme listener into locals. It does nothing if
        // either is null or the slot's state is null; otherwise it passes that slot's programme to
        // onItemClicked. For example, a tap on rightProgramme fires id 8, which reads
        // getRightProgrammeViewState() at tap time.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // viewState
                com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState viewState = mViewState;
                // onProgrammeClickListener
                com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onProgrammeClickListener = mOnProgrammeClickListener;

                if ((onProgrammeClickListener != null) && (viewState != null)) {
                    // viewState.getRightProgrammeViewState()
                    com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState viewStateRightProgrammeViewState = viewState.getRightProgrammeViewState();
                    if (viewStateRightProgrammeViewState != null) {
                        // onProgrammeClickListener.onItemClicked(viewState.getRightProgrammeViewState().getProgramme())
                        onProgrammeClickListener.onItemClicked(viewStateRightProgrammeViewState.getProgramme());
                    }
                }
                break;
            }
            // Ids 1 and 2 both report the large feature's programme, so the feature image and its
            // label act as one target.
            case 1: {
                // localize variables for thread safety
                // viewState
                com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState viewState = mViewState;
                // onProgrammeClickListener
                com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onProgrammeClickListener = mOnProgrammeClickListener;

                if ((onProgrammeClickListener != null) && (viewState != null)) {
                    // viewState.getLargeFeatureViewState()
                    com.valbelio.itvplayer.ui.main.home.listitem.HomeLargeFeatureViewState viewStateLargeFeatureViewState = viewState.getLargeFeatureViewState();
                    if (viewStateLargeFeatureViewState != null) {
                        // onProgrammeClickListener.onItemClicked(viewState.getLargeFeatureViewState().getProgramme())
                        onProgrammeClickListener.onItemClicked(viewStateLargeFeatureViewState.getProgramme());
                    }
                }
                break;
            }
            // Ids 4 and 5 both come from the bottom overlaid views and report the same bottom
            // programme.
            case 4: {
                // localize variables for thread safety
                // viewState
                com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState viewState = mViewState;
                // onProgrammeClickListener
                com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onProgrammeClickListener = mOnProgrammeClickListener;

                if ((onProgrammeClickListener != null) && (viewState != null)) {
                    // viewState.getBottomOverlaidProgrammeViewState()
                    com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState viewStateBottomOverlaidProgrammeViewState = viewState.getBottomOverlaidProgrammeViewState();
                    if (viewStateBottomOverlaidProgrammeViewState != null) {
                        // onProgrammeClickListener.onItemClicked(viewState.getBottomOverlaidProgrammeViewState().getProgramme())
                        onProgrammeClickListener.onItemClicked(viewStateBottomOverlaidProgrammeViewState.getProgramme());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewState
                com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState viewState = mViewState;
                // onProgrammeClickListener
                com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onProgrammeClickListener = mOnProgrammeClickListener;

                if ((onProgrammeClickListener != null) && (viewState != null)) {
                    // viewState.getTopOverlaidProgrammeViewState()
                    com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState viewStateTopOverlaidProgrammeViewState = viewState.getTopOverlaidProgrammeViewState();
                    if (viewStateTopOverlaidProgrammeViewState != null) {
                        // onProgrammeClickListener.onItemClicked(viewState.getTopOverlaidProgrammeViewState().getProgramme())
                        onProgrammeClickListener.onItemClicked(viewStateTopOverlaidProgrammeViewState.getProgramme());
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewState
                com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState viewState = mViewState;
                // onProgrammeClickListener
                com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onProgrammeClickListener = mOnProgrammeClickListener;

                if ((onProgrammeClickListener != null) && (viewState != null)) {
                    // viewState.getLeftProgrammeViewState()
                    com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState viewStateLeftProgrammeViewState = viewState.getLeftProgrammeViewState();
                    if (viewStateLeftProgrammeViewState != null) {
                        // onProgrammeClickListener.onItemClicked(viewState.getLeftProgrammeViewState().getProgramme())
                        onProgrammeClickListener.onItemClicked(viewStateLeftProgrammeViewState.getProgramme());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewState
                com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState viewState = mViewState;
                // onProgrammeClickListener
                com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onProgrammeClickListener = mOnProgrammeClickListener;

                if ((onProgrammeClickListener != null) && (viewState != null)) {
                    // viewState.getLargeFeatureViewState()
                    com.valbelio.itvplayer.ui.main.home.listitem.HomeLargeFeatureViewState viewStateLargeFeatureViewState = viewState.getLargeFeatureViewState();
                    if (viewStateLargeFeatureViewState != null) {
                        // onProgrammeClickListener.onItemClicked(viewState.getLargeFeatureViewState().getProgramme())
                        onProgrammeClickListener.onItemClicked(viewStateLargeFeatureViewState.getProgramme());
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewState
                com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState viewState = mViewState;
                // onProgrammeClickListener
                com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onProgrammeClickListener = mOnProgrammeClickListener;

                if ((onProgrammeClickListener != null) && (viewState != null)) {
                    // viewState.getCenterProgrammeViewState()
                    com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState viewStateCenterProgrammeViewState = viewState.getCenterProgrammeViewState();
                    if (viewStateCenterProgrammeViewState != null) {
                        // onProgrammeClickListener.onItemClicked(viewState.getCenterProgrammeViewState().getProgramme())
                        onProgrammeClickListener.onItemClicked(viewStateCenterProgrammeViewState.getProgramme());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewState
                com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState viewState = mViewState;
                // onProgrammeClickListener
                com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onProgrammeClickListener = mOnProgrammeClickListener;

                if ((onProgrammeClickListener != null) && (viewState != null)) {
                    // viewState.getBottomOverlaidProgrammeViewState()
                    com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState viewStateBottomOverlaidProgrammeViewState = viewState.getBottomOverlaidProgrammeViewState();
                    if (viewStateBottomOverlaidProgrammeViewState != null) {
                        // onProgrammeClickListener.onItemClicked(viewState.getBottomOverlaidProgrammeViewState().getProgramme())
                        onProgrammeClickListener.onItemClicked(viewStateBottomOverlaidProgrammeViewState.getProgramme());
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static HomeCombinedFeatureAndProgrammesViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCombinedFeatureAndProgrammesViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, inflation goes through DataBindingUtil, which inflates the row
        // layout against the parent, attaching it only if attachToRoot is true, and returns the
        // binding it creates.
        return android.databinding.DataBindingUtil.<HomeCombinedFeatureAndProgrammesViewBinding>inflate(inflater, air.ITVMobilePlayer.R.layout.home_combined_feature_and_programmes_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeCombinedFeatureAndProgrammesViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCombinedFeatureAndProgrammesViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then wrapped by bind, which checks
        // the root's tag.
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.home_combined_feature_and_programmes_view, null, false), bindingComponent);
    }
    @NonNull
    public static HomeCombinedFeatureAndProgrammesViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCombinedFeatureAndProgrammesViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other tag, including null, throws
        // RuntimeException instead of binding a different view tree.
        if (!"layout/home_combined_feature_and_programmes_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeCombinedFeatureAndProgrammesViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onBannerClickListener
        flag 2 (0x4L): viewState
        flag 3 (0x8L): onProgrammeClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): viewState.showHubPlusBanner ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewState.showHubPlusBanner ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewState.firstItem ? @color/itv_midnight_blue : @color/itv_dusk_blue
        flag 8 (0x100L): viewState.firstItem ? @color/itv_midnight_blue : @color/itv_dusk_blue
    flag mapping end*/
}
