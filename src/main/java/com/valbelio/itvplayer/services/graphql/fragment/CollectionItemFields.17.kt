/*
 * Turns one GraphQL fragment's response data into Kotlin data classes and, for some of them, back
 * into response output. Each nested class keeps a RESPONSE_FIELDS array that describes its fields.
 * A companion invoke reads those fields through a ResponseReader in the order of the array and
 * builds the object. Classes that have a marshaller write the same fields back by the same
 * indices. AsTitleCollectionItem reads its titleItem through TitleItem's own invoke, and TitleItem
 * hands its child objects to Channel3, Brand3, Synopses3 and the other nested types. Required
 * fields are unwrapped with !!, so one missing value makes the whole parse throw.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CollectionItemType
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

/**
 * Holds the fragment's three top-level values as plain properties; the reading and writing logic
 * is in the nested classes below.
 */
data class CollectionItemFields(
  val __typename: String,
  val itemType: CollectionItemType,
  val imageUrl: String?
) : GraphqlFragment {
  /**
   * Represents the common fields across all subtypes
   */
  interface CollectionItemFieldCollectionItem {
    /**
     * An implementation returns a writer that emits its fields in the order of its own
     * RESPONSE_FIELDS array.
     */
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AsTitleCollectionItem(
    val __typename: String = "TitleCollectionItem",
    val itemType: CollectionItemType,
    val imageUrl: String?,
    val titleItem: TitleItem
  ) : CollectionItemFieldCollectionItem {
    /**
     * Writes by index into RESPONSE_FIELDS, so the array order and these indices must stay in
     * step. itemType is written as its rawValue string, the same string form that invoke reads
     * back and converts to the enum.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.itemType.rawValue)
      // The cast holds only because entry 2 is built with forCustomType; if that entry used
      // another factory, this cast would throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.imageUrl)
      writer.writeObject(RESPONSE_FIELDS[3], this.titleItem.marshaller())
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("itemType", "itemType", null, false, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", null, true, CustomType.URL, null),
        ResponseField.forObject("titleItem", "titleItem", null, false, null)
      )

      /**
       * Reads the four fields in array order. __typename, itemType and titleItem are marked
       * non-nullable in their entries, so if the reader returns null for any of them, the !!
       * throws NullPointerException and no partial object is built.
       */
      operator fun invoke(reader: ResponseReader): AsTitleCollectionItem = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val itemType = readString(RESPONSE_FIELDS[1])!!.let {
          CollectionItemType.safeValueOf(it)
        }
        val imageUrl = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        // The nested reader is passed to TitleItem.invoke, which parses the child object against
        // TitleItem's own RESPONSE_FIELDS.
        val titleItem = readObject<TitleItem>(RESPONSE_FIELDS[3]) { reader ->
          TitleItem(reader)
        }!!
        AsTitleCollectionItem(
          __typename = __typename,
          itemType = itemType,
          imageUrl = imageUrl,
          titleItem = titleItem
        )
      }

      /**
       * Wraps invoke in Apollo's ResponseFieldMapper interface so this parser can be passed
       * wherever a mapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<AsTitleCollectionItem> = ResponseFieldMapper { invoke(it)
      }
    }
  }

  data class TitleItem(
    val __typename: String = "TitleItem",
    val id: String,
    val productId: String?,
    val tvodRight: String?,
    val type: TitleType,
    val name: String?,
    val description: String?,
    val runTime: Long?,
    val explicit: Boolean,
    val channel: Channel3?,
    val brand: Brand3?,
    val synopses: Synopses3,
    val merchandisingTags: List<MerchandisingTag3>,
    val latestAvailableVersion: LatestAvailableVersion3?,
    val tier: List<String>,
    val series: Series3?,
    val startDate: String?,
    val endDate: String?,
    val asEpisode: AsEpisode?,
    val asFilm: AsFilm?,
    val asSpecial: AsSpecial?
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("productId", "productId", null, true, CustomType.ID, null),
        ResponseField.forCustomType("tvodRight", "tvodRight", null, true, CustomType.ID, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forCustomType("description", "description", null, true, CustomType.ID, null),
        ResponseField.forCustomType("runTime", "runTime", null, true, CustomType.DURATION, null),
        ResponseField.forBoolean("explicit", "explicit", null, false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("brand", "brand", null, true, null),
        ResponseField.forObject("synopses", "synopses", null, false, null),
        ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true,
            null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forObject("series", "series", null, true, null),
        ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.DATETIME,
            null),
        ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("Episode"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("Film"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("Special"))
        ))
      )

      /**
       * The indices used here mirror the array above: 21 entries, where 0 to 17 are ordinary
       * fields and 18 to 20 are fragments with type conditions.
       */
      operator fun invoke(reader: ResponseReader): TitleItem = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val productId = readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        val tvodRight = readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        // The raw string is unwrapped with !! before TitleType.safeValueOf converts it, so a null
        // type throws before any conversion takes place.
        val type = readString(RESPONSE_FIELDS[4])!!.let {
          TitleType.safeValueOf(it)
        }
        val name = readString(RESPONSE_FIELDS[5])
        val description = readCustomType<String>(RESPONSE_FIELDS[6] as
            ResponseField.CustomTypeField)
        val runTime = readCustomType<Long>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
        // readBoolean can return null; the !! turns a missing explicit flag into an exception
        // instead of a default value.
        val explicit = readBoolean(RESPONSE_FIELDS[8])!!
        val channel = readObject<Channel3>(RESPONSE_FIELDS[9]) { reader ->
          Channel3(reader)
        }
        val brand = readObject<Brand3>(RESPONSE_FIELDS[10]) { reader ->
          Brand3(reader)
        }
        val synopses = readObject<Synopses3>(RESPONSE_FIELDS[11]) { reader ->
          Synopses3(reader)
        }!!
        // If the list itself is missing, the first !! throws; if any element is null, the map
        // throws. The result is therefore a non-null list with no null entries, and an empty list
        // passes through as empty.
        val merchandisingTags = readList<MerchandisingTag3>(RESPONSE_FIELDS[12]) { reader ->
          reader.readObject<MerchandisingTag3> { reader ->
            MerchandisingTag3(reader)
          }
        }!!.map { it!! }
        val latestAvailableVersion = readObject<LatestAvailableVersion3>(RESPONSE_FIELDS[13]) {
            reader ->
          LatestAvailableVersion3(reader)
        }
        // Follows the same pattern as merchandisingTags, except that each element is read as a
        // plain string.
        val tier = readList<String>(RESPONSE_FIELDS[14]) { reader ->
          reader.readString()
        }!!.map { it!! }
        val series = readObject<Series3>(RESPONSE_FIELDS[15]) { reader ->
          Series3(reader)
        }
        val startDate = readCustomType<String>(RESPONSE_FIELDS[16] as
            ResponseField.CustomTypeField)
        val endDate = readCustomType<String>(RESPONSE_FIELDS[17] as
            ResponseField.CustomTypeField)
        // All three fragment entries use __typename with a different type condition. Apollo reads
        // a fragment only when the object's typename matches its condition and returns null
        // otherwise. For example, a title whose __typename is "Film" fills asFilm and leaves
        // asEpisode and asSpecial null.
        val asEpisode = readFragment<AsEpisode>(RESPONSE_FIELDS[18]) { reader ->
          AsEpisode(reader)
        }
        val asFilm = readFragment<AsFilm>(RESPONSE_FIELDS[19]) { reader ->
          AsFilm(reader)
        }
        val asSpecial = readFragment<AsSpecial>(RESPONSE_FIELDS[20]) { reader ->
          AsSpecial(reader)
        }
        // The __typename passed here is the one read from the response, so the "TitleItem" default
        // applies only when code builds the class directly.
        TitleItem(
          __typename = __typename,
          id = id,
          productId = productId,
          tvodRight = tvodRight,
          type = type,
          name = name,
          description = description,
          runTime = runTime,
          explicit = explicit,
          channel = channel,
          brand = brand,
          synopses = synopses,
          merchandisingTags = merchandisingTags,
          latestAvailableVersion = latestAvailableVersion,
          tier = tier,
          series = series,
          startDate = startDate,
          endDate = endDate,
          asEpisode = asEpisode,
          asFilm = asFilm,
          asSpecial = asSpecial
        )
      }

      fun Mapper(): ResponseFieldMapper<TitleItem> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Genre6(
    val __typename: String = "Genre",
    val name: String
  ) {
    /**
     * Writes __typename and then name at indices 0 and 1, the same positions from which invoke
     * reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.name)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Both fields are required; if the reader returns null for either one, the !! throws instead
       * of producing a Genre6.
       */
      operator fun invoke(reader: ResponseReader): Genre6 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        Genre6(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Genre6> = ResponseFieldMapper { invoke(it) }
    }
  }
}
