package com.valbelio.itvplayer.phonelistener;

/**
 * Notifies the {@link Listener#onCallProbablyPickedUp()} when user is on the phone call.
 */
public interface PhoneCallNotifier {

    /**
     * Fires on every transition to off-hook, which covers both answering and placing a call.
     */
    interface Listener {

        /**
         * User is probably talking on phone.
         */
        void onCallProbablyPickedUp();
    }

    /**
     * Start listening to events.
     *
     * @param listener Application listener.
     */
    void notifyOnPhoneCall(Listener listener);

    /**
     * Stops listening to events.
     */
    void stopListening();
}
