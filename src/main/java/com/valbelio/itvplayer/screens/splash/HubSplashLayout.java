/*
 * Splash screen view that plays the hub logo animation while its presenter checks for a user
 * message and a broadcaster, then hands off to the next screen. The presenter calls back through
 * the HubSplashView methods: the start of a request triggers the entry animation, and the
 * broadcaster result is stored. The exit waits for both the broadcaster result and a short timer
 * that starts once the logo animation ends, and whichever arrives second calls stopLogoAnimation.
 * When the logo view reports an animation end, the shrink-to-point animation runs before moving on
 * to the main container or the postcode screen.
 */
package com.valbelio.itvplayer.screens.splash;

import air.ITVMobilePlayer.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.valbelio.itvplayer.container.Container;
import com.valbelio.itvplayer.container.ContainerListener;
import com.valbelio.itvplayer.container.ContainerName;
import com.valbelio.itvplayer.content.feed.UserMessagingData;
import com.valbelio.itvplayer.fragments.UserMessageDialogFragment;
import com.valbelio.itvplayer.screens.shared.DependencyGraphActivity;
import com.valbelio.itvplayer.screens.shared.IntentHelper;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class HubSplashLayout extends RelativeLayout implements HubSplashView, Container {

    /**
     * Delay passed to the logo view's startLogoAnimation when the entry animation begins.
     */
    private static final int DOT_REVEAL_START_DELAY_IN_MS = 600;
    /**
     * Time after the logo animation ends before the exit may start; if the broadcaster answer is
     * already in, the exit starts at this mark.
     */
    private static final int MINIMUM_ROTATE_TIME_IN_MS = 500;

    private Animation scaleToPoint;

    private ITVHubLogoView hubWidgetView;
    private Animation scaleFromCentre;

    @Inject HubSplashPresenter presenter;
    @Inject IntentHelper intentHelper;
    @Inject FragmentManager fragmentManager;

    /**
     * This flag and isAnimationTimeoutReached form a two-way handshake: each side sets its own
     * flag, and the side that finds the other already set starts the exit.
     */
    private boolean isBroadcasterRequestComplete;
    /**
     * Created with the view, so it is bound to the looper of the thread that constructs the
     * layout; onDestroy clears its pending timeout.
     */
    private final Handler animationTimeout = new Handler();
    private boolean isAnimationTimeoutReached;
    private boolean isBroadcasterAvailable;
    private ContainerListener listener;

    public HubSplashLayout(final Context context) {
        this(context, null);
    }

    public HubSplashLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HubSplashLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setDrawingCacheEnabled(true);
        init(context);
    }

    private void init(Context context) {
        // The context must be a DependencyGraphActivity, or the cast in getActivityObjectGraph
        // throws. The graph is extended with a module that holds this layout as the presenter's
        // view, so the presenter's callbacks come back here.
        ObjectGraph activityObjectGraph = getActivityObjectGraph();
        ObjectGraph module = activityObjectGraph.plus(new HubSplashModule(this));
        // Injection comes before inflation, so presenter, intentHelper and fragmentManager are set
        // before any child view or callback can use them.
        module.inject(this);

        inflate(context, R.layout.activity_hub_splash, this);
        scaleFromCentre = HubSplashAnimationFactory.createEntryAnimation(context);
        scaleToPoint = HubSplashAnimationFactory.createExitBigDotScaleAnimation(context);
        hubWidgetView = (ITVHubLogoView) findViewById(R.id.hub_splash_widget);
        // Stays hidden until scaleHubLogoFromCentre makes it visible.
        hubWidgetView.setVisibility(INVISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Whenever the logo view reports an animator end, the shrink-to-point exit runs;
        // startExitAnimation relies on this to move on after it stops the logo.
        hubWidgetView.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                circularHide();
            }
        });
    }

    @Override
    public ContainerName getContainerName() {
        return ContainerName.SPLASH;
    }

    @Override
    public void setListener(ContainerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setIsVisible(boolean isVisible) {
        // Each time the container is made visible, the presenter starts again and requests a fresh
        // user message check; hiding the container does not stop the presenter.
        if (isVisible) {
            setVisibility(View.VISIBLE);
            presenter.start();
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {}
    @Override public void onCreateOptionsMenu(Menu menu) {}
    @Override public void onResume(boolean resumeAfterRotation) {}
    @Override public void onPause() {}
    @Override public void onSaveInstanceState(Bundle outState) {}

    @Override
    public boolean onBackPressed() { return false; }

    @Override
    public void onDestroy() {
        // Dropping the pending timeout keeps it from starting the exit on a destroyed screen; the
        // presenter then stops listening for message data.
        animationTimeout.removeCallbacksAndMessages(null);
        presenter.destroy();
    }

    @Override
    public void showUserMessage(UserMessagingData.UserMessageType type, String header, String body) {
        // Button presses in the dialog go back to the presenter, which decides whether to open the
        // store, exit the app, or continue to the broadcaster check.
        UserMessageDialogFragment.UserMessageDialogListener dialogListener = new UserMessageDialogFragment.UserMessageDialogListener() {
            @Override
            public void onButtonPressed(final UserMessagingData.UserMessageType messageType, final String buttonLabel) {
                presenter.appMessageButtonClicked(messageType, buttonLabel);
            }
        };
        UserMessageDialogFragment.showDialog(fragmentManager, type, header, body, dialogListener);
    }

    @Override
    public void onBroadcasterRequestStarted() {
        startEntryAnimation();
    }

    @Override
    public void onBroadcasterAvailable() {
        broadcasterRequestComplete(true);
    }

    @Override
    public void onBroadcasterNotAvailable() {
        broadcasterRequestComplete(false);
    }

    @Override
    public void onOpenMarket() {
        intentHelper.startMarket();
    }

    /**
     * Records the result, then starts the exit only if the timer has already fired; otherwise the
     * timer starts it. Example: the timer fires at 500 ms with no answer and sets its flag, the
     * answer arrives at 800 ms, and the exit starts here.
     */
    private void broadcasterRequestComplete(boolean isBroadcasterAvailable) {
        isBroadcasterRequestComplete = true;
        this.isBroadcasterAvailable = isBroadcasterAvailable;
        if (isAnimationTimeoutReached) {
            startExitAnimation();
        }
    }

    private void startAnimationTimeout() {
        // If the broadcaster answer came first, the exit starts when this runs; otherwise the flag
        // is set so that broadcasterRequestComplete starts the exit later.
        animationTimeout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isBroadcasterRequestComplete) {
                    startExitAnimation();
                } else {
                    isAnimationTimeoutReached = true;
                }
            }
        }, MINIMUM_ROTATE_TIME_IN_MS);
    }

    private void scaleHubLogoFromCentre() {
        hubWidgetView.setVisibility(VISIBLE);
        hubWidgetView.startAnimation(scaleFromCentre);
        // The minimum timer begins only after the logo animation finishes, so the splash shows for
        // at least the whole logo animation plus 500 ms.
        hubWidgetView.startLogoAnimation(DOT_REVEAL_START_DELAY_IN_MS, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                startAnimationTimeout();
            }
        });
    }

    private ObjectGraph getActivityObjectGraph() {
        return ((DependencyGraphActivity)getContext()).getActivityObjectGraph();
    }

    private void circularHide() {
        scaleToPoint.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the logo. With an available broadcaster it shows the overlay and asks the
                // container listener to switch from SPLASH to MAIN; otherwise it opens the
                // postcode screen. setListener must have been called before this point.
                hubWidgetView.setVisibility(INVISIBLE);
                // Start next screen based on whether broadcaster is supported.
                if (isBroadcasterAvailable) {
                    listener.showOverlay();
                    listener.onExit(ContainerName.SPLASH, ContainerName.MAIN);
                } else {
                    intentHelper.startPostcodeActivity();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        // The listener is set just before the animation starts, so it is in place when the
        // animation ends.
        hubWidgetView.startAnimation(scaleToPoint);
    }

    private void startExitAnimation() {
        hubWidgetView.stopLogoAnimation();
    }

    private void startEntryAnimation() {
        // Posting defers the entry animation to the view's message queue, so it runs on the UI
        // thread after the current callback returns.
        post(new Runnable() {
            @Override
            public void run() {
                scaleHubLogoFromCentre();
            }
        });
    }
}
