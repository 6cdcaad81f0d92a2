/*
 * Builds a check that the window extensions provider class, loaded through the given loader, has a
 * public getWindowExtensions method that returns the window extensions class.
 */
package unnamed

import androidx.window.layout.SafeWindowLayoutComponentProvider

internal fun isExtensionVersionSupported(loader: ClassLoader): () -> Boolean = {
            SafeWindowLayoutComponentProvider.run {
                val method = windowExtensionsProviderClass(loader)
                    .getDeclaredMethod("getWindowExtensions")
                method.doesReturn(windowExtensionsClass(loader)) && method.isPublic
            }
        }
