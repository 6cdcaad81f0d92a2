package com.valbelio.itvplayerlibrary.shared.broadcaser;

import android.support.annotation.NonNull;

/**
 * The listener type is the nested interface of LocalBroadcasterImpl, so every implementation
 * shares it.
 */
public interface LocalBroadcaster {

  /**
   * Registers the broadcaster. It filters the corresponding event to trigger the listener.
   *
   * @param intentName that you want to listen.
   * @param listener that is going to handle the event.
   */
  void register(String intentName, LocalBroadcasterImpl.Listener listener);

  /**
   * Unregisters the broadcaster. We must call this method when we don't need to receive that event
   * anymore to avoid memory leaks.
   */
  void unregister();

  /**
   * It sends a message that is going to trigger the receiver. The receiver will get the message if
   * it is listening to that event.
   *
   * @param intentName related to the event you want to send.
   */
  void post(@NonNull String intentName);
}
