/*
 * Serves three callback roles with one captured target whose type depends on the role: a
 * Crashlytics deferred handler, a media session controller callback, and a Tasks continuation.
 * Each method casts target to the type its role needs, so an instance must be built with the
 * object that matches the single interface it is registered under.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.session.MediaSession;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;

public final class NativeComponentHandler implements Deferred.DeferredHandler, Continuation, androidx.media3.session.m.g {
    public final Object target;

    public NativeComponentHandler(Object target) {
        this.target = target;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponentDeferredProxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        Logger.getLogger().d("Crashlytics native component now available.");
        // Once the deferred provider resolves, its native component is stored on the proxy through
        // b.set, after the availability log line.
        crashlyticsNativeComponentDeferredProxy.b.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override // androidx.media3.session.m.g
    public final void b(MediaSession.ControllerInfo controllerInfo) {
        androidx.media3.session.m owner = (androidx.media3.session.m) this.target;
        Util.handlePlayPauseButtonAction(owner.f.p);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Returns the captured task's result rather than that of the task passed to then.
        return (FirebaseRemoteConfigInfo) ((Task) this.target).getResult();
    }
}
