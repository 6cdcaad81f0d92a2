package com.valbelio.itvplayer.system.accessibility;

import android.view.View;

import com.valbelio.itvplayer.screens.player.PlayerActivityRequest;

/**
 * Coordinates TalkBack and View.AccessibilityEvent broadcast.
 * An implementation of this interface is a key part of the accessibility feature set.
 */
public interface TalkBackMessenger {

    /**
     * Starts a TalkBack messenger.
     * It listens to the player events and sends TalkBack messages for them, such as the start of
     * the content, a pause, an ad break or a seek complete event.
     * @param playerActivityRequest the player activity request {@link PlayerActivityRequest}
     * @param rootView the rootView containing the player controls.
     */
    void start(PlayerActivityRequest playerActivityRequest, View rootView);


    /**
     * Sends a message announcing player's controls are displayed to the Talkback.
     */
    void sendPlayerControlsShowingMessage();

    /**
     * Sends a message announcing player's controls are hidden to the Talkback.
     */
    void sendPlayerControlsHiddenMessage();

    /**
     * Sends a message that displays to the Talkback help text about how TalkBack functions on the player pages.
     * This must not be sent if TalkBack is turned off.
     */
    void sendPlayerHelpMessage();

    /**
     * Sends a message announcing that seeking is disabled in a simulcast.
     */
    void sendPlayerSeekingDisabledInSimulcastMessage();

    /**
     * Sends a message announcing that seeking is disabled in an ad break.
     */
    void sendPlayerSeekingDisabledInAdBreakMessage();

    /**
     * Whether TalkBack is active. In TalkBackMessengerImpl it gates the direct send methods above,
     * but not the player event announcements set up by start.
     */
    boolean isTalkbackEnabled();
}
