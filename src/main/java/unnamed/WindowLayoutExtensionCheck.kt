/*
 * Reports whether the window layout component class, loaded through the given class loader,
 * exposes both listener methods as public. getMethod throws NoSuchMethodException if either method
 * with these parameter types is missing, and invoke does not catch it.
 */
package unnamed

import android.app.Activity
import androidx.window.layout.SafeWindowLayoutComponentProvider
import java.util.function.Consumer

class WindowLayoutExtensionCheck(
    private val loader: ClassLoader
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val kClass = SafeWindowLayoutComponentProvider.windowLayoutComponentClass(loader)
        val addListener = kClass.getMethod(
            "addWindowLayoutInfoListener",
            Activity::class.java,
            Consumer::class.java
        )
        val removeListener = kClass.getMethod(
            "removeWindowLayoutInfoListener",
            Consumer::class.java
        )
        // Both checks must pass, so a single non-public method yields false.
        return SafeWindowLayoutComponentProvider.isPublic(addListener) &&
                SafeWindowLayoutComponentProvider.isPublic(removeListener)
    }
}
