package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.TitleType

data class CollectionItemFields(
  public val __typename: String,
  public val imageUrl: String?
) : GraphqlFragment {
  /**
   * Each write pairs a value with RESPONSE_FIELDS by index, so the order of writes must match that
   * array; a shifted index puts the value under the wrong response field.
   */
  public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // This cast holds only if the entry at this index is a CustomTypeField, and it throws
    // ClassCastException at write time otherwise.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, imageUrl)
  }

  /**
   * This is a shared type for title variants, so each one is written through its own marshaller
   * without the caller knowing the concrete class.
   */
  public interface TitleItemTitle {
    public fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * __typename defaults to "Film", the concrete type this variant represents.
   */
  public data class AsFilm(
    public val __typename: String = "Film",
    public val ccid: String,
    public val legacyId: String?,
    public val brandLegacyId: String?,
    public val titleType: TitleType,
    public val title: String?,
    public val imageUrl: String?,
    public val broadcastDateTime: Long?,
    public val availableNow: Boolean,
    public val channel: Channel1?,
    public val brand: Brand1?,
    public val synopses: Synopses1,
    public val merchandisingTags: List<MerchandisingTag1>,
    public val latestAvailableVersion: LatestAvailableVersion1?,
    public val tier: List<String>,
    public val series: Series1?,
    public val partnership: String?,
    public val contentOwner: String?,
    public val categories: List<Category>,
    public val productionYear: Int?,
    public val genres: List<Genre2>
  ) : TitleItemTitle {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, brandLegacyId)
      // Enums are written by rawValue, the schema string, not the Kotlin constant name.
      writer.writeString(RESPONSE_FIELDS[4], titleType.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], title)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, imageUrl)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeBoolean(RESPONSE_FIELDS[8], availableNow)
      // A null channel gives a null marshaller, so the field is written as null.
      writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], brand?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
      writer.writeList(RESPONSE_FIELDS[12], merchandisingTags) { value, listItemWriter ->
              listItemWriter.writeObject(value?.marshaller())
      }
      writer.writeObject(RESPONSE_FIELDS[13], latestAvailableVersion?.marshaller())
      writer.writeList(RESPONSE_FIELDS[14], tier) { value, listItemWriter ->
              listItemWriter.writeString(value)
      }
      writer.writeObject(RESPONSE_FIELDS[15], series?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, partnership)
      writer.writeCustom(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, contentOwner)
      // Categories are written as rawValue strings, like titleType.
      writer.writeList(RESPONSE_FIELDS[18], categories) { value, listItemWriter ->
              listItemWriter.writeString(value?.rawValue)
      }
      writer.writeInt(RESPONSE_FIELDS[19], productionYear)
      writer.writeList(RESPONSE_FIELDS[20], genres) { value, listItemWriter ->
              listItemWriter.writeObject(value?.marshaller())
      }

    }
  }
}
