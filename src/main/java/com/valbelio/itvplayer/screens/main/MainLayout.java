/*
 * Root view of the main screen: a tabbed ViewPager, a right-hand drawer that hosts the episode
 * fragment, a sliding-up player panel, and a toolbar with search and cast items. The constructor
 * injects dependencies from the activity's object graph, inflates the layout and finds the child
 * views. onFinishInflate then starts the presenter and configures the drawer and toolbar.
 * Container lifecycle calls save and restore the search query and drawer lock mode, and most
 * MainLayoutView methods forward to the drawer, pager, dialog manager or panel wrapper.
 * pagedFragmentAdapter exists only after setUpView runs, via onCreate with saved state or
 * onBroadcasterAvailable.
 */
package com.valbelio.itvplayer.screens.main;

import air.ITVMobilePlayer.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.adapters.PagedFragmentAdapter;
import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.container.Container;
import com.valbelio.itvplayer.container.ContainerActivity;
import com.valbelio.itvplayer.container.ContainerListener;
import com.valbelio.itvplayer.container.ContainerName;
import com.valbelio.itvplayer.content.deeplink.DeepLinkData;
import com.valbelio.itvplayer.custom.PagerSlidingTabStrip;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.fragments.PagerFragmentFactory;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.screens.episode.EpisodeFragment;
import com.valbelio.itvplayer.screens.search.ITVSearchView;
import com.valbelio.itvplayer.screens.search.SearchComponentHelper;
import com.valbelio.itvplayer.screens.shared.DependencyGraphActivity;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTabs;
import com.valbelio.itvplayer.system.accessibility.TalkbackManager;
import com.valbelio.itvplayer.utils.GaHelper;
import com.valbelio.itvplayer.utils.ImageUtils;
import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;
import com.valbelio.itvplayer.views.CustomViewPager;
import com.valbelio.itvplayer.views.expandedcontrolsview.container.ExpandedControlContainerView;
import com.valbelio.itvplayer.views.lastwatched.LastWatchedAdapter;
import com.valbelio.itvplayer.views.persistentcontrol.PersistentControlView;
import com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelLayout;
import com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelLayoutWrapper;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.api.search.SearchDataItem;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * Main view that displays a tab bar and calls the presenter. Most of the behaviour of this is pushed to the presenter.
 */
public class MainLayout extends RelativeLayout implements Container, MainLayoutView {

    /**
     * Filled in the constructor by setUpDependencyInjection, so they are set before
     * onFinishInflate and any listener uses them.
     */
    @Inject
    ContainerActivity containerActivity;

    @Inject
    Application application;

    @Inject
    FragmentManager fragmentManager;

    @Inject
    ImageUtils imageUtils;

    @Inject
    MainLayoutPresenter presenter;

    @Inject
    ITVDialogManager dialogManager;

    @Inject
    TalkbackManager talkbackManager;

    @Inject
    EventBus bus;

    @Inject
    CastManager castManager;

    @Inject
    ItvPlayerPreferencesWrapper itvPlayerPreferencesWrapper;

    /**
     * Drawer width as a share of the screen width in pixels; getDrawerWidth picks between these
     * and full width by orientation and MAX_SIZE_FOR_FULLSCREEN_DRAWER_DP.
     */
    public static final double DRAW_WIDTH_PORTRAIT_PROPORTION = 0.85;
    public static final double DRAW_WIDTH_LANDSCAPE_PROPORTION = 0.617;

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_DRAW_LAYOUT_STATUS = "mainactivity_draw_layout_status";
    private static final String KEY_SEARCH_QUERY = "SearchQuery";

    /**
     * In portrait, screens up to this many dp wide get a full-width drawer, and wider ones get
     * DRAW_WIDTH_PORTRAIT_PROPORTION.
     */
    public static final int MAX_SIZE_FOR_FULLSCREEN_DRAWER_DP = 530;
    private static final String TAG = MainLayout.class.getSimpleName();

    private LastWatchedAdapter mAdapter;

    private final CustomViewPager viewPager;
    private final DrawerLayout drawer;
    private final FrameLayout drawerContent;
    private final PagerSlidingTabStrip tabBar;
    private final MainLayoutAccessibilityHelper accessibilityHelper;
    private final SlidingUpPanelLayoutWrapper slidingUpPanelLayoutWrapper;

    /**
     * Created by setUpAdapter, so it is null until setUpView has run and is replaced each time
     * setUpView runs.
     */
    private PagedFragmentAdapter pagedFragmentAdapter;

    /**
     * Drawer lock mode to reapply in onResume. Null means nothing has been captured yet, so
     * restoreDrawerLockMode leaves the lock that setUpDrawerLayout set.
     */
    @Nullable
    private Integer savedDrawerLockState;

    private ContainerListener listener;
    private SearchComponentHelper searchHelper;

    /**
     * Captured in prepareForCast and used as the anchor for the cast introduction. An introduction
     * requested before this is known is remembered in isCastIntroductionOverlayRequested and
     * replayed later.
     */
    private MenuItem mediaRouteMenuItem;
    private boolean isCastIntroductionOverlayRequested;

    public MainLayout(final Context context) {
        this(context, null);
    }

    public MainLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainLayout(final Context context, final AttributeSet attrs, final int defStyle){
        super(context, attrs, defStyle);

        // Injection comes first because onFinishInflate, which the inflater calls after
        // construction when this view comes from XML, needs the presenter, containerActivity and
        // imageUtils. A MainLayout built in code gets no onFinishInflate call, so that setup would
        // not run.
        setUpDependencyInjection();

        // Attaches the main_layout children to this view; every findViewById below depends on
        // this.
        inflate(context, R.layout.main_layout, this);

        viewPager = (CustomViewPager) findViewById(R.id.view_pager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                // No special behaviour here
            }

            @Override
            public void onPageSelected(final int position) {
                ScreenTab tab = ScreenTabs.getTabs().get(position);
                if (tab.getSimulcastParamId() == null) {
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                // No special behaviour here
            }
        });
        drawer = (DrawerLayout) findViewById(R.id.episode_drawer);
        drawerContent = (FrameLayout) findViewById(R.id.episode_drawer_content);
        tabBar = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        accessibilityHelper = new MainLayoutAccessibilityHelper(context);
        slidingUpPanelLayoutWrapper = (SlidingUpPanelLayoutWrapper) findViewById(R.id.sliding_layout);
        isCastIntroductionOverlayRequested = false;
    }

    @Override
    public void showCastIntroductionOverlay(){
        // Clears the pending flag first. It is set again only when the cast manager or the media
        // route item is missing, so a later prepareForCast can retry.
        isCastIntroductionOverlayRequested = false;
        if (castManager != null && mediaRouteMenuItem != null) {
            castManager.introduceCast(mediaRouteMenuItem, this);
        } else {
            isCastIntroductionOverlayRequested = true;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after this view has been inflated from XML: it starts the presenter, then sizes and
        // locks the drawer and hands the toolbar to the activity.
        presenter.start();
        setUpDrawerLayout();
        setupActionBar();
    }

    @Override
    public ContainerName getContainerName() {
        return ContainerName.MAIN;
    }

    @Override
    public boolean onBackPressed() {
        // Precedence: the presenter first, then an empty pager lets the press through. Otherwise
        // an open drawer is closed, a tab whose feed type is "crucial" closes the activity, and
        // any other tab jumps to page 0 without animation. Example: on page 3 with the drawer
        // closed and a non-"crucial" feed, back selects page 0 and returns true.
        if (presenter.onBackPressed()) {
            // Delegate to the presenter
            return true;
        } else if (viewPager.getChildCount() == 0) {
            // No pages laid out yet, so let the back press through
            return false;
        } else {
            int currentItem = viewPager.getCurrentItem();
            if (drawer.isDrawerOpen(Gravity.RIGHT)) {
                drawer.closeDrawers();
            } else if (ScreenTabs.getTabs().get(currentItem).getFeedType().equals("crucial")) {
                containerActivity.requestClose();
            } else {
                viewPager.setCurrentItem(0, false);
            }
            return true;
        }
    }

    @Override
    public void onDestroy() {
        // The drawer listener is detached so drawer callbacks stop reaching the presenter. The
        // search helper exists only once onCreateOptionsMenu has run, hence the null check.
        presenter.destroy();
        drawer.setDrawerListener(null);
        if (searchHelper != null) {
            searchHelper.destroy();
        }
        slidingUpPanelLayoutWrapper.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // A query is stored only when one exists, so a missing key in onCreate means there was no
        // search to restore.
        if (searchHelper != null && searchHelper.getCurrentSearchQuery() != null) {
            DebugLog.d(TAG, "Saving query string: " + searchHelper.getCurrentSearchQuery());
            outState.putCharSequence(KEY_SEARCH_QUERY, searchHelper.getCurrentSearchQuery());
        }
        // Saves the lock mode of the drawer content so the locked-closed or unlocked state
        // survives recreation.
        int drawerLockMode = drawer.getDrawerLockMode(drawerContent);
        outState.putInt(KEY_DRAW_LAYOUT_STATUS, drawerLockMode);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // All of this, including setUpView and presenter.onCreate, runs only when there is saved
        // state. On a fresh start, the adapter and tab bar are built when onBroadcasterAvailable
        // calls setUpView.
        if (savedInstance != null) {
            if (savedInstance.containsKey(KEY_SEARCH_QUERY)) {
                DebugLog.d(TAG, "Restored query string: " + savedInstance.getCharSequence(KEY_SEARCH_QUERY));
                // Held until onCreateOptionsMenu passes it to the new SearchComponentHelper.
                restoredQueryString = savedInstance.getCharSequence(KEY_SEARCH_QUERY).toString();
            }
            if (savedInstance.containsKey(KEY_DRAW_LAYOUT_STATUS)) {
                savedDrawerLockState = savedInstance.getInt(KEY_DRAW_LAYOUT_STATUS);
            }
            setUpView();
            presenter.onCreate();
        }
    }

    @Override
    public void onResume(boolean isConfigChanged) {
        // Reapplies the lock mode captured in onPause or restored in onCreate before resuming the
        // panel.
        restoreDrawerLockMode();

        if(slidingUpPanelLayoutWrapper != null){
            slidingUpPanelLayoutWrapper.onResume(isConfigChanged);
        }
    }

    private void restoreDrawerLockMode() {
        if (savedDrawerLockState != null) {
            drawer.setDrawerLockMode(savedDrawerLockState, drawerContent);
        }
    }

    @Override
    public void onPause() {
        // Captured on every pause so onResume can restore the drawer lock as it was.
        savedDrawerLockState = drawer.getDrawerLockMode(drawerContent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        presenter.onCreateOptionsMenu(menu);
        // Comes after the presenter's menu hook; initSearchHelper looks up menu_item_search in the
        // same menu.
        initSearchHelper(menu);
    }

    private void initSearchHelper(final Menu menu) {
        // Binds the search menu item, the shared searchActionListener, the invisible dismiss view
        // and the restored query, which is null if there was none.
        searchHelper = new SearchComponentHelper(menu.findItem(R.id.menu_item_search), searchActionListener, findViewById(R.id.invisible_view), restoredQueryString);
    }

    @Override
    public void prepareForCast(Menu menu) {
        // Stored even when castManager is null, so a later showCastIntroductionOverlay can still
        // find it.
        mediaRouteMenuItem = menu.findItem(R.id.media_route_menu_item);

        if (castManager != null) {
            castManager.addMediaRouterButton(getContext(), menu, R.id.media_route_menu_item);
        }

        // Replays an introduction requested before the menu existed. showCastIntroductionOverlay
        // clears the flag, so each request is replayed at most once.
        if (castManager != null && isCastIntroductionOverlayRequested) {
            showCastIntroductionOverlay();
        }
    }

    @Override
    public boolean isSlidingUpPanelShowing() {
        return slidingUpPanelLayoutWrapper.isShowing();
    }

    @Override
    public SlidingUpPanelLayout.PanelState getSlidingUpPanelState() {
        return slidingUpPanelLayoutWrapper.getPanelState();
    }

    @Override
    public void setSlidingUpPanelState(SlidingUpPanelLayout.PanelState newState) {
        slidingUpPanelLayoutWrapper.setPanelState(newState);
    }

    @Override
    public void setListener(ContainerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setIsVisible(final boolean isVisible) {
        // An already visible view runs the entry work at once. A hidden view being shown is made
        // visible and, only if attached to a window, revealed with an animation that ends in the
        // entry work. If it is not attached, it becomes visible without the entry work. Hiding
        // only sets INVISIBLE.
        if (isVisible && getVisibility() == VISIBLE) {
            onEntryAnimationComplete();
        } else if (isVisible) {
            setVisibility(VISIBLE);
            if (ViewCompat.isAttachedToWindow(MainLayout.this)) {
                presenter.onAnimateCircularRevealStart();
                animateCircularReveal();
            }
        } else {
            setVisibility(INVISIBLE);
        }
    }

    private void animateCircularReveal() {
        // When the reveal ends, this view's entry work runs before the presenter is notified.
        Animator circularReveal = MainLayoutAnimationFactory.createEntryAnimation(this);
        circularReveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEntryAnimationComplete();
                presenter.onEntryAnimationComplete();
            }
        });
        circularReveal.start();
    }

    @Override
    public void onBroadcasterAvailable() {
        // Builds the pager adapter and tab bar; setUpView is also called from onCreate when there
        // is saved state.
        setUpView();
    }

    @Override
    public void navigateToItv1() {
        // Looks the tab up by its legacy channel name and animates to its adapter position, so
        // setUpView must have created pagedFragmentAdapter first.
        ScreenTab tabForItv1 = ScreenTabs.getPagerTabByLegacyChannelName("ITV1");
        Integer pos = pagedFragmentAdapter.getPositionForTab(tabForItv1);
        viewPager.setCurrentItem(pos, true);
    }

    @Override
    public void showProgressDialog() {
        dialogManager.showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        dialogManager.hideProgressDialog();
    }

    @Override
    public void openEpisode(@NonNull ProgrammeMetadata programmeMetadata, boolean isAudioDescribed) {
        int currentPage = viewPager.getCurrentItem();

        // A deep link's URI referrer string takes precedence; otherwise the referrer name is
        // derived from the current page's screen type.
        if (ItvPlayerApplication.getItvPlayerApplication().getDeepLinkData() != null &&
                ItvPlayerApplication.getItvPlayerApplication().getDeepLinkData().getURIReferrerString() != null) {

            openEpisode(programmeMetadata, ItvPlayerApplication.getItvPlayerApplication().getDeepLinkData().getURIReferrerString(), isAudioDescribed);

        } else {
            openEpisode(programmeMetadata, getRefererString(currentPage), isAudioDescribed);
        }
    }

    @NonNull
    private String getRefererString(int currentPage) {
        ScreenTab screenTab = pagedFragmentAdapter.getScreenTab(currentPage);
        GaHelper.Referrer referrer = GaHelper.Referrer.findByScreenType(screenTab.getType());
        // Returns "UNKNOWN" when the tab's screen type matches no GaHelper.Referrer.
        return referrer != null ? referrer.getName() : "UNKNOWN";
    }

    @Override
    public void openEpisode(@NonNull ProgrammeMetadata programmeMetadata, GaHelper.Referrer referrer, boolean isAudioDescribed) {
        String tag = getContext().getResources().getString(R.string.episode_fragment_tag);
        // One episode fragment is kept under a fixed tag. The first call adds it to
        // episode_drawer_content, and later calls refill it with the new programme and whether the
        // drawer is already open. referrer must not be null, since its name is read in both
        // branches.
        EpisodeFragment episodeFragment = ((EpisodeFragment) fragmentManager.findFragmentByTag(tag));
        if (episodeFragment == null) {
            // Its probably the first time we are loading this fragment
            DebugLog.i(TAG, "Couldn't find episode fragment, so creating");
            episodeFragment = EpisodeFragment.getInstance(programmeMetadata, referrer.getName(), isAudioDescribed);
            fragmentManager.beginTransaction().add(R.id.episode_drawer_content, episodeFragment, tag).commit();
        } else {
            // We've already loaded this - so update it with this dataItem
            episodeFragment.setInitialDataItem(programmeMetadata, referrer.getName(), drawer.isDrawerOpen(Gravity.RIGHT), isAudioDescribed);

        }
    }

    /**
     * Same find-or-create flow as the public overload, but it takes the referrer already resolved
     * to a string by the two-argument overload.
     */
    private void openEpisode(@NonNull ProgrammeMetadata programmeMetadata, String programmeTitle, boolean isAudioDescribed) {
        String tag = getContext().getResources().getString(R.string.episode_fragment_tag);
        EpisodeFragment episodeFragment = ((EpisodeFragment) fragmentManager.findFragmentByTag(tag));
        if (episodeFragment == null) {
            // Its probably the first time we are loading this fragment
            DebugLog.i(TAG, "Couldn't find episode fragment, so creating");
            episodeFragment = EpisodeFragment.getInstance(programmeMetadata, programmeTitle, isAudioDescribed);
            fragmentManager.beginTransaction().add(R.id.episode_drawer_content, episodeFragment, tag).commit();
        } else {
            // We've already loaded this - so update it with this dataItem
            episodeFragment.setInitialDataItem(programmeMetadata, programmeTitle, drawer.isDrawerOpen(Gravity.RIGHT), isAudioDescribed);

        }
    }

    @Override
    public void onDrawerOpened() {
        // While the episode drawer is open, paging is off and the drawer is unlocked so it can be
        // swiped shut. Closing turns paging back on and locks the drawer shut, so it opens only
        // through onRequestDrawerOpen.
        viewPager.setPagingEnabled(false);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
    }

    @Override
    public void onDrawerClosed() {
        viewPager.setPagingEnabled(true);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
    }

    @Override
    public void onRequestDrawerOpen() {
        drawer.openDrawer(Gravity.RIGHT);
    }

    @Override
    public void onRequestDrawerClose() {
        drawer.closeDrawer(Gravity.RIGHT);
    }

    @Override
    public void showDeepLinkingErrorDialog() {
        dialogManager.showDeepLinkShowNotFoundDialog();
    }

    private void onEntryAnimationComplete() {
        // Entry work runs in this order: the presenter's deep link check, a jump to a deep-linked
        // channel, the welcome announcement, then a re-sent focus event so accessibility services
        // read the focused page.
        presenter.performDeepLinkingCheck();
        setInitialChannelInCaseOfDeepLinking();
        announceForAccessibility(accessibilityHelper.getInitialWelcomeTalkbackMessage());
        resendViewPagerAccessibilityEvent();
    }

    private void setUpDependencyInjection() {
        // Extends the hosting activity's graph with a MainLayoutModule bound to this view, then
        // injects the @Inject fields.
        ObjectGraph graph = getActivityObjectGraph().plus(new MainLayoutModule(this));
        graph.inject(this);
    }

    private void setUpView() {
        setUpAdapter();
        setUpTabBar();
    }

    private void setUpDrawerLayout() {
        // Sizes the drawer content and anchors it on the right before locking it closed and
        // registering drawerListener.
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) drawerContent.getLayoutParams();
        params.width = getDrawerWidth();
        params.gravity = Gravity.RIGHT;
        drawerContent.setLayoutParams(params);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerContent);
        drawer.setDrawerListener(drawerListener);
    }

    private void setUpTabBar() {
        tabBar.setTextColorResource(R.color.tab_text_color);
        // The tab count comes from the freshly created adapter, so setUpAdapter must run before
        // this.
        tabBar.setInitialCounts(pagedFragmentAdapter.getCount(), 0);
        tabBar.setViewPager(viewPager);
    }

    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_activity_toolbar);
        toolbar.setLogo(R.drawable.itv_hub_logo);
        containerActivity.setUpActionBar(toolbar);
    }

    private void setUpAdapter() {
        // The TalkBack state is read once here, so a later toggle takes effect only when setUpView
        // runs again.
        PagerFragmentFactory pagerFragmentFactory = new PagerFragmentFactory(talkbackManager.isTalkbackEnabled(), itvPlayerPreferencesWrapper);
        pagedFragmentAdapter = new PagedFragmentAdapter(getContext(), fragmentManager, pagerFragmentFactory);
        viewPager.setAdapter(pagedFragmentAdapter);
        // Turns off the overscroll glow at the pager's ends.
        viewPager.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private void setInitialChannelInCaseOfDeepLinking() {
        Integer deepLinkingChannelIndex = getInitialChannelForDeepLinking();
        if (deepLinkingChannelIndex != null) {
            viewPager.setCurrentItem(deepLinkingChannelIndex);
        }
    }

    @Nullable
    private Integer getInitialChannelForDeepLinking() {
        DeepLinkData deepLinkData = ((ItvPlayerApplication) application).getDeepLinkData();
        // Only an unconsumed channel deep link selects a page.
        if (deepLinkData == null || deepLinkData.isBeenConsumed() || !deepLinkData.isActionTypeOf(DeepLinkData.AllowedAction.Channel)) {
            // Either we haven't deep linked, or we've already consumed our deep link data, or we aren't a channel so we aren't interested
            return null;
        }

        // We have unconsumed channel deep link data, so mark it as consumed
        deepLinkData.setAsConsumed();

        // The link is marked consumed before the lookup, so a content id that matches no tab is
        // dropped and not retried.
        String contentIndex = deepLinkData.getContentId();
        if (contentIndex != null) {
            ScreenTab tab = ScreenTabs.getPagerTabByChannelName(contentIndex);
            // Returns null if the channel name has no tab or the adapter has no position for it;
            // the caller then keeps the current page.
            if (tab != null && pagedFragmentAdapter.getPositionForTab(tab) != null) {
                return pagedFragmentAdapter.getPositionForTab(tab);
            }
        }
        return null;
    }

    /**
     * Opening a result or getting no results clears the search first. Expanding or collapsing
     * toggles the dismiss view, and collapsing also hides the keyboard.
     */
    private final ITVSearchView.SearchActionListener searchActionListener = new ITVSearchView.SearchActionListener() {
        @Override
        public void onOpenItem(final SearchDataItem dataItem) {
            if (searchHelper != null) {
                searchHelper.clearSearch();
            }
            openEpisodeFromSearchResult(dataItem);

        }

        @Override
        public void onNoItemsReturned() {
            if (searchHelper != null) {
                searchHelper.clearSearch();
            }
            // The no-results dialog is shown after the search is cleared.
            dialogManager.showNoSearchResultsDialog();
        }

        @Override
        public void onExpandSearch() {
            if (searchHelper != null) {
                searchHelper.makeDismissViewActive();
            }
        }

        @Override
        public void onCollapseSearch() {
            if (searchHelper != null) {
                searchHelper.makeDismissViewInactive();
            }

            containerActivity.hideKeyboard();
        }
    };

    private int getDrawerWidth() {
        // Landscape uses 61.7% of the pixel width, e.g. 1920 px gives (int) 1184.64 = 1184.
        // Portrait wider than 530 dp uses 85%, e.g. 1200 px gives 1020. Portrait at 530 dp or less
        // uses the full pixel width.
        return (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                ? (int) (imageUtils.getScreenWidthInPixels() * DRAW_WIDTH_LANDSCAPE_PROPORTION)
                : (imageUtils.getScreenWidthInDip() > MAX_SIZE_FOR_FULLSCREEN_DRAWER_DP)
                ? (int) (imageUtils.getScreenWidthInPixels() * DRAW_WIDTH_PORTRAIT_PROPORTION)
                : imageUtils.getScreenWidthInPixels();
    }

    private void openEpisodeFromSearchResult(SearchDataItem result) {
        presenter.openEpisodeFromSearchResult(result);
        // The progress dialog shown here is not hidden in this class; hideProgressDialog is the
        // matching call.
        dialogManager.showProgressDialog();
    }

    /**
     * Only open and close are forwarded to the presenter; slide and state changes are ignored.
     * Registered in setUpDrawerLayout and cleared in onDestroy.
     */
    private final DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(final View view, final float v) {
            // Do nothing here
        }

        @Override
        public void onDrawerOpened(final View view) {
            presenter.drawerOpened();
        }

        @Override
        public void onDrawerClosed(final View view) {
            presenter.drawerClosed();

        }

        @Override
        public void onDrawerStateChanged(final int i) {
            // Do nothing here
        }
    };

    private ObjectGraph getActivityObjectGraph() {
        // The context must be a DependencyGraphActivity itself; any other context fails this cast
        // with ClassCastException.
        return ((DependencyGraphActivity) getContext()).getActivityObjectGraph();
    }

    private void resendViewPagerAccessibilityEvent() {
        // Re-sends a focus event for the focused page, if there is one, so it is announced after
        // the welcome message.
        if (viewPager.getFocusedChild() != null) {
            viewPager.getFocusedChild().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * Set in onCreate from saved state and null otherwise; read by initSearchHelper.
     */
    private String restoredQueryString;

    @Override
    public void setSlidingUpPanelLayoutExpanded(boolean isExpanded) {
        // This and the panel methods below only forward to the sliding-up panel wrapper.
        slidingUpPanelLayoutWrapper.setSlidingUpPanelLayoutExpanded(isExpanded);
    }

    @Override
    public void setSlidingUpPanelLayoutVisible(boolean isSlidingUpPanelVisible) {
        slidingUpPanelLayoutWrapper.setSlidingUpPanelLayoutShowing(isSlidingUpPanelVisible);
    }

    @Override
    public void setPagerToPosition(int pos) {
        slidingUpPanelLayoutWrapper.setPagerToPosition(pos);
    }

    @Override
    public void setExpandedControlsState(ExpandedControlContainerView.State state) {
        slidingUpPanelLayoutWrapper.setExpandedControlsState(state);
    }

    @Override
    public void setPersistentControlViewState(PersistentControlView.ContentState state) {
        slidingUpPanelLayoutWrapper.setPersistentControlViewState(state);
    }

    @Override
    public void showPushNotificationsOptingDialog() {
        dialogManager.showPushNotificationsOptingDialog();
    }

    /**
     * Casts containerActivity to Activity, so the injected instance must be an Activity.
     */
    @Override
    public void invalidateOptionsMenu() {
        ((Activity)containerActivity).invalidateOptionsMenu();
    }
}
