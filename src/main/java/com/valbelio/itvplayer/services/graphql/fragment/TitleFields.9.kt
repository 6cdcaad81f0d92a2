package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import com.valbelio.itvplayer.services.graphql.type.CustomType

data class TitleFields(
  val __typename: String,
  val ccid: String,
  val title: String?
) : GraphqlFragment {
  /**
   * Fields are written with the same descriptors and indices that invoke reads, so marshalled
   * output reads back into an equal object.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // This cast holds only because entry 1 was built with forCustomType, which carries the
        // CCID custom type.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
        writer.writeString(RESPONSE_FIELDS[2], title)
      }
    }
  }

  companion object {
    /**
     * Indices into this array are hard-coded in marshal and invoke, so entries must keep this
     * order. The false/true argument marks whether the field may be null.
     */
    @JvmField
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
      ResponseField.forString("title", "title", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): TitleFields {
      // Non-null fields are asserted with !!, so a response missing __typename or ccid throws
      // NullPointerException instead of producing a partial object.
      val typename: String = reader.readString(RESPONSE_FIELDS[0])!!
      val ccid: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      // title is declared nullable, so it is not asserted and null is kept as is.
      val title: String? = reader.readString(RESPONSE_FIELDS[2])
      return TitleFields(typename, ccid, title)
    }
  }

  /**
   * The __typename default applies only to direct construction. invoke always passes the value
   * read from the response.
   */
  data class Synopses2(
    val __typename: String = "Synopses",
    val ninety: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], ninety)
        }
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ninety", "ninety", null, true, null)
      )

      /**
       * Mapper wraps invoke so APIs that expect a ResponseFieldMapper can build a Synopses2 from a
       * reader.
       */
      fun Mapper(): ResponseFieldMapper<Synopses2> = ResponseFieldMapper.invoke {   Synopses2(it)  }

      operator fun invoke(reader: ResponseReader): Synopses2 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val ninety: String? = reader.readString(RESPONSE_FIELDS[1])
        return Synopses2(__typename, ninety)
      }
    }
  }

  data class LatestAvailableEpisode1(
    val __typename: String = "Episode",
    val ccid: String,
    val title: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
          writer.writeString(RESPONSE_FIELDS[2], title)
        }
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forString("title", "title", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<LatestAvailableEpisode1> =
          ResponseFieldMapper.invoke {   LatestAvailableEpisode1(it)  }

      operator fun invoke(reader: ResponseReader): LatestAvailableEpisode1 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val ccid: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title: String? = reader.readString(RESPONSE_FIELDS[2])
        return LatestAvailableEpisode1(__typename, ccid, title)
      }
    }
  }

  data class Genre1(
    val __typename: String = "Genre",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
        }
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Genre1> = ResponseFieldMapper.invoke {   Genre1(it)  }

      operator fun invoke(reader: ResponseReader): Genre1 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val name: String = reader.readString(RESPONSE_FIELDS[1])!!
        return Genre1(__typename, name)
      }
    }
  }

  data class Channel2(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The enum is written back as its rawValue string, matching how invoke reads it with
          // readString.
          writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
        }
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Channel2> = ResponseFieldMapper.invoke {   Channel2(it)  }

      operator fun invoke(reader: ResponseReader): Channel2 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        // The enum arrives as a plain string and is mapped with ChannelId.safeValueOf. The !!
        // still throws if the field is absent.
        val name: ChannelId = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        return Channel2(__typename, name)
      }
    }
  }
}
