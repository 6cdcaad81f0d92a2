/*
 * Adapts one captured target to four callback interfaces. Each callback casts target to the type
 * it expects, so an instance works only through the interface that matches its target.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.MediaSession;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MultiListenerAdapter implements 
		ListenerSet.Event,
		FirebaseInstanceIdInternal.NewTokenListener,
		androidx.media3.session.m.g,
		WebViewCompat.WebViewStartUpCallback {
	public final Object target;

	public MultiListenerAdapter(Object target) {
		this.target = target;
	}

	/**
	 * target must be TrackSelectionParameters, which is passed to the listener's
	 * onTrackSelectionParametersChanged.
	 */
	@Override
	public void invoke(Object listener) {
		((Player.Listener)listener).onTrackSelectionParametersChanged((TrackSelectionParameters)this.target);
	}

	@Override
	public void onNewToken(String token) {
		// Passes the new token and the captured FirebaseMessaging instance to the static
		// FirebaseMessaging.d.
		FirebaseMessaging.d(((FirebaseMessaging)this.target), token);
	}

	/**
	 * Ignores the controller info and calls seekForward on the target's f.p.
	 */
	@Override
	public void b(MediaSession.ControllerInfo info) {
		((androidx.media3.session.m)this.target).f.p.seekForward();
	}

	@Override
	public void onSuccess(WebViewStartUpResult result) {
		WebViewCompat.WebViewStartUpCallback callback = (WebViewCompat.WebViewStartUpCallback)this.target;

		Uri uri = WebViewCompat.a;
		// Posting through a main-looper Handler means the wrapped callback receives the result on
		// the main thread, whatever thread this runs on.
		new Handler(Looper.getMainLooper()).post(new WebViewStartUpNotifier(callback, result));
	}
}
