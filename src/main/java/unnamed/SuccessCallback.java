/*
 * One callback object that implements three interfaces, with each method reading the single stored
 * target as the type it needs. The media-session method asks the session to seek to the next item,
 * passing the target's c value and the given int. The DoubleFunction method evaluates a color
 * transfer response from the target's A to D and gamma parameters. onSuccess forwards the result
 * by kind: 0 goes to the messaging handler and every other value to the credentials one.
 */
package unnamed;

import android.os.RemoteException;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.credentials.playservices.HiddenActivity;
import androidx.media3.session.IMediaSession;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function1;

public final class SuccessCallback implements OnSuccessListener, androidx.media3.session.e.c, DoubleFunction {
    // Selects which success handler runs for the target.
    public final int kind;
    public final Object target;

    public SuccessCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.media3.session.e.c
    public void a(IMediaSession iMediaSession, int i) throws RemoteException {
        iMediaSession.seekToNext(((androidx.media3.session.e) this.target).c, i);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        TransferParameters transferParameters = (TransferParameters) this.target;
        Rgb.Companion companion = Rgb.Companion;
        return ColorSpaceKt.response(d, transferParameters.getA(), transferParameters.getB(), transferParameters.getC(), transferParameters.getD(), transferParameters.getGamma());
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                FirebaseMessaging.a((FirebaseMessaging) obj2, (Void) obj);
                return;
            default:
                // The result is passed on uncast, typed only as Object.
                HiddenActivity.$r8$lambda$8029HvfIkyuQLdhX5BYT4HccZOc((Function1) obj2, obj);
                return;
        }
    }
}
