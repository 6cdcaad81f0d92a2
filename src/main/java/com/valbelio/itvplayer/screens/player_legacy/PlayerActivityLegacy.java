package com.valbelio.itvplayer.screens.player_legacy;

import air.ITVMobilePlayer.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.valbelio.itvplayer.custom.FullscreenLeanBack;
import com.valbelio.itvplayer.screens.player.PlayerResult;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

@Deprecated
public class PlayerActivityLegacy extends AppCompatActivity implements VideoActivityInterface,
        VideoFragment.OnVideoFragmentClosedListener {

    public static final String EXTRA_PLAYLIST_DATA = "EXTRA_PLAYLIST_DATA";
    public static final String EXTRA_IS_SIMULCAST = "EXTRA_IS_SIMULCAST";
    public static final String EXTRA_DEVICE_ID = "EXTRA_DEVICE_ID";
    public static final String EXTRA_IS_RESUME = "EXTRA_IS_RESUME";
    public static final String EXTRA_REFERRER = "EXTRA_REFERRER";
    public static final String EXTRA_IS_AUDIO_DESCRIBED = "EXTRA_IS_AUDIO_DESCRIBED";

    private static final String TAG = PlayerActivityLegacy.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lock the orientation first, so it is fixed before the layout is inflated and made
        // fullscreen.
        lockToCurrentLandscapeRotation();
        setContentView(R.layout.activity_videoplayer);
        FullscreenLeanBack.setActivityFullscreen(this);
        // Keeps the display awake while this window is shown, since video is watched without
        // touching the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Returns a new video session containing data required to play any video
     */
    public VideoSession getVideoSession() {
        // Extras are reread on every call, so each call returns a new VideoSession. Missing
        // boolean extras default to false; missing data and referrer come back null.
        ViewItemData playlistData = (ViewItemData) getIntent().getSerializableExtra(EXTRA_PLAYLIST_DATA);
        boolean isSimulcast = getIntent().getBooleanExtra(EXTRA_IS_SIMULCAST, false);
        boolean isResume = getIntent().getBooleanExtra(EXTRA_IS_RESUME, false);
        String referrer = getIntent().getStringExtra(EXTRA_REFERRER);
        boolean isAudioDescribed = getIntent().getBooleanExtra(EXTRA_IS_AUDIO_DESCRIBED, false);
        return new VideoSession(playlistData, isSimulcast, isResume, referrer, isAudioDescribed);
    }

    /**
     * Locks the current rotation of the display to the current available rotation, either normal
     * landscape or inverted landscape.
     */
    @SuppressLint("SwitchIntDef")
    private void lockToCurrentLandscapeRotation() {
        new ScreenOrientator(this).lockToCurrentLandscapeRotation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus is requested on every resume and given up in onPause. With a null listener this
        // activity is never told when another app takes focus.
        getAudioManager().requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    protected void onPause() {
        DebugLog.d(TAG, "onPause");
        super.onPause();
        getAudioManager().abandonAudioFocus(null);
    }

    @Override
    protected void onStop() {
        DebugLog.d(TAG, "onStop");
        super.onStop();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key is consumed on both down and up, so the superclass never handles it.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        DebugLog.d(TAG, "onBackPressed");
        // Close the fragment before super finishes the activity, while it can still be found by
        // its tag.
        closeVideoFragment();
        super.onBackPressed();
    }

    /**
     * Helper accessor method for {@link VideoFragment} to look it up by its {@link VideoFragment#TAG}
     */
    private VideoFragment getVideoFragment() {
        return (VideoFragment) getSupportFragmentManager().findFragmentByTag(VideoFragment.TAG);
    }

    /**
     * clean up the fragment
     */
    private void closeVideoFragment() {
        DebugLog.d(TAG, "closeVideoFragment");
        MediaPlayerControl videoFragment = getVideoFragment();
        if (videoFragment != null) {
            videoFragment.close();
        }
    }

    /**
     * VideoFragment has indicated that the user has left the fragment
     */
    public void onVideoFragmentClosed(CloseType closeType) {
        // This lookup is by layout id, whereas closeVideoFragment looks the fragment up by tag.
        VideoFragment videoFragment = (VideoFragment) getSupportFragmentManager()
                .findFragmentById(R.id.video_fragment);

        // Only EXIT close types get the extra cleanup. Both BACKGROUND types skip it, but every
        // type still closes the activity.
        if (videoFragment != null && isUserRequestedClose(closeType)) {
            videoFragment.cleanUpForOnDestroy();
        }

        close(closeType);
    }

    /**
     * Returns true if the {@link CloseType} is as a result of a user specifically requesting an exit
     * @param closeType the close type of the video fragment
     * @return true if the user has requested to exit the video
     */
    private boolean isUserRequestedClose(CloseType closeType) {
        // True only for EXIT_SIMULCAST and EXIT_CATCHUP. A null closeType throws here.
        return closeType.ordinal() == CloseType.EXIT_SIMULCAST.ordinal()
                || closeType.ordinal() == CloseType.EXIT_CATCHUP.ordinal();
    }

    /**
     * The close type is ignored and no result is set, so the caller gets the default result.
     */
    public void close(CloseType type) {
        finish();
    }

    /**
     * Closes the activity and returns an error
     *
     * @param errorResponseBundle error from media player
     */
    public void close(Bundle errorResponseBundle) {
        DebugLog.d(TAG, "PlayerActivityLegacy close with error");

        Intent output = new Intent();
        // The error is wrapped under "PLAYER_RESULT_KEY" and returned as RESULT_CANCELED, so the
        // caller can tell this apart from a normal finish.
        output.putExtra("PLAYER_RESULT_KEY", new PlayerResult(errorResponseBundle, null, false, ""));

        setResult(RESULT_CANCELED, output);
        finish();
    }

    /**
     * Helper accessor providing the audio manager
     *
     * @return {@link AudioManager} providing audio for this app
     */
    private AudioManager getAudioManager() {
        return (AudioManager) getSystemService(AUDIO_SERVICE);
    }

}
