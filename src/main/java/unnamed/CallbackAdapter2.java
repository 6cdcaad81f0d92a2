/*
 * Adapts one captured object to several single-method callback interfaces, and each method casts
 * target to the type it needs and forwards to it. An instance works only through the interface
 * whose type matches the object given to the constructor. Calling any other method fails with a
 * ClassCastException.
 */
package unnamed;

import android.os.RemoteException;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.credentials.playservices.HiddenActivity;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.IMediaSession;
import androidx.media3.session.MediaSession;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter2 implements ListenerSet.Event, OnFailureListener, androidx.media3.session.e.c, androidx.media3.session.m.g, DoubleFunction {
    public final Object target;

    public CallbackAdapter2(Object obj) {
        this.target = obj;
    }

    @Override // androidx.media3.session.e.c
    public void a(IMediaSession iMediaSession, int i) throws RemoteException {
        // Forwards a seek to the next item over the session binder, passing the controller's c
        // field and the sequence number i unchanged.
        iMediaSession.seekToNextMediaItem(((androidx.media3.session.e) this.target).c, i);
    }

    @Override // androidx.media3.session.m.g
    public void b(MediaSession.ControllerInfo controllerInfo) {
        ((androidx.media3.session.m) this.target).f.p.prepare();
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        Function1 function1 = (Function1) this.target;
        Rgb.Companion companion = Rgb.Companion;
        // Applies the wrapped Kotlin function to the boxed input and unboxes its Number result, so
        // a non-Number result fails the cast.
        return ((Number) function1.invoke(Double.valueOf(d))).doubleValue();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // Hands the failure, together with the activity itself, to the activity's static handler.
        HiddenActivity.$r8$lambda$6h_9SR8cK3MImADhkyfzalXd_1Y((HiddenActivity) this.target, exc);
    }

    /**
     * Here the captured object is the new metadata, and obj is the listener being notified.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onMediaMetadataChanged((MediaMetadata) this.target);
    }
}
