/*
 * Launcher entry point that schedules the recurring catalogue update job, then loads the web app.
 */
package com.drarito.tenft.itvhub;

import air.ITVMobilePlayer.R;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drarito.tenft.itvhub.utils.JobUtils;

public class MainActivity extends BaseLaunchAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Schedule recurrent job for updating the catalogue
        final int updateCatalogueInitialTimeInMilliseconds =
                getResources().getInteger(R.integer.app_initialised_update_catalogue_time_in_milliseconds);
        // The deadline is twice the initial delay, e.g. a resource value of 60000 ms gives a
        // 120000 ms deadline.
        final int updateCatalogueDeadlineTimeInMilliseconds = updateCatalogueInitialTimeInMilliseconds * 2;

        JobUtils.scheduleUpdateCatalogueJob(
                getApplicationContext(),
                updateCatalogueInitialTimeInMilliseconds,
                updateCatalogueDeadlineTimeInMilliseconds);

        // No lookup comes first here, so getUrl reads whatever extras the launch intent carries.
        loadApp();
    }

    private void setVersion() {
        String version = "1.9.3( 49 ) ";

        TextView versionText = findViewById(R.id.version);

        versionText.setVisibility(View.VISIBLE);

        versionText.setText(version);
    }
}
