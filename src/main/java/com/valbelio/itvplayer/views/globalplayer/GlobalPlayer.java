/*
 * Custom frame view that shows the last-watched programme and a play button, acting as the passive
 * view driven by GlobalPlayerPresenter. On construction it takes its presenter, intent helper and
 * fragment manager from the hosting activity's object graph, inflates its layout, wires clicks,
 * and then tells the presenter the view exists. The presenter calls back to update the title,
 * progress and button state, to show dialogs, or to start playback. Dialog buttons route back to
 * the presenter. Taps on the frame, and on the play button while play is not clickable, go to the
 * listener given through setOnClickListener.
 */
package com.valbelio.itvplayer.views.globalplayer;

import air.ITVMobilePlayer.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.valbelio.itvplayer.fragments.ITVWebViewDialogFragment;
import com.valbelio.itvplayer.screens.Intents;
import com.valbelio.itvplayer.screens.dialogs.DialogType;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogFragment;
import com.valbelio.itvplayer.screens.dialogs.SimpleOnDialogListener;
import com.valbelio.itvplayer.screens.dialogs.guidancewarning.GuidanceWarningDialogFragment;
import com.valbelio.itvplayer.screens.main.MainActivity;
import com.valbelio.itvplayer.screens.shared.DependencyGraphActivity;
import com.valbelio.itvplayer.screens.shared.IntentHelper;
import com.valbelio.itvplayer.utils.GaHelper;
import com.valbelio.itvplayer.views.ItvTextView;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class GlobalPlayer extends FrameLayout implements GlobalPlayerView,
        GuidanceWarningDialogFragment.GuidanceWarningDialogListener {

    /**
     * Filled in by the object graph during injectDependencies, so it is null until the
     * constructor's first step has run.
     */
    @Inject
    GlobalPlayerPresenter presenter;

    @Inject
    IntentHelper intentHelper;

    @Inject
    FragmentManager fragmentManager;

    private ItvTextView lastWatchedTitle;
    private ItvTextView lastWatched;
    private ImageView globalPlayButton;
    /**
     * When true, the play button asks the presenter to play. When false, its taps go to
     * onClickListener, the same as the frame's taps.
     */
    private boolean globalPlayButtonClickable = true;

    /**
     * Supplied from outside through setProgressBar and may stay null, so every use checks it
     * first.
     */
    @Nullable
    private ProgressBar progressBar;

    /**
     * Starts as a no-op so that clicks before setOnClickListener do nothing instead of failing.
     */
    @NonNull
    private View.OnClickListener onClickListener = v -> {};

    public GlobalPlayer(Context context) {
        this(context, null);
    }

    public GlobalPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlobalPlayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Injection comes first because the presenter must exist before onViewCreated and before
        // any click reaches the listeners.
        injectDependencies();
        inflate(context, R.layout.global_player, this);
        findViews();
        setupViews();
        // Called last, after the views are found and wired, so the presenter can call any view
        // method straight away.
        presenter.onViewCreated();
    }

    private void findViews() {
        lastWatchedTitle = (ItvTextView) findViewById(R.id.last_watched_title);
        lastWatched = (ItvTextView) findViewById(R.id.last_watched);
        globalPlayButton = (ImageView) findViewById(R.id.global_play_btn);
    }

    private void setupViews() {
        globalPlayButton.setOnClickListener(v -> {
            if(globalPlayButtonClickable){
                presenter.onGlobalPlayButtonClicked();
            } else {
                onClickListener.onClick(v);
            }
        });

        // The whole frame sends taps to the external listener, not to the presenter.
        findViewById(R.id.global_player_frame).setOnClickListener(v -> onClickListener.onClick(v));
    }

    private void injectDependencies(){
        // The context must be a DependencyGraphActivity or this cast throws. The view's graph
        // extends the activity's graph with a GlobalPlayerModule built around this view.
        ObjectGraph rootGraph = ((DependencyGraphActivity) getContext()).getActivityObjectGraph();
        ObjectGraph objectGraph = rootGraph.plus(new GlobalPlayerModule(this));
        objectGraph.inject(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Forwards detachment to the presenter after the framework's own handling.
        presenter.onDetachedFromWindow();
    }

    @Override
    public void showItemAsUnavailable() {
        // Unavailable state: dimmed title, expired icon and disabled button. updateViews is the
        // path that restores all three.
        lastWatchedTitle.setText(getResources().getText(R.string.no_longer_available));
        lastWatchedTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.itv_grey_global_player_80a));
        globalPlayButton.setImageDrawable(getResources().getDrawable(R.drawable.globalplayexpired_play));
        // A disabled button delivers no clicks, so neither the presenter nor onClickListener hears
        // taps on it while it is in this state.
        globalPlayButton.setEnabled(false);
    }

    @Override
    public void showGuidanceWarning(String guidanceMessage) {
        GuidanceWarningDialogFragment.showDialog(fragmentManager, guidanceMessage, this);
    }

    @Override
    public void updateViews(String title, int percentage) {
        lastWatchedTitle.setText(title);
        lastWatchedTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.itv_grey_mine_shaft));
        globalPlayButton.setImageDrawable(getResources().getDrawable(R.drawable.globalplay_play));
        globalPlayButton.setEnabled(true);

        // Progress is skipped when no progress bar has been set.
        updateProgressBar(percentage);
    }

    private void updateProgressBar(int percentage){
        if ( progressBar != null) {
            progressBar.setProgress(percentage);
        }
    }

    @Override
    public void goToPlayerActivity(ViewItemData data, boolean isAudioDescribed) {
        intentHelper.startPlayerActivityVod(data, true,
                GaHelper.Referrer.GLOBAL_PLAYER.getName(), isAudioDescribed);
    }

    @Override
    public void onWatchNowButtonPressed(int aViewState) {
        // Guidance dialog callback: the view state from the dialog goes straight back to the
        // presenter.
        presenter.onGuidanceWarningDialogButtonPressed(aViewState);
    }

    @Override
    public void onTCLinkPressed() {
        String url = "http://www.drarito.com/termsconditions/itvplayerandroidmobileappsterms/";
        // Opens the terms page in a web-view dialog, shown under a fixed fragment tag.
        ITVWebViewDialogFragment
                .instance(getResources().getString(R.string.action_tandc), url)
                .show(fragmentManager, "ITVWebViewDialogFragment_tag_tc");
    }

    @Override
    public void onSetParentalControlButtonPressed() {
        // Requires the context to be a MainActivity, or the cast throws. The result comes back to
        // that activity with request code 2.
        Activity activity = (MainActivity) getContext();
        if (activity != null) {
            Intent startParentalControlsIntent =
                    new Intents().getParentalControlsActivityStartIntent(activity,
                            true, GaHelper.Referrer.GLOBAL_PLAYER.getName());
            activity.startActivityForResult(startParentalControlsIntent, 2);
        }
    }

    @Override
    public void showConnectivityDialog(com.valbelio.itvplayer.views.globalplayer.OnClickListener listener) {
        // Only the positive button is forwarded to the given listener. No other dialog event
        // reaches it from here.
        final ITVDialogFragment dialogFragment =
                ITVDialogFragment
                        .newInstance(DialogType.CONNECTIVITY_CHECK,
                                new SimpleOnDialogListener() {
                                    @Override
                                    public void onPositiveButtonClicked(int dialogId) {
                                        listener.onPositiveButtonClicked();
                                    }

                                }, null);
        dialogFragment.show(fragmentManager, "itvdialogfragment_connectivity_dialog_tag");
    }

    public void onResume() {
        // Not a framework callback. The owner must call this to pass resume on to the presenter.
        presenter.onResume();
    }

    @Override
    public void setPlayClickable(boolean clickable) {
        // Only changes the flag read by the play button's listener. The button's look and enabled
        // state stay the same.
        globalPlayButtonClickable = clickable;
    }

    @Override
    public void setContentAlpha(float alpha) {
        // Fades all content views together, including the optional progress bar when one is set.
        globalPlayButton.setAlpha(alpha);
        lastWatchedTitle.setAlpha(alpha);
        lastWatched.setAlpha(alpha);
        if ( progressBar != null) {
            progressBar.setAlpha(alpha);
        }
    }

    @Override
    public void setOnClickListener(@NonNull View.OnClickListener l) {
        // Overrides the View method, so the listener is stored for the frame and the play button
        // instead of being registered on this FrameLayout itself.
        this.onClickListener = l;
    }

    public void setProgressBar(@Nullable ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
