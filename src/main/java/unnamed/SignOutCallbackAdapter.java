/*
 * Implements sign-out callbacks by posting work through the wrapped connection instead of running
 * it inside the callback.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class SignOutCallbackAdapter implements BaseGmsClient.SignOutCallbacks {
    public final zabq connection;

    public SignOutCallbackAdapter(zabq connection) {
        this.connection = connection;
    }

    @Override
    public final void onSignOutComplete() {
        // The posted SignOutRunnable holds this adapter, so it can reach the connection when it
        // runs later.
        this.connection.m.n.post(new SignOutRunnable(this));
    }
}
