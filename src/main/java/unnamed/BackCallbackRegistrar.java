/*
 * Registers the given back callback on the dispatcher, passing 1000000 as its priority.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar {
   public static void register(OnBackInvokedDispatcher dispatcher, BackInvokedCallbackAdapter callback) {
      dispatcher.registerOnBackInvokedCallback(1000000, callback);
   }
}
