/*
 * Relays in-process broadcasts through a LocalBroadcastManager. register stores one listener and
 * binds the single shared receiver to an intent name. The receiver forwards each matching
 * broadcast to that listener, post sends an intent by name, and unregister detaches the receiver
 * from the manager.
 */
package com.valbelio.itvplayerlibrary.shared.broadcaser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * {@link LocalBroadcaster} backed by a {@link LocalBroadcastManager}.
 */
public final class LocalBroadcasterImpl implements LocalBroadcaster {

  @Nullable private Listener listener;
  @NonNull private BroadcastReceiver broadcastReceiver =
      new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          // Broadcasts that arrive before any register call are dropped, because the listener is
          // still null.
          if (listener != null) {
            listener.onReceived();
          }
        }
      };

  @NonNull private final LocalBroadcastManager localBroadcastManager;

  public LocalBroadcasterImpl(LocalBroadcastManager localBroadcastManager) {
    this.localBroadcastManager = localBroadcastManager;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void register(String intentName, Listener listener) {
    // Only one listener is kept, so a later register call replaces it and the shared receiver then
    // notifies only the newest listener.
    this.listener = listener;
    localBroadcastManager.registerReceiver(broadcastReceiver, new IntentFilter(intentName));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void unregister() {
    localBroadcastManager.unregisterReceiver(broadcastReceiver);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void post(@NonNull String intentName) {
    final Intent i = new Intent(intentName);
    localBroadcastManager.sendBroadcast(i);
  }

  public interface Listener {
    void onReceived();
  }
}
