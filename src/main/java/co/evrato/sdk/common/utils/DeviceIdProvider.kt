package co.evrato.sdk.common.utils

import android.content.Context
import java.util.UUID

/**
 * Device id: a random UUID made on first use and kept in the app's preferences.
 */
class DeviceIdProvider(context: Context) : DeviceToolsAPI {

    private val preferences = context.getSharedPreferences("evrato_device", Context.MODE_PRIVATE)

    override val id: String
        get() = preferences.getString(KEY, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY, it).apply() }

    private companion object {
        const val KEY = "device_id"
    }
}
