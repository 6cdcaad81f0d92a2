/*
 * Runnable that completes a SettableFuture with a media3 SessionToken. The token is built from a
 * compat session token, a package name, that package's uid and the controller's session info
 * Bundle. The package manager lookup and the controller query both happen when run is called, not
 * at construction.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media3.session.SessionToken;

import com.google.common.util.concurrent.SettableFuture;

public final class SessionTokenResolver implements Runnable {
    public final Context context;
    public final SettableFuture future;
    public final MediaControllerCompat mediaControllerCompat;
    public final String packageName;
    public final MediaSessionCompat.Token token;

    public SessionTokenResolver(Context context, String packageName, MediaSessionCompat.Token token, MediaControllerCompat mediaControllerCompat, SettableFuture future) {
        this.context = context;
        this.packageName = packageName;
        this.token = token;
        this.mediaControllerCompat = mediaControllerCompat;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = SessionToken.TYPE_SESSION;
        String packageName = this.packageName;
        PackageManager packageManager = this.context.getPackageManager();
        // The uid stays -1 when the package cannot be found, so a missing package still yields a
        // token rather than an error.
        int uid = -1;
        try {
            uid = packageManager.getApplicationInfo(packageName, 0).uid;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        Bundle sessionInfo = this.mediaControllerCompat.getSessionInfo();
        MediaSessionCompat.Token mediaSessionToken = this.token;
        Bundle sessionExtras = sessionInfo;
        // SettableFuture accepts only the first set, so running this again would not replace a
        // token that is already stored.
        this.future.set(new SessionToken(mediaSessionToken, packageName, uid, sessionExtras));
    }
}
