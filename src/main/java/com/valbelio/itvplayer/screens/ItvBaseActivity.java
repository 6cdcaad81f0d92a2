/*
 * Base screen for the app's activities, giving them a size-based orientation lock, a shared
 * options menu and a common toolbar setup. On creation it asks DeviceUtils whether the screen is
 * phone-sized and requests the orientation to match. Subclasses supply the menu items through
 * inflateMenu. The shared item ids are routed to parental controls, settings, or a web-view dialog
 * that shows a help, privacy or terms page. Subclasses call commonSetUpToolbar once their layout
 * is in place.
 */
package com.valbelio.itvplayer.screens;

import air.ITVMobilePlayer.R;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.valbelio.itvplayer.fragments.ITVWebViewDialogFragment;
import com.valbelio.itvplayer.screens.settings.SettingsActivity;
import com.valbelio.itvplayer.utils.GaHelper;
import com.valbelio.itvplayer.utils.devices.DeviceUtils;

public abstract class ItvBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested after super.onCreate so that every subclass starts with the same orientation
        // rule.
        setOrientation();
    }

    private void setOrientation() {
        boolean isOnPhone = new DeviceUtils(this).isOnPhoneBasedOnSize();
        if (isOnPhone) {
            // Phone-sized screens may use portrait either way up, following the sensor; larger
            // screens are left for the system to choose.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        inflateMenu(menu);
        // Returning true is what makes the menu appear once the subclass has filled it.
        return true;
    }

    /**
     * Items inflated here are handled below only when their ids match the shared cases.
     */
    protected abstract void inflateMenu(Menu menu);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean result;
        // Each shared id is consumed by returning true; any other id goes to the superclass, which
        // decides the result.
        switch (item.getItemId()) {
            case R.id.action_parental_controls:
                startParentalControlsActivity();
                result = true;
                break;
            case R.id.action_policy:
                showPrivacyDialog();
                result = true;
                break;
            case R.id.action_help_pages:
                showHelpPages();
                result = true;
                break;
            case R.id.action_tandc:
                showTermsAndConditions();
                result = true;
                break;
            case R.id.settings:
                startSettingsActivity();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private void startParentalControlsActivity() {
        // The parental-controls intent never uses PlayServicesManager, so the no-argument Intents
        // is enough; it opens without animation and gives the menu as the referrer.
        startActivity(new Intents().getParentalControlsActivityStartIntent(this, false, GaHelper.Referrer.MENU.getName()));
    }

    private void showHelpPages() {
        String helpPagesUrl = this.getString(R.string.help_pages_url);
        String title = this.getString(R.string.action_help_pages);
        ITVWebViewDialogFragment dialog = ITVWebViewDialogFragment.instance(title, helpPagesUrl);
        // Each dialog has its own tag, so the help, privacy and terms dialogs can be told apart in
        // the fragment manager.
        dialog.show(getSupportFragmentManager(), "ITVWebViewDialogFragment_tag_help_pages");
    }

    private void showTermsAndConditions() {
        String tcPath = "http://www.broadcaster.example/termsconditions/playermobileappsterms/";
        String title = this.getResources().getString(R.string.action_tandc);
        ITVWebViewDialogFragment dialog = ITVWebViewDialogFragment.instance(title, tcPath);
        dialog.show(getSupportFragmentManager(), "ITVWebViewDialogFragment_tag_tc");
    }

    private void showPrivacyDialog() {
        String privacyPolicyUrl = this.getResources().getString(R.string.privacy_policy_url);
        String title = this.getResources().getString(R.string.action_policy);
        ITVWebViewDialogFragment dialog = ITVWebViewDialogFragment.instance(title, privacyPolicyUrl);
        dialog.show(getSupportFragmentManager(), "ITVWebViewDialogFragment_tag_privacy");
    }

    private void startSettingsActivity() {
        Intent preferencesIntent = new Intent(this, SettingsActivity.class);
        startActivity(preferencesIntent);
    }

    protected void commonSetUpToolbar(int toolbarResourceId) {
        // The layout holding this toolbar id must already be set, or findViewById returns null and
        // setLogo throws.
        Toolbar toolbar = (Toolbar) findViewById(toolbarResourceId);
        toolbar.setLogo(R.drawable.itv_hub_logo);
        setSupportActionBar(toolbar);
        // Guarded because getSupportActionBar is nullable in its signature.
        if (getSupportActionBar() != null) {
            // The title is hidden so that the toolbar shows only the logo.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }
}
