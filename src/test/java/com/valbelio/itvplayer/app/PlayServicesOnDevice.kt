package com.valbelio.itvplayer.app

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Google Play services on the device, the device's part of casting (Robolectric's own Play services shadows would give
 * it, but their last release, 4.13, does not fit Robolectric 4.18.1: its shadow provider lacks `reset(ClassTracker)`).
 * Registered for every test in robolectric.properties; once [present] is set, as [StartedApp] sets it for the app's
 * start, the device reports Play services available; until then the library answers as on a device without them.
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesOnDevice {
    @field:RealObject
    private lateinit var real: GoogleApiAvailability

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int =
        if (present) ConnectionResult.SUCCESS else reflector(Library::class.java, real).isGooglePlayServicesAvailable(context)

    @ForType(GoogleApiAvailability::class)
    interface Library {
        @Direct
        fun isGooglePlayServicesAvailable(context: Context): Int
    }

    companion object {
        /** Whether the device has Play services (set before the app starts; it stays for the test's JVM). */
        @JvmStatic
        var present = false
    }
}
