/*
 * A full-screen video player that acts as a passive view for PlayerActivityPresenter. It forwards
 * lifecycle callbacks, surface gestures, top bar clicks and system bar hider events to the
 * presenter, and the presenter drives it back through the PlayerView methods. The order in
 * onCreate matters: views are found and wired first, then Dagger injects the presenter, then the
 * presenter gets the request and surface, and the hider is built last. The lifecycle methods that
 * use the hider therefore assume onCreate has finished. The play request arrives as a parcelable
 * intent extra under KEY_PLAYER_ACTIVITY_REQUEST.
 */
package com.valbelio.itvplayer.screens.player;

import air.ITVMobilePlayer.R;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.custom.SwipeTapListener;
import com.valbelio.itvplayer.screens.FragmentDisplayer;
import com.valbelio.itvplayer.screens.player.bottombar.BottomBarImpl;
import com.valbelio.itvplayer.screens.player.clickthrough.ClickThroughViewImpl;
import com.valbelio.itvplayer.screens.player.topbar.TopBar;
import com.valbelio.itvplayer.screens.player.topbar.TopBarImpl;
import com.valbelio.itvplayer.screens.player.tracking.PlayerTracker;
import com.valbelio.itvplayer.screens.shared.SystemBarsHider;
import com.valbelio.itvplayer.screens.shared.SystemBarsHiderImpl;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class PlayerActivity extends AppCompatActivity implements PlayerView, FragmentDisplayer {

    public static final String KEY_PLAYER_ACTIVITY_REQUEST = "player_activity_request";

    /**
     * One duration is shared by the hider's bar animations and the click-through moves, so the two
     * stay in step.
     */
    private static final int ANIMATION_DURATION_MS = 300;

    /**
     * Package-private rather than private because the generated inject adapter assigns this field
     * directly.
     */
    @Inject
    PlayerActivityPresenter presenter;

    private RelativeLayout rootView;

    private TopBarImpl topBar;

    private BottomBarImpl bottomBar;

    private ClickThroughViewImpl clickThroughView;

    private ProgressBar progressBar;

    private SurfaceView surfaceView;

    private SystemBarsHider hider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exoplayer_activity);

        findViews();
        setupViews();
        // Must run before the next line, since the presenter field is null until injection.
        injectDependencies();

        presenter.onViewCreated(getRequest(), surfaceView, savedInstanceState);

        // getRequest reads the intent each time, so the launching intent must carry the request
        // extra for isSimulcast to be read here.
        topBar.isSimulcast(getRequest().isSimulcast);
        createSystemUiHider();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        hider.onWindowFocusChanged(hasFocus);
    }

    private void findViews() {
        rootView = findViewById(R.id.root);
        topBar = findViewById(R.id.top_bar);
        bottomBar = findViewById(R.id.bottom_bar);
        progressBar = findViewById(R.id.progressBar);
        surfaceView = findViewById(R.id.surface_view);
        clickThroughView = findViewById(R.id.click_through);
    }

    private void setupViews() {

        topBar.setListener(new TopBar.Listener() {

            @Override
            public void onCastDeviceConnected() {
                presenter.onCastDeviceConnected();
            }

            @Override
            public void onUpButtonClicked() {
                presenter.onUpButtonClicked();
            }
        });

        // Touches on the video surface are the only input path to the gesture detector.
        surfaceView.setOnTouchListener(createOnTouchListener());
    }

    private View.OnTouchListener createOnTouchListener() {
        GestureDetector gestureDetector = createGestureDetector();
        // The detector's return value is passed through, so touches that match no gesture are
        // reported as unhandled.
        return (view, event) -> gestureDetector.onTouchEvent(event);
    }


    private GestureDetector createGestureDetector() {
        return new GestureDetector(PlayerActivity.this, new SwipeTapListener() {
            @Override
            public void onSwipeLeft(float x, float y) {
                // Left and right swipes go to the same presenter method with the touch position
                // truncated to ints, so the presenter gets no direction.
                presenter.onHorizontalSwipe((int) x, (int) y);
            }

            @Override
            public void onSwipeRight(float x, float y) {
                presenter.onHorizontalSwipe((int) x, (int) y);
            }

            @Override
            public void onSwipeUp(float x, float y) {
                presenter.onSwipeUp();
            }

            @Override
            public void onSwipeDown(float x, float y) {
                presenter.onSwipeDown();
            }

            @Override
            public void onSingleTap(MotionEvent event) {
                presenter.onSingleTap();
            }
        });
    }

    private void createSystemUiHider() {
        hider = new SystemBarsHiderImpl(getWindow(), rootView);
        hider.setListener(createHiderListener());
        // Both bars are registered as the views to hide and also as the views whose use resets the
        // hider's timer.
        hider.setViewsToHide(topBar, bottomBar);
        hider.setViewsToResetTimer(topBar, bottomBar);
        hider.setAnimationDurationInMS(ANIMATION_DURATION_MS);
        hider.hideSystemBars();
    }

    private SystemBarsHider.Listener createHiderListener() {
        return new SystemBarsHider.Listener() {

            @Override
            public void onViewsHidden() {
                presenter.onHiderHidesViews();
            }

            @Override
            public void onViewsShown() {
                presenter.onHiderShowsViews();
            }
        };
    }

    private void injectDependencies() {
        // plus() builds a child graph that adds PlayerActivityModule, built from this activity, to
        // the application bindings, so the injected presenter can be given this view.
        ObjectGraph activityGraph = ((ItvPlayerApplication) getApplication()).getObjectGraph().plus(new PlayerActivityModule(this));
        activityGraph.inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hider.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hider.onPause();
        presenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        topBar.onDestroy();
        presenter.onDestroy();
        hider.release();
    }

    @Override
    public void init(@NonNull PlayerWithAds.PlaybackControl mediaControl, @NonNull PlayerTracker tracker) {
        bottomBar.init(mediaControl);
        clickThroughView.init(this, mediaControl, tracker);
    }

    @Override
    public void finishWithResult(PlayerResult playerResult) {
        Intent output = new Intent();
        // The caller gets the result under this key with RESULT_OK in its onActivityResult.
        output.putExtra("PLAYER_RESULT_KEY", playerResult);
        setResult(RESULT_OK, output);
        finish();
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's layout space, so surrounding views do not shift.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSeekBarAndTimes() {
        bottomBar.showSeekBarAndTimes();
    }

    @Override
    public void hideSeekBarAndTimes() {
        bottomBar.hideSeekBarAndTimes();
    }

    private PlayerActivityRequest getRequest() {
        return getIntent().getParcelableExtra(KEY_PLAYER_ACTIVITY_REQUEST);
    }

    @Override
    public void refresh() {
       bottomBar.refresh();
       clickThroughView.refresh();
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void showProgrammeInfo(PlayerActivityRequest request) {
        topBar.showProgrammeInfo(request);
    }

    @Override
    public void moveClickThroughToTop() {
        // Translation 0 returns the view to its laid-out position.
        clickThroughView.animate().translationY(0).setDuration(ANIMATION_DURATION_MS).start();
    }

    @Override
    public void moveClickThroughBelowTopBar() {
        // The target is the top bar's bottom edge; for example, a top bar at y = 0 with a height
        // of 120 px moves the click-through down by 120 px.
        final float translationY = topBar.getY() + topBar.getHeight();
        clickThroughView.animate().translationY(translationY).setDuration(ANIMATION_DURATION_MS)
                        .start();
    }

    @Override
    public void show(DialogFragment fragment, String tag) {
        fragment.show(getSupportFragmentManager(), tag);
    }

    @Override
    public void enableAutomaticControlHiding() {
        hider.enableAutomaticHiding();
    }

    @Override
    public void toggleControlsVisibility() {
        hider.toggleControlsVisibility();
    }

    @Override
    public boolean areControlsShowing() {
        // Reports the state the hider was asked to reach rather than reading the bars' current
        // visibility.
        return hider.areViewsAskedToShow();
    }

    @Override
    public void allowInteractionWhenBarsAreHidden() {
        hider.allowInteractionWhenBarsAreHidden();
    }

    @Override
    public void denyInteractionWhenBarsAreHidden() {
        hider.denyInteractionWhenBarsAreHidden();
    }

    @Override
    public void onBackPressed() {
        // Back presses go only to the presenter, which decides whether and how the screen ends,
        // for example through finishWithResult.
        presenter.onBackPressed();
    }

    @Override
    public void onPlaylistLoaded() {
        topBar.onPlaylistLoaded();
    }
}
