/*
 * Bridges the platform's back-invoked callback to an AppCompatDelegateImpl by forwarding each back
 * event to the delegate's v() method.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.appcompat.app.AppCompatDelegateImpl;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final AppCompatDelegateImpl delegate;

    public BackInvokedCallbackAdapter(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    public final void onBackInvoked() {
        this.delegate.v();
    }
}
