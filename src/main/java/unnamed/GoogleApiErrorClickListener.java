/*
 * Dialog click handler that dismisses the dialog and then launches the Google Play services
 * resolution for errorCode through an activity-result launcher. The which argument is ignored, so
 * any button starts it.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.GoogleApiAvailability;

public final class GoogleApiErrorClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final int errorCode;
    public final GoogleApiAvailability availability;
    public final ActivityResultLauncher resolutionLauncher;

    public GoogleApiErrorClickListener(
            GoogleApiAvailability availability,
            Activity activity,
            int errorCode,
            ActivityResultLauncher resolutionLauncher) {
        this.availability = availability;
        this.activity = activity;
        this.errorCode = errorCode;
        this.resolutionLauncher = resolutionLauncher;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Uses request code 0. When no resolution exists for this error, this returns null and the
        // click only dismisses the dialog.
        PendingIntent resolution =
                availability.getErrorResolutionPendingIntent(activity, errorCode, 0);
        if (resolution == null) {
            // PendingIntent is null
            return;
        }
        // The PendingIntent's IntentSender is wrapped in the IntentSenderRequest form the launcher
        // takes, and the outcome goes to the callback registered with resolutionLauncher.
        IntentSenderRequest senderRequest =
                new IntentSenderRequest.Builder(resolution.getIntentSender()).build();
        resolutionLauncher.launch(senderRequest);
    }
}
