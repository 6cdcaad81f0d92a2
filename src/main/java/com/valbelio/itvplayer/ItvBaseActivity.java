/*
 * Base class for the app's toolbar screens. It fixes the screen orientation on creation and routes
 * the shared options-menu actions to parental controls, settings, or web-view dialogs for help,
 * terms and privacy. Each subclass inflates its own menu. Subclasses call commonSetUpToolbar after
 * setting their content view, so the toolbar exists when it is looked up.
 */
package com.valbelio.itvplayer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.valbelio.itvplayer.fragments.ITVWebViewDialogFragment;
import com.valbelio.itvplayer.screens.settings.SettingsActivity;
import com.valbelio.itvplayer.utils.GaHelper;

import air.ITVMobilePlayer.R;

public abstract class ItvBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Runs straight after super.onCreate, so the orientation is requested before a subclass
        // sets its layout.
        setScreenOrientation();
    }

    private void setScreenOrientation() {
        ActivityDelegate delegate = new ActivityDelegate(this);
        delegate.setOrientation();
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {
        inflateMenu( menu );
        return true;
    }

    /**
     * Called from onCreateOptionsMenu, which always returns true so the menu is shown.
     */
    protected abstract void inflateMenu( Menu aMenu );

    @Override
    public boolean onOptionsItemSelected( MenuItem aMenuItem ) {
        // Every handled case reports true, and only the default takes the superclass result.
        boolean result = true;

        switch ( aMenuItem.getItemId() ) {

            case R.id.action_parental_controls:
                startParentalControlsActivity();
                break;

            case R.id.action_policy:
                showPrivacyDialog();
                break;

            case R.id.action_help_pages:
                showHelpPages();
                break;

            case R.id.action_tandc:
                showTermsAndConditions();
                break;
            case R.id.settings:
                startSettingsActivity();
                break;

            default:
                // Result was not handled by any of the items above, let the superclass deal with it
                result = super.onOptionsItemSelected( aMenuItem );
        }

        return result;
    }

    private void startParentalControlsActivity() {
        // The no-argument Intents is enough because the parental controls intent needs no
        // PlayServicesManager; false skips the opening animation, and the referrer records that
        // the menu was the source.
        startActivity(new Intents().getParentalControlsActivityStartIntent(
                        ItvBaseActivity.this,
                        false,
                        GaHelper.Referrer.MENU.getName()));
    }

    private void showHelpPages() {
        DialogFragment dialog =
                ITVWebViewDialogFragment.instance(
                        getString( R.string.action_help_pages ),
                        getString( R.string.help_pages_url ) );
        // Each dialog has its own tag, so help, terms and privacy dialogs can be told apart in the
        // fragment manager.
        dialog.show(
                getSupportFragmentManager(),
                "ITVWebViewDialogFragment_tag_help_pages" );
    }

    private void showTermsAndConditions() {
        DialogFragment dialog =
                ITVWebViewDialogFragment.instance(
                        getResources().getString( R.string.action_tandc ),
                        "http://www.broadcaster.example/termsconditions/playerandroidmobileappsterms/" );
        dialog.show(
                getSupportFragmentManager(),
                "ITVWebViewDialogFragment_tag_tc" );
    }

    private void showPrivacyDialog() {
        String privacyPolicyUrl = getResources().getString( R.string.privacy_policy_url );
        String actionPolicy = getResources().getString( R.string.action_policy );

        DialogFragment dialog =
                ITVWebViewDialogFragment.instance( actionPolicy, privacyPolicyUrl );
        dialog.show(
                getSupportFragmentManager(),
                "ITVWebViewDialogFragment_tag_privacy" );
    }

    private void startSettingsActivity() {
        Intent intent = new Intent( ItvBaseActivity.this, SettingsActivity.class );
        startActivity( intent );
    }

    /**
     * aResource must be a Toolbar id in the current layout, so call this after setContentView; the
     * logo shows in place of the title, which is hidden.
     */
    void commonSetUpToolbar( int aResource ) {
        Toolbar toolbar = (Toolbar) findViewById( aResource );
        toolbar.setLogo( R.drawable.itv_hub_logo );
        setSupportActionBar( toolbar );

        if ( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayShowTitleEnabled( false );
        }
    }
}
