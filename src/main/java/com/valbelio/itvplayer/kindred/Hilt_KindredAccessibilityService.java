/*
 * Connects Hilt field injection to the Kindred accessibility service's lifecycle. onCreate first
 * injects fields through a component that comes from a lazily created ServiceComponentManager, and
 * only then runs the superclass onCreate.
 */
package com.valbelio.itvplayer.kindred;

import com.lorveren.browser_sdk.KindredAbstractAccessibilityService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KindredAccessibilityService extends KindredAbstractAccessibilityService
        implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager serviceComponentManager;
  
  public final Object componentManagerLock = new Object();
  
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
    // Double-checked locking. The volatile field lets this unlocked read see a fully built
    // manager, and the second check inside the lock stops two threads from each creating one.
    if (serviceComponentManager == null) {
      synchronized (componentManagerLock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = createComponentManager();
        }
      }
    }
    return serviceComponentManager;
  }
  
  public void inject() {
    // This flag turns any later call into a no-op, so injection happens at most once per instance.
    // The flag is read and written without a lock.
    if (!injected) {
      injected = true;
      ((KindredAccessibilityService_GeneratedInjector) generatedComponent()).injectKindredAccessibilityService(UnsafeCasts.<KindredAccessibilityService>unsafeCast(this));
    }
  }
  
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the superclass setup already sees the injected fields.
    inject();
    super.onCreate();
  }
}
