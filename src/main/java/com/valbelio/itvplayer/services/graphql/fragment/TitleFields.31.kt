/*
 * Converts a GraphQL title object between Apollo's response reader and writer and Kotlin data
 * classes. TitleFields holds only __typename and title, while AsSpecial holds seventeen scalar,
 * object and list fields plus a nested Fragments that carries SpecialInfo, read from the same
 * object. Each class keeps a RESPONSE_FIELDS array, and its companion invoke reads fields by index
 * from that array. Its marshaller then writes them back with the same indices and in the same
 * order, so the array, the reader and the writer must stay aligned.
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
 * Implements GraphqlFragment so Apollo can read and write it as a fragment; __typename must be
 * present, while title may be null.
 */
data class TitleFields(
        val __typename: String,
        val title: String?
) : GraphqlFragment {

  /**
   * AsSpecial implements this, so code holding a TitleFieldTitle can write it back through
   * marshaller() without knowing its concrete class.
   */
  interface TitleFieldTitle {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Constructor parameters follow RESPONSE_FIELDS indices 0 to 16 in order; fragments has no entry
   * in that array and is read separately from the same reader.
   */
  data class AsSpecial(
          val __typename: String,
          val type: TitleType,
          val genre: String,
          val dateReleased: String?,
          val episodeOrdinal: String?,
          val title: String?,
          val brand: Brand3?,
          val merchandisingTags: List<MerchandisingTag3>,
          val nextAvailableTitle: NextAvailableTitle3?,
          val channel: Channel7?,
          val publishedAt: Long?,
          val synopses: Synopses7,
          val ratingClasses: String?,
          val isExclusive: Boolean,
          val latestAvailableVersion: LatestAvailableVersion7?,
          val seasonNumber: String?,
          val next: String?,
          val fragments: Fragments
  ) : TitleFieldTitle {
    // Holds the SpecialInfo fragment read from the same object.
    data class Fragments(
            val specialInfo: SpecialInfo
    ) {
      companion object {
        /**
         * Holds a single fragment entry keyed on __typename, which invoke passes to readFragment
         * to build SpecialInfo.
         */
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename",
                        null)
        )

        /**
         * Wraps invoke so it can be handed to Apollo wherever a ResponseFieldMapper is expected.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes SpecialInfo mandatory: if readFragment returns null, building Fragments
          // throws NullPointerException.
          val specialInfo = reader.readFragment<SpecialInfo>(RESPONSE_FIELDS[0]) { reader ->
            SpecialInfo(reader)
          }!!
          return Fragments(
                  specialInfo = specialInfo
          )
        }
      }

      /**
       * Delegates to SpecialInfo's own marshaller, so the fragment's fields are written into the
       * writer passed in rather than under a key of their own.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(specialInfo.marshaller())
        }
      }
    }

    companion object {
      /**
       * The nullable flag (fourth argument) matches the nullability of each constructor parameter.
       * Custom types are JSON except publishedAt, which is LONG. Inserting or removing an entry
       * shifts every later index used by invoke and marshaller.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename",
                      null, false, null),
              ResponseField.forEnum("type", "type", null,
                      false, null),
              ResponseField.forCustomType("genre", "genre", null,
                      false, CustomType.JSON, null),
              ResponseField.forCustomType("dateReleased", "dateReleased",
                      null, true, CustomType.JSON, null),
              ResponseField.forCustomType("episodeOrdinal", "episodeOrdinal",
                      null, true, CustomType.JSON, null),
              ResponseField.forString("title", "title", null,
                      true, null),
              ResponseField.forObject("brand", "brand", null,
                      true, null),
              ResponseField.forList("merchandisingTags", "merchandisingTags",
                      null, false, null),
              ResponseField.forObject("nextAvailableTitle", "nextAvailableTitle",
                      null, true, null),
              ResponseField.forObject("channel", "channel", null,
                      true, null),
              ResponseField.forCustomType("publishedAt", "publishedAt",
                      null, true, CustomType.LONG, null),
              ResponseField.forObject("synopses", "synopses", null,
                      false, null),
              ResponseField.forCustomType("ratingClasses", "ratingClasses",
                      null, true, CustomType.JSON, null),
              ResponseField.forBoolean("isExclusive", "isExclusive", null,
                      false, null),
              ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion",
                      null, true, null),
              ResponseField.forCustomType("seasonNumber", "seasonNumber",
                      null, true, CustomType.JSON, null),
              ResponseField.forCustomType("next", "next", null,
                      true, CustomType.JSON, null)
      )

      /**
       * Mapper form of invoke, used where Apollo expects a ResponseFieldMapper for AsSpecial.
       */
      fun Mapper(): ResponseFieldMapper<AsSpecial> = ResponseFieldMapper.invoke {
        AsSpecial(it)
      }

      /**
       * Reads each field at its fixed index. The casts to CustomTypeField hold because those exact
       * indices were built with forCustomType. The type arrives as a string and is converted with
       * TitleType.safeValueOf. Fragments is read last from the same reader.
       */
      operator fun invoke(reader: ResponseReader): AsSpecial = reader.run {
        // Non-nullable fields (__typename, type, genre, merchandisingTags, synopses, isExclusive) are
        // unwrapped with !!, so a null or missing value throws NullPointerException.
        // merchandisingTags also throws if the list itself or any of its elements is null.
        AsSpecial(
                __typename = readString(RESPONSE_FIELDS[0])!!,
                type = readString(RESPONSE_FIELDS[1])!!.let{ TitleType.safeValueOf(it) },
                genre = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                dateReleased = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                episodeOrdinal = readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
                title = readString(RESPONSE_FIELDS[5]),
                brand = readObject<Brand3>(RESPONSE_FIELDS[6]) { reader ->
                  Brand3(reader)
                },
                merchandisingTags = readList<MerchandisingTag3>(RESPONSE_FIELDS[7]) { reader ->
                  reader.readObject { reader ->
                      MerchandisingTag3(reader)
                  }
                }!!.map { it!! },
                nextAvailableTitle = readObject<NextAvailableTitle3>(RESPONSE_FIELDS[8]) { reader ->
                  NextAvailableTitle3(reader)
                },
                channel = readObject<Channel7>(RESPONSE_FIELDS[9]) { reader ->
                  Channel7(reader)
                },
                publishedAt = readCustomType<Long>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField),
                synopses = readObject<Synopses7>(RESPONSE_FIELDS[11]) { reader ->
                  Synopses7(reader)
                }!!,
                ratingClasses = readCustomType<String>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField),
                isExclusive = readBoolean(RESPONSE_FIELDS[13])!!,
                latestAvailableVersion = readObject<LatestAvailableVersion7>(RESPONSE_FIELDS[14]) { reader ->
                  LatestAvailableVersion7(reader)
                },
                seasonNumber = readCustomType<String>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField),
                next = readCustomType<String>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField),
                fragments = Fragments(reader)
        )
      }
    }

    /**
     * Writes fields in index order 0 to 16. Nullable nested objects pass a null marshaller through
     * ?. instead of calling it.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes the enum's rawValue, the string form that invoke reads for index 1.
        writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
        writer.writeCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, genre)
        writer.writeCustomType(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, dateReleased)
        writer.writeCustomType(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, episodeOrdinal)
        writer.writeString(RESPONSE_FIELDS[5], title)
        writer.writeObject(RESPONSE_FIELDS[6], brand?.marshaller())
        // Each tag is written as one list item using its own marshaller; value?.forEach writes no
        // items when the lambda receives null.
        writer.writeList(RESPONSE_FIELDS[7], merchandisingTags) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[8], nextAvailableTitle?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
        writer.writeCustomType(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, publishedAt)
        writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
        writer.writeCustomType(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, ratingClasses)
        // isExclusive is written to the response field named "isExclusive", the same field it is read
        // from at index 13.
        writer.writeBoolean(RESPONSE_FIELDS[13], isExclusive)
        writer.writeObject(RESPONSE_FIELDS[14], latestAvailableVersion?.marshaller())
        writer.writeCustomType(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, seasonNumber)
        writer.writeCustomType(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, next)
        // Runs after the seventeen fields and uses the same writer, so SpecialInfo's output
        // follows them in that object.
        fragments.marshaller().marshal(writer)
      }
    }
  }

  /**
   * Two entries: __typename is non-nullable and title is nullable, matching the constructor.
   */
  companion object {
    @JvmField
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null,
                    false, null),
            ResponseField.forString("title", "title", null, true, null)
    )

    /**
     * A missing __typename throws NullPointerException through !!, while a missing title simply
     * becomes null.
     */
    operator fun invoke(reader: ResponseReader): TitleFields = reader.run {
      TitleFields(
              __typename = readString(RESPONSE_FIELDS[0])!!,
              title = readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * Writes the same two fields back in array order, passing title even when it is null.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
    }
  }
}
