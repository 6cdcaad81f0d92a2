/*
 * One adapter object serves three unrelated callback interfaces. Each method casts the shared
 * target to the type its call expects, so only the method that matches the target's real type can
 * run without a ClassCastException.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.credentials.playservices.HiddenActivity;
import androidx.media3.session.MediaSession;

import com.google.android.gms.tasks.OnFailureListener;

public final class ListenerAdapter implements OnFailureListener, androidx.media3.session.m.g, DoubleFunction {
    public final Object target;

    public ListenerAdapter(Object obj) {
        this.target = obj;
    }

    /**
     * Media session callback: ignores the controller info and tells the target's player f.p to
     * seek to the previous media item.
     */
    @Override
    public final void b(MediaSession.ControllerInfo controllerInfo) {
        ((androidx.media3.session.m) this.target).f.p.seekToPreviousMediaItem();
    }

    @Override
    public final double invoke(double d) {
        // Treats the target as transfer parameters and evaluates rcpResponse at d, using their a
        // through f and gamma values.
        TransferParameters parameters = (TransferParameters) this.target;
        Rgb.Companion companion = Rgb.Companion;
        return ColorSpaceKt.rcpResponse(d, parameters.getA(), parameters.getB(), parameters.getC(), parameters.getD(),
                parameters.getE(), parameters.getF(), parameters.getGamma());
    }

    @Override
    public final void onFailure(Exception exc) {
        // Passes a failed Google Play services task's exception on to the HiddenActivity target.
        HiddenActivity.$r8$lambda$piSmIePRzcbBAl0LmfpYTsqgRKc((HiddenActivity) this.target, exc);
    }
}
