// Stand-in for the Alexa Video Skill Kit client library (not served): a device service, so it only
// holds what the app tells it (context, skill id, capabilities, down-channel and enabled state).
package com.amazon.alexa.vsk.clientlib;

import android.content.Context;

import java.util.List;

public final class AlexaClientManager {
    private static final AlexaClientManager INSTANCE = new AlexaClientManager();

    private Context applicationContext;
    private String skillId;
    private List<String> capabilities;
    private boolean downChannelReady;
    private String registrationId;
    private boolean alexaEnabled;

    public static AlexaClientManager getSharedInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String skillId, String stage, List<String> capabilities) {
        this.applicationContext = context.getApplicationContext();
        this.skillId = skillId;
        this.capabilities = capabilities;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setDownChannelReady(boolean ready, String registrationId) {
        this.downChannelReady = ready;
        this.registrationId = registrationId;
    }

    public void setAlexaEnabled(boolean enabled) {
        this.alexaEnabled = enabled;
    }
}
