/*
 * Contract for registering a callback on a probably answered phone call, and for stopping.
 */
package com.valbelio.itvplayer.device;

public interface PhoneCallNotifier {
  void notifyOnPhoneCall(Listener callback);
  void stopListening();

  interface Listener {
    void onCallProbablyPickedUp();
  }
}
