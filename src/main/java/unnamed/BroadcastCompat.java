/*
 * Thin static wrappers that each forward to one platform call: sending a broadcast with an options
 * Bundle, and letting a view accept stylus handwriting delegation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class BroadcastCompat {

    public static void sendBroadcastCompat(final Context context, final Intent intent, final Bundle bundle) {
        // The null receiver permission means any registered receiver can get this broadcast.
        context.sendBroadcast(intent, null, bundle);
    }

    public static void acceptStylusDelegation(final InputMethodManager manager, final View view) {
        manager.acceptStylusHandwritingDelegation(view);
    }
}
