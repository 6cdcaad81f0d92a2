/*
 * Reads one collection entry JSON object and chooses the content model from its "type" field. Gson
 * then deserializes the "content" field as that model. "programme" gives HsvCollectionsProgramme,
 * "special" and "episode" both give HsvCollectionsProduction, and any other value goes to
 * ImmutableGuard.reject(). The raw type string is stored next to the content.
 */
package com.valbelio.itvplayer.shared.hsvmodel.deserializer

import com.valbelio.itvplayer.shared.hsvmodel.model.collections.HsvCollectionsItem
import com.valbelio.itvplayer.shared.hsvmodel.model.collections.HsvEmbeddedInCollection
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvCollectionsProduction
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvCollectionsProgramme
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import unnamed.ImmutableGuard

/**
 * [JsonDeserializer] for [HsvEmbeddedInCollection].
 *
 * It creates polymorphic types depending on the 'type' attribute of the json.
 */
internal class HsvEmbeddedInCollectionDeserializer : JsonDeserializer<HsvEmbeddedInCollection> {

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_CONTENT = "content"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): HsvEmbeddedInCollection {
        // Gson throws here if the element is not a JSON object.
        val jsonObject = json.asJsonObject
        val typeElement = jsonObject[KEY_TYPE]
        val contentElement = jsonObject[KEY_CONTENT]
        // If the "type" key is absent, this call throws instead of reaching the else branch.
        // Matching below is exact and case-sensitive, so "Episode" falls to else.
        val typeString = typeElement.asString

        val content: HsvCollectionsItem =
            when (typeString) {
                HsvType.PROGRAMME.typeValue -> {
                    // The nested context applies whatever adapters Gson has registered for the
                    // target class.
                    context.deserialize(contentElement, HsvCollectionsProgramme::class.java)
                }
                HsvType.SPECIAL.typeValue,
                HsvType.EPISODE.typeValue -> {
                    context.deserialize(contentElement, HsvCollectionsProduction::class.java)
                }
                else -> {
                    ImmutableGuard.reject()
                }
            }

        return HsvEmbeddedInCollection(typeString, content)
    }

    /**
     * Each typeValue is the exact text compared against the JSON "type" field.
     */
    enum class HsvType(internal val typeValue: String) {
        PROGRAMME("programme"),
        SPECIAL("special"),
        EPISODE("episode")
    }
}
