/*
 * Turns an incoming message bundle into player actions, after first dropping any bundle that has
 * no message id or an id already seen. The directive type and content are read with keys taken
 * from string resources. TransportControl directives are mapped through TransportControl and sent
 * to the JavaScript playback bridge as play, pause, seek, next or previous calls. Any other
 * directive is passed to ITVActivity as intent extras. The set of seen ids is static, so
 * duplicates are filtered across all instances.
 */
package air.ITVMobilePlayer.notification;

import air.ITVMobilePlayer.ITVActivity;
import air.ITVMobilePlayer.R;
import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgePlaybackAPI;
import air.ITVMobilePlayer.mediasession.JSPlayerCommand;
import air.ITVMobilePlayer.mediasession.TransportControl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.alexa.vsk.clientlib.AlexaClientManager;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public class NotificationPoster {
    private final long DEFAULT_SEEK_VALUE_IN_SECS = 30; // this is 30 secs
    private String TAG = NotificationPoster.class.getSimpleName();
    /**
     * Holds the message ids already handled. Ids are added here and never removed, so a repeated
     * id is ignored for the life of the process.
     */
    private static final HashSet<String> recentMessageIds = new HashSet<>();
    private Context context;

    public NotificationPoster(Context context) {
        // The context comes from the application context of the shared AlexaClientManager. It is
        // used for resource lookups and for starting the activity.
        this.context = AlexaClientManager.getSharedInstance().getApplicationContext();
    }

    public void postNotification(Bundle data) {
        // This check must run first, because it also records the id; a second delivery of the same
        // bundle returns here and does nothing.
        if (isDuplicateOrNoneMessageId(data)) {
            return;
        }

        String vskParamDirectiveType = context.getString(R.string.json_data_type_key);
        String vskParamContent = context.getString(R.string.json_data_value_key);
        String directiveType = data.getString(vskParamDirectiveType);
        String content = data.getString(vskParamContent);

        // The match ignores case, so "transportcontrol" also takes this branch.
        if (directiveType.equalsIgnoreCase("TransportControl")) {
            TransportControl transportControl = TransportControl.getTransportControl(content);
            // UNDEFINED has no case, so an unrecognised control does nothing.
            switch (transportControl) {
                case PLAY:
                case RESUME:
                    JavascriptBridgePlaybackAPI.instance.relayCommandToJS(JSPlayerCommand.PLAY_VIDEO.getJSCommand() );
                    break;
                case PAUSE:
                case STOP:
                    JavascriptBridgePlaybackAPI.instance.relayCommandToJS(JSPlayerCommand.PAUSE_VIDEO.getJSCommand() );
                    break;
                case FORWARD:
                case REWIND:
                    // REWIND negates the 30-second step to relay -30, while FORWARD relays +30.
                    long duration = (transportControl == TransportControl.REWIND) ? (-1) * DEFAULT_SEEK_VALUE_IN_SECS : DEFAULT_SEEK_VALUE_IN_SECS;
                    JavascriptBridgePlaybackAPI.instance.relaySeekCommandToJS(duration);
                    break;
                case SEEK:
                    // The seek amount is read from the bundle as a decimal string of milliseconds and
                    // relayed in seconds, as FORWARD and REWIND relay theirs. If it is missing or not
                    // numeric, Long.valueOf throws NumberFormatException.
                    long durationMilliSecs = Long.valueOf(data.getString(context.getString(R.string.json_data_duration_key)));
                    JavascriptBridgePlaybackAPI.instance.relaySeekCommandToJS(TimeUnit.MILLISECONDS.toSeconds(durationMilliSecs));
                    break;
                case NEXT:
                    JavascriptBridgePlaybackAPI.instance.playNext();
                    break;
                case PREVIOUS:
                    JavascriptBridgePlaybackAPI.instance.playPrevious();
                    break;
            }
        } else {
            Intent intent = new Intent(context, ITVActivity.class);
            intent.putExtra("vsk_params_directive_type", directiveType);
            intent.putExtra("vsk_params_content", content);
            // NEW_TASK is required when an activity is started from a non-activity context.
            // SINGLE_TOP hands the intent to an ITVActivity already on top instead of creating
            // another.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Returns true for a null bundle, for a missing or empty id, and for an id already in the set.
     * Otherwise it records the id and returns false. For example, two bundles with the same id
     * give false and then true.
     */
    private boolean isDuplicateOrNoneMessageId(Bundle data) {
        if (data != null) {
            String messageId = data.getString("adm_message_md5");
            if (TextUtils.isEmpty(messageId)) {
                return true;
            }
            if (recentMessageIds.contains(messageId)) {
                return true;
            }
            recentMessageIds.add(messageId);
            return false;
        }
        return true;
    }
}
