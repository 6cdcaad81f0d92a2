package air.ITVMobilePlayer.adm;

import air.ITVMobilePlayer.notification.NotificationPoster;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.amazon.alexa.vsk.clientlib.AlexaClientManager;
import com.amazon.device.messaging.ADMMessageHandlerJobBase;

/**
 * Receives ADM callbacks for this app. Registration ids are passed to the shared
 * AlexaClientManager, and message payloads go to NotificationPoster.
 */
public class ADMMessageHandler extends ADMMessageHandlerJobBase {

    /**
     * This method is called when a message arrives; the extras are posted as a notification.
     * @param context The Context in which the receiver is running.
     * @param intent The intent being received.
     */
    @Override
    protected void onMessage(Context context, Intent intent) {
        NotificationPoster np = new NotificationPoster(context);
        // All message extras are handed over as one Bundle. Intent.getExtras() returns null when
        // the intent carries no extras.
        np.postNotification(intent.getExtras());
    }

    /**
     * This method is called when an error occurs during
     * the registration process
     */
    @Override
    protected void onRegistrationError(Context context, String registrationId) {
        Log.e("ADMMessageHandler", "onRegistrationError: " + registrationId);
    }

    /**
     * Passes the new registration id to the Alexa client together with a ready flag of true.
     */
    protected void onRegistered(Context context, String registrationId) {
        AlexaClientManager.getSharedInstance().setDownChannelReady(true, registrationId);
    }

    /**
     * This method is called when the application is unregistered from ADM.
     * @param context The Context in which the receiver is running.
     * @param registrationId The current ADM registration id.
     */
    protected void onUnregistered(Context context, String registrationId) {
        AlexaClientManager alexaClientManager = AlexaClientManager.getSharedInstance();
        alexaClientManager.setDownChannelReady(true, registrationId);
    }
}
