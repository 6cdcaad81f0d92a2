/*
 * Adapts a Kotlin Function0 to Runnable so it can be passed where a Runnable is needed. Whatever
 * the function returns is discarded.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final Function0 function;

    public InvokeRunnable(Function0 function) {
        this.function = function;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.function.invoke();
    }
}
