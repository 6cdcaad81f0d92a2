/*
 * Full-screen activity that hosts a VideoFragment for playback, locked to landscape with the
 * screen kept on. It rebuilds the playback session from its launch extras on request and holds
 * audio focus only while resumed. Every close becomes an activity result: RESULT_OK with flags for
 * the close type, or RESULT_CANCELED with an error bundle.
 */
package com.valbelio.itvplayer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.valbelio.itvplayer.custom.FullscreenLeanBack;
import com.valbelio.itvplayer.interfaces.MediaPlayerControl;
import com.valbelio.itvplayer.screens.video.VideoActivityInterface;
import com.valbelio.itvplayer.screens.video.VideoFragment;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import air.ITVMobilePlayer.R;

@Deprecated
public class PlayerActivityLegacy extends AppCompatActivity implements VideoActivityInterface,
		VideoFragment.OnVideoFragmentClosedListener {

	private static final String TAG = PlayerActivityLegacy.class.getSimpleName();

	public static final String EXTRA_PLAYLIST_DATA = "EXTRA_PLAYLIST_DATA";
	public static final String EXTRA_IS_SIMULCAST = "EXTRA_IS_SIMULCAST";
	public static final String EXTRA_IS_RESUME = "EXTRA_IS_RESUME";
	public static final String EXTRA_DEVICE_ID = "EXTRA_DEVICE_ID";
	public static final String EXTRA_REFERRER = "EXTRA_REFERRER";
	public static final String EXTRA_IS_AUDIO_DESCRIBED = "EXTRA_IS_AUDIO_DESCRIBED";

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );

		// Locks to whichever landscape rotation the device is in right now, through
		// ScreenOrientator.
		lockToCurrentLandscapeRotation();
		setContentView( R.layout.activity_videoplayer );
		FullscreenLeanBack.setActivityFullscreen( this );
		// Keeps the display awake for as long as this window is visible, not only while video
		// plays.
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
	}

	/**
	 * Built fresh from the launch intent on each call; missing boolean extras default to false,
	 * and a missing playlist or referrer comes back null.
	 */
	public VideoSession getVideoSession() {

		ViewItemData playlistData = (ViewItemData)getIntent().getSerializableExtra( EXTRA_PLAYLIST_DATA );
		boolean isSimulcast = getIntent().getBooleanExtra( EXTRA_IS_SIMULCAST, false );
		boolean isResume = getIntent().getBooleanExtra( EXTRA_IS_RESUME, false );
		String referrer = getIntent().getStringExtra( EXTRA_REFERRER );
		boolean isAudioDescribed = getIntent().getBooleanExtra( EXTRA_IS_AUDIO_DESCRIBED, false );
		VideoSession videoSession = new VideoSession( playlistData, isSimulcast, isResume, referrer, isAudioDescribed );
		return videoSession;
	}

	@SuppressLint("SwitchIntDef")  //Only orientations that actually can be locked are relevant!
	private void lockToCurrentLandscapeRotation() {
		ScreenOrientator screenOrientator = new ScreenOrientator( this );
		screenOrientator.lockToCurrentLandscapeRotation();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Focus is requested with no listener, so this activity gets no callback if another app
		// takes focus.
		getAudioManager().requestAudioFocus( null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN );
	}

	@Override
	protected void onPause() {
		DebugLog.d( TAG, "onPause" );
		super.onPause();
		// Released on every pause, so a player in the background holds no audio focus.
		getAudioManager().abandonAudioFocus( null );
	}

	@Override
	protected void onStop() {
		DebugLog.d( TAG, "onStop" );
		super.onStop();
	}

	// The menu key is swallowed while playing
	@Override
	public boolean onKeyUp( int keyCode, KeyEvent event ) {
		// For any key other than menu, the result is whatever the superclass returns.
		return keyCode == KeyEvent.KEYCODE_MENU || super.onKeyUp( keyCode, event );
	}

	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ) {
		return keyCode == KeyEvent.KEYCODE_MENU || super.onKeyDown( keyCode, event );
	}

	@Override
	public void onBackPressed() {
		DebugLog.d( TAG, "onBackPressed" );
		// The fragment is closed before the default back handling finishes the activity.
		closeVideoFragment();
		super.onBackPressed();
	}

	private VideoFragment getVideoFragment() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		return (VideoFragment)fragmentManager.findFragmentByTag( VideoFragment.TAG );
	}

	private void closeVideoFragment() {
		DebugLog.d( TAG, "closeVideoFragment" );
		MediaPlayerControl videoFragment = getVideoFragment();
		if ( videoFragment != null ) {
			videoFragment.close();
		}

	}

	@Override
	public void onVideoFragmentClosed( CloseType aCloseType ) {
		VideoFragment videoFragment = ( (VideoFragment)getSupportFragmentManager().findFragmentById( R.id.video_fragment ) );
		// Only user exits get the fragment's destroy-time cleanup here; other close types go
		// straight to close.
		if ( videoFragment != null && isUserRequestedClose( aCloseType ) ) {
			videoFragment.cleanUpForOnDestroy();
		}
		close( aCloseType );
	}

	private boolean isUserRequestedClose( CloseType aCloseType ) {
		// Comparing ordinals gives the same answer as comparing the constants: true only for
		// EXIT_SIMULCAST and EXIT_CATCHUP.
		return aCloseType.ordinal() == CloseType.EXIT_SIMULCAST.ordinal() || aCloseType.ordinal() == CloseType.EXIT_CATCHUP.ordinal();
	}

	@Override
	public void close( CloseType aCloseType ) {

		DebugLog.d( TAG, "PlayerActivityLegacy close.  Close type is: " + aCloseType );
		Intent output = new Intent();

		// BACKGROUND_CATCHUP and EXIT_CATCHUP each add their own flag; any other close type
		// returns RESULT_OK with an empty intent.
		if ( aCloseType == CloseType.BACKGROUND_CATCHUP ) {
			output.putExtra( "EXTRA_FLAG_FOR_RESUME_POPUP", true );
		}

		if ( aCloseType == CloseType.EXIT_CATCHUP ) {
			output.putExtra( "EXTRA_FLAG_BACK_AT_EPISODE", true );
		}

		setResult( RESULT_OK, output );
		finish();

	}

	/**
	 * On the error path the bundle goes back under EXTRA_BUNDLE_FOR_ERROR with RESULT_CANCELED, so
	 * the caller can tell it apart from a normal close.
	 */
	public void close( Bundle aBundle ) {

		DebugLog.d( TAG, "PlayerActivityLegacy close with error" );

		Intent output = new Intent();
		output.putExtra( "EXTRA_BUNDLE_FOR_ERROR", aBundle );

		setResult( RESULT_CANCELED, output );
		finish();

	}

	private AudioManager getAudioManager() {
		return (AudioManager)getSystemService( AUDIO_SERVICE );
	}

}
