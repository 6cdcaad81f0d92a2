/*
 * Window tracker decorator that returns the tracker it is given unchanged, adding no behaviour.
 */
package unnamed

import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator

import com.google.android.gms.internal.cast.zzsn

object IdentityWindowTrackerDecorator : WindowInfoTrackerDecorator, zzsn {
    override fun decorate(tracker: WindowInfoTracker): WindowInfoTracker = tracker
}
