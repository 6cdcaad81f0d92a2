/*
 * Handles an incoming deep link. It stores the intent's data URI on the application object,
 * relaunches the app's launcher activity in a fresh task, and then finishes itself.
 */
package com.valbelio.itvplayer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class DeepLinkActivity extends AppCompatActivity {

	@Override
	protected void onCreate( Bundle savedInstanceState ) {

		super.onCreate( savedInstanceState );
		((ItvPlayerApplication)getApplication()).setDeepLinkData(getIntent().getData());

		// Launch the main activity
		Intent activityIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName() );
		// Clearing the task removes any activities already running in the app's task before the
		// launcher activity starts.
		activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(activityIntent);

		// End this activity
		finish();
	}

}
