package co.evrato.sdk.core.extensions

import android.content.Context
import co.evrato.sdk.common.models.Options
import co.evrato.sdk.common.utils.Serialization
import java.io.IOException
import kotlinx.serialization.SerializationException

/**
 * Options read from a JSON file in the app's assets; null when the file is missing or unreadable.
 */
fun Options.Companion.jsonConfiguration(context: Context, file: String): Options? =
    try {
        context.assets.open(file).bufferedReader().use { Serialization.fromJson<Options>(it.readText()) }
    } catch (e: IOException) {
        null
    } catch (e: SerializationException) {
        null
    }
