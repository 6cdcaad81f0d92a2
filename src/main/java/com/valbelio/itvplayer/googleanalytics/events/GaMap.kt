package com.valbelio.itvplayer.googleanalytics.events

/**
 * An event in Google Analytics can contain several parameters,
 * each parameter therefore is a key value pair where the key is String
 * and the value can be String | Number | Boolean | Items
 */
class GaMap : LinkedHashMap<String, GaMap.TrackableType>() {

    fun putItems(items: GaMap) {
        // Nested parameters always sit under the "items" key, so a second call replaces the
        // earlier items.
        put("items", TrackableType.ITEMS(items))
    }

    /**
     * Restricts values to String, Long, Int, Boolean or a nested GaMap.
     */
    sealed class TrackableType {
        data class STRING(val value: String) : TrackableType()
        data class LONG(val value: Long) : TrackableType()
        data class INT(val value: Int) : TrackableType()
        data class BOOLEAN(val value: Boolean) : TrackableType()
        data class ITEMS(val map: GaMap) : TrackableType()
    }
}
