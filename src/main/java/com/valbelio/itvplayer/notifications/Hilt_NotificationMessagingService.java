/*
 * Supplies the Firebase messaging service with its Hilt component and fills in its injected fields
 * when the service is created. componentManager() builds one ServiceComponentManager on first use
 * and keeps it, and generatedComponent() asks that manager for the component. onCreate() calls
 * inject() before super.onCreate(), so the fields are already set when the Firebase base class
 * starts its own setup.
 */
package com.valbelio.itvplayer.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager written by one thread is fully visible to other threads that read it
   * outside the lock.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guard checked by inject() so the component's inject call runs only on the first call per
   * instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock: two threads that both saw null outside it would otherwise
        // each build a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((NotificationMessagingService_GeneratedInjector) generatedComponent()).injectNotificationMessagingService(UnsafeCasts.<NotificationMessagingService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Must come before super.onCreate(), which may already rely on the injected fields.
    inject();
    super.onCreate();
  }
}
