/*
 * Screen that shows the settings layout and sets up its toolbar as the action bar, with the logo
 * and an up arrow and no title.
 */
package com.valbelio.itvplayer.screens.settings;

import air.ITVMobilePlayer.R;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.valbelio.itvplayer.screens.ItvBaseActivity;

public class SettingsActivity extends ItvBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        setupActionBar();
    }

    @Override
    protected void inflateMenu(Menu menu) {
        /*
         * Intentionally left empty; this activity does not have any menu items to inflate.
         */
    }

    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setLogo(R.drawable.itv_hub_logo);
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns this toolbar after the setSupportActionBar call above,
        // so these two calls must stay after it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
