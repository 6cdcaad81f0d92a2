package com.valbelio.itvplayer.dependencies.android.database.utils.typeconverter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings in one TEXT column as a JSON array; a NULL column reads as an empty list.
 */
class StringListTypeConverters {

    private val gson = Gson()

    @TypeConverter
    fun stringListToString(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun fromString(value: String?): List<String> =
        value?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
            ?: emptyList()
}
