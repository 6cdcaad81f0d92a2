/*
 * Decides whether a JSON message from the receiver reports a fatal video error. Two conditions
 * must hold: the top-level event must equal videoError, and data.level must be anything other than
 * non-fatal. tryParse wraps parse so that a null message, or a missing data object or level key,
 * gives false and a logged error instead of a thrown exception.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.parser

import androidx.compose.runtime.internal.StabilityInferred
import com.valbelio.itvplayer.infrastructure.logging.Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * Parser class which is responsible for parsing JSON error messages sent from
 * the receiver.
 */
@StabilityInferred(parameters = 0)
class CastErrorParser(
    private val logger: Logger
) {

    companion object {
        const val TAG = "CastErrorParser"
        const val VIDEO_ERROR = "videoError"
        const val DATA = "data"
    }

    fun getEventValue(jsonObject: JSONObject): String? {
        val hasEventKey = jsonObject.has("event")
        val eventValue: String? = if (hasEventKey) {
            jsonObject.getString("event")
        } else {
            null
        }
        return eventValue
    }

    fun getData(jsonObject: JSONObject) = jsonObject.getJSONObject(DATA)

    fun getLevel(jsonObject: JSONObject) = getData(jsonObject).getString("level")

    fun isError(jsonObject: JSONObject) = getEventValue(jsonObject) == VIDEO_ERROR

    /**
     * Any level other than exactly "non-fatal" counts as fatal, including unknown values.
     */
    fun isFatal(jsonObject: JSONObject) = getLevel(jsonObject) != "non-fatal"

    fun tryParse(jsonObject: JSONObject?): Boolean {
        return if (jsonObject == null) {
            false
        } else {
            try {
                parse(jsonObject)
            } catch (jsonException: JSONException) {
                logger.e(TAG, "Failed to parse", jsonException)
                false
            } catch (nullPointerException: NullPointerException) {
                logger.e(TAG, "Failed to parse", nullPointerException)
                false
            }
        }
    }

    fun parse(jsonObject: JSONObject): Boolean {
        // The && short-circuits, so a message whose event is not videoError never needs a data
        // object and cannot throw from getLevel.
        return isError(jsonObject) && isFatal(jsonObject)
    }
}
