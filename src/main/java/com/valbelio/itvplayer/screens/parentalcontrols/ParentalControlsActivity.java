/*
 * Runs a two-step parental controls flow in which an intro fragment and a PIN entry fragment share
 * one container, and one is shown while the other is hidden. On create it looks up both fragments
 * by tag so that a recreated activity reuses the instances the fragment manager restored, and it
 * builds the intro screen only on a fresh start. It also reads the referrer extra and sends an
 * analytics open event. That event is skipped after a rotation, which is detected by returning the
 * rotation flag from onRetainCustomNonConfigurationInstance and reading it back in the next
 * onCreate.
 */
package com.valbelio.itvplayer.screens.parentalcontrols;

import air.ITVMobilePlayer.R;

import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.fragments.ParentalControlsIntroFragment;
import com.valbelio.itvplayer.fragments.ParentalControlsPinEntryFragment;
import com.valbelio.itvplayer.screens.ItvBaseActivity;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

public class ParentalControlsActivity extends ItvBaseActivity {

    /**
     * Intent key for the referrer string, which is sent with the analytics event and returned to
     * fragments through getReferrerString.
     */
    public static final String EXTRA_REFERRER = "EXTRA_REFERRER";

    private static final String TAG = ParentalControlsActivity.class
            .getSimpleName();
    private static final String PARENTAL_INTRO_FRAGMENT = "parentalIntroFragment";
    private static final String PARENTAL_PIN_ENTRY_FRAGMENT = "parentalPinEntryFragment";

    private ParentalControlsIntroFragment introFragment;
    private ParentalControlsPinEntryFragment pinEntryFragment;
    private String referrer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.UNKNOWN);

        setContentView(R.layout.activity_parental_controls);

        setupActionBar();

        // Fragments restored after recreation are found here by tag; without this lookup the show
        // methods would add second copies into the same container.
        introFragment = (ParentalControlsIntroFragment) getSupportFragmentManager().findFragmentByTag(PARENTAL_INTRO_FRAGMENT);
        pinEntryFragment = (ParentalControlsPinEntryFragment) getSupportFragmentManager().findFragmentByTag(PARENTAL_PIN_ENTRY_FRAGMENT);
        // Only a fresh start with no or empty saved state shows the intro, because on restore the
        // fragment manager keeps whichever fragment was shown or hidden.
        if ((savedInstanceState == null) || savedInstanceState.isEmpty()) {
            showIntroScreen();
        }

        referrer = getIntent().getStringExtra(EXTRA_REFERRER);
        // A rotation recreates the activity, so the check keeps a turn of the device from counting
        // as another open.
        if (!isCreatingAfterRotation()) {
            ((ItvPlayerApplication) getApplication()).getGoogleAnalyticsSender().sendParentalControlsOpened(referrer);
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // The Boolean returned here comes back from getLastCustomNonConfigurationInstance in the
        // next onCreate, and it is false for any config change without an orientation change.
        DebugLog.d(TAG, "onRetainCustomNonConfigurationInstance :: is rotating: " + isRotating());
        return isRotating();
    }

    private void setupActionBar() {
        commonSetUpToolbar(R.id.parental_controls_toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Add the child fragment to display
     */
    private void showIntroScreen() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (introFragment == null) {
            introFragment = new ParentalControlsIntroFragment();
            ft.add(R.id.parental_controls_fragment_container, introFragment, PARENTAL_INTRO_FRAGMENT);
        } else {
            ft.show(introFragment);
        }

        if(pinEntryFragment != null) {
            ft.hide(pinEntryFragment);
        }

        ft.commit();
    }

    /**
     * The PIN fragment is created the first time it is needed, and later calls only toggle
     * visibility, so the hidden fragment keeps its state.
     */
    public void showPinEntryScreen() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (pinEntryFragment == null) {
            pinEntryFragment = new ParentalControlsPinEntryFragment();
            ft.add(R.id.parental_controls_fragment_container, pinEntryFragment, PARENTAL_PIN_ENTRY_FRAGMENT);
        } else {
            ft.show(pinEntryFragment);
        }

        if (introFragment != null) {
            ft.hide(introFragment);
        }

        ft.commit();
    }

    public void close() {
        finish();
    }

    public String getReferrerString() {
        return referrer;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
            // The action bar up arrow closes the screen.
            case android.R.id.home: // Home button in action bar
                close();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void inflateMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.parental_optionsmenu, menu);
    }

    /**
     * True only while the activity is torn down for a config change whose mask has the orientation
     * bit set. For example, CONFIG_ORIENTATION | CONFIG_SCREEN_SIZE ANDed with CONFIG_ORIENTATION
     * gives CONFIG_ORIENTATION and passes, while CONFIG_SCREEN_SIZE alone gives 0 and fails.
     */
    private boolean isRotating() {
        if (isChangingConfigurations()) {
            int changingConfig = getChangingConfigurations();
            if ((changingConfig & ActivityInfo.CONFIG_ORIENTATION) ==
                    ActivityInfo.CONFIG_ORIENTATION) {
                return true;
            }
        }
        return false;
    }

    private boolean isCreatingAfterRotation() {
        // The value is null on a first launch, where nothing was retained, and that case counts as
        // not rotating.
        Object wasDestroyedByRotation = getLastCustomNonConfigurationInstance();
        return wasDestroyedByRotation == null ? false : (boolean)wasDestroyedByRotation;
    }

}
