package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import com.valbelio.itvplayer.services.graphql.type.TitleType

data class CollectionItemFields(
  val __typename: String,
  val imageUrl: String?
) : GraphqlFragment {
  interface TitleItemTitle {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AsEpisode(
    val __typename: String,
    val ccid: String,
    val legacyId: String?,
    val brandLegacyId: String?,
    val titleType: TitleType,
    val title: String?,
    val imageUrl: String?,
    val broadcastDateTime: Long?,
    val availableNow: Boolean,
    val channel: Channel?,
    val brand: Brand?,
    val synopses: Synopses,
    val merchandisingTags: List<MerchandisingTag>,
    val latestAvailableVersion: LatestAvailableVersion?,
    val tier: List<String>,
    val series: Series?,
    val partnership: String?,
    val contentOwner: String?,
    val seriesNumber: Int?,
    val episodeNumber: Int?
  ) : TitleItemTitle {
    companion object {
      /**
       * Fields are read by position in RESPONSE_FIELDS, so each index must match the field
       * declared at that slot; reordering that array shifts every read below.
       */
      operator fun invoke(reader: ResponseReader): AsEpisode = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Custom scalars need the cast to CustomTypeField so the registered adapter for that
        // scalar converts the raw value; ccid is required, so a null value throws here.
        val ccid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val legacyId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val brandLegacyId = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        // The enum arrives as a plain string; a missing value throws at !! before safeValueOf sees
        // it.
        val titleType = TitleType.safeValueOf(readString(RESPONSE_FIELDS[4])!!)
        val title = readString(RESPONSE_FIELDS[5])
        val imageUrl = readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        val broadcastDateTime = readCustomType<Long>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
        val availableNow = readBoolean(RESPONSE_FIELDS[8])!!
        val channel = readObject<Channel>(RESPONSE_FIELDS[9]) { reader ->
          Channel(reader)
        }
        val brand = readObject<Brand>(RESPONSE_FIELDS[10]) { reader ->
          Brand(reader)
        }
        // synopses is non-null in the model, so an absent object fails the whole AsEpisode read.
        val synopses = readObject<Synopses>(RESPONSE_FIELDS[11]) { reader ->
          Synopses(reader)
        }!!
        // Both the list and each element are required: a null list or any null entry throws, so
        // merchandisingTags never holds nulls.
        val merchandisingTags = readList<MerchandisingTag>(RESPONSE_FIELDS[12]) { reader ->
          reader.readObject<MerchandisingTag> { reader ->
            MerchandisingTag(reader)
          }
        }!!.map { it!! }
        val latestAvailableVersion = readObject<LatestAvailableVersion>(RESPONSE_FIELDS[13]) { reader ->
          LatestAvailableVersion(reader)
        }
        // Same rule as merchandisingTags: tier may be empty, but never null or contain null.
        val tier = readList<String>(RESPONSE_FIELDS[14]) { reader ->
          reader.readString()
        }!!.map { it!! }
        val series = readObject<Series>(RESPONSE_FIELDS[15]) { reader ->
          Series(reader)
        }
        val partnership = readCustomType<String>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
        val contentOwner = readCustomType<String>(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField)
        val seriesNumber = readInt(RESPONSE_FIELDS[18])
        val episodeNumber = readInt(RESPONSE_FIELDS[19])
        AsEpisode(
          __typename = __typename,
          ccid = ccid,
          legacyId = legacyId,
          brandLegacyId = brandLegacyId,
          titleType = titleType,
          title = title,
          imageUrl = imageUrl,
          broadcastDateTime = broadcastDateTime,
          availableNow = availableNow,
          channel = channel,
          brand = brand,
          synopses = synopses,
          merchandisingTags = merchandisingTags,
          latestAvailableVersion = latestAvailableVersion,
          tier = tier,
          series = series,
          partnership = partnership,
          contentOwner = contentOwner,
          seriesNumber = seriesNumber,
          episodeNumber = episodeNumber
        )
      }

      /**
       * Capitalised like a type so callers write Mapper(); the suppression silences the naming
       * lint for that.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsEpisode> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Channel1(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes the enum's rawValue, the same string form that invoke passes to safeValueOf when
        // reading.
        it.writeString(RESPONSE_FIELDS[1], name.rawValue)
      }
    }

    companion object {
      /**
       * Exposed as a static field so Java callers reach it without the Companion accessor.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Channel1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // name is required; a null string throws before the ChannelId conversion.
        val name = ChannelId.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        Channel1(
          __typename = __typename,
          name = name
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Channel1> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Genre1(
    val __typename: String = "Genre",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], name)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Genre1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        Genre1(
          __typename = __typename,
          name = name
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Genre1> = ResponseFieldMapper { invoke(it) }
    }
  }
}
