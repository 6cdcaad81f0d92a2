/*
 * Landing screen that holds either a postcode entry fragment or a restricted content fragment in
 * one container. Each transaction shows one fragment and hides the other. Pressing back leaves the
 * whole app rather than returning to an earlier screen.
 */
package com.valbelio.itvplayer;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;

import com.valbelio.itvplayer.fragments.PostcodeEntryFragment;
import com.valbelio.itvplayer.fragments.RestrictedContentFragment;

import air.ITVMobilePlayer.R;

public class LandingActivity extends ItvBaseActivity {

	private static final String POSTCODE_ENTRY_FRAGMENT = "postcodeEntryFragment";
	private static final String RESTRICTED_CONTENT_FRAGMENT = "restrictedContentFragment";

	private PostcodeEntryFragment postcodeFragment;
	private RestrictedContentFragment restrictedFragment;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );

		setContentView( R.layout.activity_landing );
		commonSetUpToolbar( R.id.landing_toolbar );

		// Fragments are built only on a fresh start; after recreation the fragment manager
		// restores them, while both fields start out null again.
		if ( savedInstanceState == null || savedInstanceState.isEmpty() ) {
			initView();
		}
	}

	private void initView() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		if ( postcodeFragment == null ) {
			postcodeFragment = new PostcodeEntryFragment();
			// replace clears whatever is in the container, so the other fragment is removed rather
			// than merely hidden.
			ft.replace( R.id.landing_fragment_container, postcodeFragment, POSTCODE_ENTRY_FRAGMENT );
		} else {
			ft.show( postcodeFragment );
		}

		if ( restrictedFragment != null )
			ft.hide( restrictedFragment );

		// commitAllowingStateLoss lets the switch go ahead even after state has been saved, and
		// the change may then not be restored.
		ft.commitAllowingStateLoss();

		// onCreate runs on the UI thread, so runOnUiThread runs this at once instead of posting
		// it.
		runOnUiThread( new Runnable() {

			@Override
			public void run() {
				postcodeFragment.setViewState( PostcodeEntryFragment.PostcodeViewState.InitialState );
			}
		} );
	}

	public void showRestrictedContentScreen( RestrictedContentFragment.RestrictedContentViewState restrictedViewState ) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		if ( restrictedFragment == null ) {
			// Created with the requested view state, a null second argument and -1; a later call
			// reuses this fragment and ignores the new restrictedViewState.
			restrictedFragment = RestrictedContentFragment.newInstance( restrictedViewState, null, -1 );
			ft.replace( R.id.landing_fragment_container, restrictedFragment, RESTRICTED_CONTENT_FRAGMENT );
		} else {
			ft.show( restrictedFragment );
		}
		if ( postcodeFragment != null )
			ft.hide( postcodeFragment );

		ft.commitAllowingStateLoss();
	}

	/**
	 * Only finishes this screen, which returns to whatever started it; no new activity is launched
	 * here.
	 */
	public void startMainActivity() {
		finish();
	}

	@Override
	protected void inflateMenu( Menu aMenu ) {
		getMenuInflater().inflate( R.menu.landing_optionsmenu, aMenu );
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// finishAffinity also closes the activities below this one in the task, so back leaves the
		// app.
		finishAffinity();
	}

}
