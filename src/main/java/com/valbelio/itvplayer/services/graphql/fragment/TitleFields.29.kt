/*
 * Turns a title fragment of a GraphQL response into data classes and back. Each class holds parsed
 * values, and its marshaller writes them one by one to a writer, fetching each field's descriptor
 * by position in a RESPONSE_FIELDS array. For the version object, a companion Mapper reads the
 * same fields through a ResponseReader in the same index order, so the array order, the
 * constructor argument order and the write order must stay in step. Nested Fragments objects carry
 * the spread VariantsFields data and are read and written after the plain fields. AsSpecial
 * repeats the outer field layout behind the TitleFieldTitle interface.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

/**
 * Non-null properties such as titleType, ccid, synopses and regionalisation are always written;
 * nullable ones are handed to the writer as null when absent.
 */
data class TitleFields(
  val __typename: String,
  val titleType: TitleType,
  val ccid: String,
  val legacyId: String?,
  val brandLegacyId: String?,
  val title: String?,
  val brand: Brand?,
  val merchandisingTags: List<MerchandisingTag>,
  val nextAvailableTitle: NextAvailableTitle?,
  val channel: Channel?,
  val broadcastDateTime: Long?,
  val synopses: Synopses,
  val imageUrl: String?,
  val regionalisation: Boolean,
  val latestAvailableVersion: LatestAvailableVersion?,
  val contentOwner: String?,
  val partnership: String?,
  val fragments: Fragments
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    // Each call builds a new marshaller, and nothing is written until its marshal method is called
    // with a writer.
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written through rawValue, the string it carries, rather than its Kotlin
      // constant name.
      writer.writeString(RESPONSE_FIELDS[1], titleType.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], ccid)
      writer.writeString(RESPONSE_FIELDS[3], legacyId)
      writer.writeString(RESPONSE_FIELDS[4], brandLegacyId)
      writer.writeString(RESPONSE_FIELDS[5], title)
      writer.writeObject(RESPONSE_FIELDS[6], brand?.marshaller())
      // Each tag is written as a nested object through its own marshaller, in list order; the null
      // check on value only satisfies the callback's type, since merchandisingTags itself is
      // non-null.
      writer.writeList(RESPONSE_FIELDS[7], merchandisingTags) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[8], nextAvailableTitle?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
      // writeCustom needs a CustomTypeField, so the descriptor is cast; the cast throws
      // ClassCastException if the entry at this index is not a custom-type descriptor.
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
      writer.writeString(RESPONSE_FIELDS[12], imageUrl)
      writer.writeBoolean(RESPONSE_FIELDS[13], regionalisation)
      writer.writeObject(RESPONSE_FIELDS[14], latestAvailableVersion?.marshaller())
      writer.writeString(RESPONSE_FIELDS[15], contentOwner)
      writer.writeString(RESPONSE_FIELDS[16], partnership)
      // Fragment data goes into the same writer after the seventeen plain fields, indices 0 to 16,
      // instead of being nested under a key of its own.
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Common contract for type-specific title variants such as AsSpecial, so callers can serialize
   * any of them without knowing the concrete class.
   */
  interface TitleFieldTitle {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * __typename defaults to Version, but the mapper always passes the value it reads, so the
   * default only matters when the class is built by hand.
   */
  data class LatestAvailableVersion7(
    val __typename: String = "Version",
    val legacyId: String,
    val duration: Long?,
    val playlistUrl: String,
    val compliance: Compliance3?,
    val availability: List<Availability3>,
    val linearContent: Boolean,
    val visuallySigned: Boolean?,
    val scheduleEvent: ScheduleEvent3?,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // legacyId, duration and playlistUrl are custom scalars, so each value goes through the
        // scalar adapter for the CustomType named in its descriptor.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, duration)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, playlistUrl)
        writer.writeObject(RESPONSE_FIELDS[4], compliance?.marshaller())
        writer.writeList(RESPONSE_FIELDS[5], availability) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        writer.writeBoolean(RESPONSE_FIELDS[6], linearContent)
        writer.writeBoolean(RESPONSE_FIELDS[7], visuallySigned)
        writer.writeObject(RESPONSE_FIELDS[8], scheduleEvent?.marshaller())
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Wraps the one VariantsFields fragment that a version spreads; it keeps its own one-entry
     * RESPONSE_FIELDS holding a fragment descriptor.
     */
    data class Fragments(
      val variantsFields: VariantsFields
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(variantsFields.marshaller())
        }
      }

      companion object {

        val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        /**
         * Adapts invoke to the ResponseFieldMapper interface, so other mappers can pass it to
         * readObject or readFragment and call map.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { reader ->
            invoke(reader)
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // If readFragment returns null, the !! throws NullPointerException, so a version without
          // VariantsFields data cannot be parsed.
          return Fragments(reader.readFragment<VariantsFields>(RESPONSE_FIELDS[0]) { reader ->
            VariantsFields.Mapper().map(reader)
          }!!)
        }
      }
    }

    companion object {

      /**
       * The fourth argument marks whether a field may be null; fields marked false are read with
       * !! below. Entries are fetched by index, so inserting one shifts every later index in both
       * the reader and the marshaller.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.VERSIONLEGACYID, null),
        ResponseField.forCustomType("duration", "duration", null, true, CustomType.DURATION, null),
        ResponseField.forCustomType("playlistUrl", "playlistUrl", null, false, CustomType.URL, null),
        ResponseField.forObject("compliance", "compliance", null, true, null),
        ResponseField.forList("availability", "availability", null, false, null),
        ResponseField.forBoolean("linearContent", "linearContent", null, false, null),
        ResponseField.forBoolean("visuallySigned", "visuallySigned", null, true, null),
        ResponseField.forObject("scheduleEvent", "scheduleEvent", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion7> {
        return ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }

      /**
       * Fields are read in descriptor order. Missing legacyId, playlistUrl, availability or
       * linearContent throws NullPointerException instead of yielding an object. The final
       * Fragments(reader) resolves to the companion invoke, because the constructor takes
       * VariantsFields, not a reader.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableVersion7 {
        return LatestAvailableVersion7(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
          reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
          reader.readObject<Compliance3>(RESPONSE_FIELDS[4]) { reader ->
            Compliance3.Mapper().map(reader)
          },
          // Every entry of the availability list is required
          reader.readList<Availability3>(RESPONSE_FIELDS[5]) { reader ->
            reader.readObject<Availability3> { reader ->
              Availability3.Mapper().map(reader)
            }
          }!!.map { it!! },
          reader.readBoolean(RESPONSE_FIELDS[6])!!, reader.readBoolean(RESPONSE_FIELDS[7]),
          reader.readObject<ScheduleEvent3>(RESPONSE_FIELDS[8]) { reader ->
            ScheduleEvent3.Mapper().map(reader)
          }, Fragments(reader))
      }
    }
  }

  /**
   * Same layout as the outer TitleFields for the special title variant, but typed with numbered
   * nested classes such as Brand3 and LatestAvailableVersion7; its marshaller writes the same
   * seventeen fields in the same index order before its fragments.
   */
  data class AsSpecial(
    val __typename: String,
    val titleType: TitleType,
    val ccid: String,
    val legacyId: String?,
    val brandLegacyId: String?,
    val title: String?,
    val brand: Brand3?,
    val merchandisingTags: List<MerchandisingTag3>,
    val nextAvailableTitle: NextAvailableTitle3?,
    val channel: Channel7?,
    val broadcastDateTime: Long?,
    val synopses: Synopses7,
    val imageUrl: String?,
    val regionalisation: Boolean,
    val latestAvailableVersion: LatestAvailableVersion7?,
    val contentOwner: String?,
    val partnership: String?,
    val fragments: Fragments
  ) : TitleFieldTitle {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], titleType.rawValue)
        writer.writeString(RESPONSE_FIELDS[2], ccid)
        writer.writeString(RESPONSE_FIELDS[3], legacyId)
        writer.writeString(RESPONSE_FIELDS[4], brandLegacyId)
        writer.writeString(RESPONSE_FIELDS[5], title)
        writer.writeObject(RESPONSE_FIELDS[6], brand?.marshaller())
        writer.writeList(RESPONSE_FIELDS[7], merchandisingTags) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        writer.writeObject(RESPONSE_FIELDS[8], nextAvailableTitle?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
        // A null broadcastDateTime is passed to writeCustom as is, so the field is written as
        // absent rather than skipped.
        writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, broadcastDateTime)
        writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
        writer.writeString(RESPONSE_FIELDS[12], imageUrl)
        writer.writeBoolean(RESPONSE_FIELDS[13], regionalisation)
        writer.writeObject(RESPONSE_FIELDS[14], latestAvailableVersion?.marshaller())
        writer.writeString(RESPONSE_FIELDS[15], contentOwner)
        writer.writeString(RESPONSE_FIELDS[16], partnership)
        fragments.marshaller().marshal(writer)
      }
    }
  }
}
