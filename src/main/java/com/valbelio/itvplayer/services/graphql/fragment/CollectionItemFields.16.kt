package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.valbelio.itvplayer.services.graphql.type.TitleType

data class CollectionItemFields(
  val __typename: String,
  val imageUrl: String?
) : GraphqlFragment {
  data class TitleItem(
    val __typename: String = "Title",
    val ccid: String,
    val legacyId: String?,
    val brandLegacyId: String?,
    val titleType: TitleType,
    val title: String?,
    val imageUrl: String?,
    val broadcastDateTime: Long?,
    val availableNow: Boolean,
    val channel: Channel3?,
    val brand: Brand3?,
    val synopses: Synopses3,
    val merchandisingTags: List<MerchandisingTag3>,
    val latestAvailableVersion: LatestAvailableVersion3?,
    val tier: List<String>,
    val series: Series3?,
    val partnership: String?,
    val contentOwner: String?,
    val asEpisode: AsEpisode?,
    val asFilm: AsFilm?,
    val asSpecial: AsSpecial?
  ) {
    /**
     * Writes this item back in response form. Each write pairs a value with the RESPONSE_FIELDS
     * entry at a fixed index, so reordering or inserting entries there shifts every later field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], this@TitleItem.__typename)
          // This cast throws ClassCastException if the entry at this index is not a
          // CustomTypeField, and the same holds for indexes 2, 3, 6, 7, 16 and 17.
          it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@TitleItem.ccid)
          it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@TitleItem.legacyId)
          it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@TitleItem.brandLegacyId)
          // The enum is written as its raw string value, not its Kotlin name.
          it.writeString(RESPONSE_FIELDS[4], this@TitleItem.titleType.rawValue)
          it.writeString(RESPONSE_FIELDS[5], this@TitleItem.title)
          it.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@TitleItem.imageUrl)
          it.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@TitleItem.broadcastDateTime)
          it.writeBoolean(RESPONSE_FIELDS[8], this@TitleItem.availableNow)
          // Optional objects hand null to writeObject through ?. while synopses, being non-null,
          // always has its marshaller called.
          it.writeObject(RESPONSE_FIELDS[9], this@TitleItem.channel?.marshaller())
          it.writeObject(RESPONSE_FIELDS[10], this@TitleItem.brand?.marshaller())
          it.writeObject(RESPONSE_FIELDS[11], this@TitleItem.synopses.marshaller())
          // An empty list makes no item writes.
          it.writeList(RESPONSE_FIELDS[12], this@TitleItem.merchandisingTags) { value, listItemWriter ->
                  value.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
          it.writeObject(RESPONSE_FIELDS[13], this@TitleItem.latestAvailableVersion?.marshaller())
          it.writeList(RESPONSE_FIELDS[14], this@TitleItem.tier) { value, listItemWriter ->
                  value.forEach { listItemWriter.writeString(it) }
                }
          it.writeObject(RESPONSE_FIELDS[15], this@TitleItem.series?.marshaller())
          it.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, this@TitleItem.partnership)
          it.writeCustom(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, this@TitleItem.contentOwner)
          it.writeFragment(this@TitleItem.asEpisode?.marshaller())
          it.writeFragment(this@TitleItem.asFilm?.marshaller())
          it.writeFragment(this@TitleItem.asSpecial?.marshaller())
        }
  }
}
