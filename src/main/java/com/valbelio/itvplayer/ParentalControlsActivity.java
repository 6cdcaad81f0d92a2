/*
 * Parental controls screen that switches one container between an intro fragment and a PIN entry
 * fragment. Each fragment is added once and afterwards only shown or hidden. The screen keeps the
 * caller's referrer for other code to read and reports each opening to analytics.
 * onRetainCustomNonConfigurationInstance passes a rotation flag across recreation, and onCreate
 * reads it back through isCreatingAfterRotation so a rotation is not reported as a second opening.
 */
package com.valbelio.itvplayer;

import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import com.valbelio.itvplayer.fragments.ParentalControlsIntroFragment;
import com.valbelio.itvplayer.fragments.ParentalControlsPinEntryFragment;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import air.ITVMobilePlayer.R;

public class ParentalControlsActivity extends ItvBaseActivity {

	public static final String EXTRA_REFERRER = "EXTRA_REFERRER";
	private static final String TAG = ParentalControlsActivity.class.getSimpleName();

	private static final String PARENTAL_INTRO_FRAGMENT = "parentalIntroFragment";
	private static final String PARENTAL_PIN_ENTRY_FRAGMENT = "parentalPinEntryFragment";
	private ParentalControlsIntroFragment introFragment;
	private ParentalControlsPinEntryFragment pinEntryFragment;
	private String referrer;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );

		this.getWindow().setFormat( PixelFormat.UNKNOWN );

		setContentView( R.layout.activity_parental_controls );
		setupActionBar();

		// Looked up by tag before any transaction, so restored fragments are reused after
		// recreation instead of duplicated.
		introFragment = (ParentalControlsIntroFragment) getSupportFragmentManager().findFragmentByTag( PARENTAL_INTRO_FRAGMENT );
		pinEntryFragment = (ParentalControlsPinEntryFragment) getSupportFragmentManager().findFragmentByTag( PARENTAL_PIN_ENTRY_FRAGMENT );
		// Only a fresh start shows the intro; on recreation the fragment manager keeps whichever
		// screen was visible.
		if ( savedInstanceState == null || savedInstanceState.isEmpty() ) {
			showIntroScreen();
		}

		referrer = getIntent().getStringExtra( EXTRA_REFERRER );
		// Analytics fires once per opening. A recreation after rotation skips this block.
		boolean creatingAfterRotation = isCreatingAfterRotation();
		if ( !creatingAfterRotation ) {
			((ItvPlayerApplication)getApplication()).getGoogleAnalyticsSender().sendParentalControlsOpened( referrer );

		}

	}

	/**
	 * Runs while the old instance is torn down for a configuration change; the Boolean it returns
	 * is what getLastCustomNonConfigurationInstance gives the new instance.
	 */
	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		DebugLog.d( TAG, "onRetainCustomNonConfigurationInstance :: is rotating: " + isRotating() );
		return isRotating();
	}

	private void setupActionBar() {
		commonSetUpToolbar( R.id.parental_controls_toolbar );

		final ActionBar actionBar = getSupportActionBar();
		if ( actionBar != null ) {
			actionBar.setDisplayHomeAsUpEnabled( true );
		}
	}

	private void showIntroScreen() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		if ( introFragment == null ) {
			introFragment = new ParentalControlsIntroFragment();
			// add, unlike replace, keeps both fragments in the container, so switching back only
			// toggles visibility and the hidden fragment is not destroyed.
			ft.add( R.id.parental_controls_fragment_container, introFragment, PARENTAL_INTRO_FRAGMENT );
		} else {
			ft.show( introFragment );
		}

		if ( pinEntryFragment != null )
			ft.hide( pinEntryFragment );

		// Plain commit throws if called after the activity's state has been saved.
		ft.commit();
	}

	public void showPinEntryScreen() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		if ( pinEntryFragment == null ) {
			pinEntryFragment = new ParentalControlsPinEntryFragment();
			ft.add( R.id.parental_controls_fragment_container, pinEntryFragment, PARENTAL_PIN_ENTRY_FRAGMENT );
		} else {
			ft.show( pinEntryFragment );
		}

		if ( introFragment != null )
			ft.hide( introFragment );

		ft.commit();
	}

	public void close() {
		finish();
	}

	public String getReferrerString() {
		return referrer;
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem aMenuItem ) {
		boolean result;
		switch ( aMenuItem.getItemId() ) {

			case android.R.id.home:
				// The up arrow enabled in setupActionBar closes the screen instead of moving to a
				// parent screen.
				close();
				result = true;
				break;

			default:
				// Result was not handled by any of the items above, let the superclass deal with it
				result = super.onOptionsItemSelected( aMenuItem );
		}

		return result;
	}

	@Override
	protected void inflateMenu( Menu aMenu ) {
		getMenuInflater().inflate( R.menu.parental_optionsmenu, aMenu );
	}

	private boolean isRotating() {

		if ( isChangingConfigurations() ) {
			int changingConfig = getChangingConfigurations();
			// True only when the orientation bit is among the changes; a change without that bit
			// returns false.
			if ( ( changingConfig & ActivityInfo.CONFIG_ORIENTATION ) == ActivityInfo.CONFIG_ORIENTATION ) {
				return true;
			}
		}

		return false;
	}

	private boolean isCreatingAfterRotation() {
		Object wasDestroyedByRotation = getLastCustomNonConfigurationInstance();
		// Null when no object was retained, as on a first launch, which counts as not after
		// rotation.
		return wasDestroyedByRotation != null && (Boolean)wasDestroyedByRotation;
	}

}
