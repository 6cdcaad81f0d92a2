/*
 * Hosts the location entry flow by swapping two fragments in one container: the postcode entry
 * fragment at start, and a restricted-content fragment when showRestrictedContentScreen is called.
 * Each fragment is created once and kept in a field, so later switches only show one and hide the
 * other within a single transaction.
 */
package com.valbelio.itvplayer.screens.landing;

import air.ITVMobilePlayer.R;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;

import com.valbelio.itvplayer.fragments.PostcodeEntryFragment;
import com.valbelio.itvplayer.fragments.RestrictedContentFragment;
import com.valbelio.itvplayer.screens.ItvBaseActivity;

public class LandingActivity extends ItvBaseActivity {

    private static final String POSTCODE_ENTRY_FRAGMENT = "postcodeEntryFragment";
    private static final String RESTRICTED_CONTENT_FRAGMENT = "restrictedContentFragment";

    // Fragments created once only.
    private PostcodeEntryFragment postcodeFragment;
    private RestrictedContentFragment restrictedFragment;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_landing);
        commonSetUpToolbar(R.id.landing_toolbar);

        // Fragments are only built on a fresh start; with a non-empty saved state the fragment
        // manager restores its own.
        if (saveInstanceState == null || saveInstanceState.isEmpty()) {
            initView();
        }
    }

    private void initView() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (postcodeFragment == null) {
            postcodeFragment = new PostcodeEntryFragment();
            ft.replace(R.id.landing_fragment_container, postcodeFragment, POSTCODE_ENTRY_FRAGMENT);
        } else {
            ft.show(postcodeFragment);
        }

        if (restrictedFragment != null) {
            ft.hide(restrictedFragment);
        }

        // commitAllowingStateLoss lets the switch go through even after state has been saved.
        ft.commitAllowingStateLoss();

        // Called from onCreate on the UI thread, runOnUiThread runs this at once rather than
        // queuing it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                postcodeFragment.setViewState(PostcodeEntryFragment.PostcodeViewState.InitialState);
            }
        });
    }

    public void showRestrictedContentScreen(RestrictedContentFragment.RestrictedContentViewState restrictedViewState) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (restrictedFragment == null) {
            // The view state is used only when the fragment is first created; later calls reuse
            // the existing instance unchanged.
            restrictedFragment = RestrictedContentFragment.newInstance(restrictedViewState, null, -1);
            ft.replace(R.id.landing_fragment_container, restrictedFragment, RESTRICTED_CONTENT_FRAGMENT);
        } else {
            ft.show(restrictedFragment);
        }

        if (postcodeFragment != null) {
            ft.hide(postcodeFragment);
        }

        ft.commitAllowingStateLoss();
    }

    public void startMainActivity() {
        finish();
    }

    @Override
    protected void inflateMenu(Menu aMenu) {
        getMenuInflater().inflate(R.menu.landing_optionsmenu, aMenu);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity.
        finishAffinity();
    }

}
