package com.valbelio.itvplayer.screens.deeplink;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valbelio.itvplayer.ItvPlayerApplication;

/**
 * Entry point for deep links: stores the incoming deep link data on the application
 * and then relaunches the app through its launcher intent.
 */
public class DeepLinkActivity extends AppCompatActivity {

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Store the deep linking info for later use by the rest of the app.
      ((ItvPlayerApplication) getApplication()).setDeepLinkData(getIntent().getData());

      // Run the launcher intent of the app
      Intent startIntent = getBaseContext().getPackageManager()
            .getLaunchIntentForPackage(getBaseContext().getPackageName());
      // These flags start the launcher activity in a fresh task that replaces any existing one, so
      // the app restarts from its entry screen and can pick up the stored deep link.
      startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP
            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(startIntent);
      // Finishing right away means this pass-through screen never stays visible or on the back
      // stack.
      finish();
   }
}
