/*
 * Wraps a Kotlin zero-argument function as a Runnable so it can go to APIs that take one; run
 * invokes it and drops the result.
 */
package unnamed;

import com.valbelio.itvplayer.ui.dialogs.DialogNavigatorImpl;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    public final Function0 action;

    public FunctionRunnable(Function0 function0) {
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Reading the companion makes sure DialogNavigatorImpl's class is initialised before the
        // action runs.
        DialogNavigatorImpl.Companion companion = DialogNavigatorImpl.Companion;
        this.action.invoke();
    }
}
