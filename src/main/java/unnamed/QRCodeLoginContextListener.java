/*
 * Listener that calls inject on the captured Hilt_QRCodeLoginActivity when the activity's Context
 * becomes available; the Context passed in is not used.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valbelio.itvplayer.ui.qrcodelogin.Hilt_QRCodeLoginActivity;

public final class QRCodeLoginContextListener implements OnContextAvailableListener {
    public final Hilt_QRCodeLoginActivity activity;

    public QRCodeLoginContextListener(Hilt_QRCodeLoginActivity hilt_QRCodeLoginActivity) {
        this.activity = hilt_QRCodeLoginActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
