package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

// Nested fragment types, each with its response fields, marshaller and mapper.
class CollectionItemFields(
  val __typename: String
) : GraphqlFragment {

  data class LatestAvailableVersion4(
    val __typename: String = "Version",
    val ccid: String,
    val legacyId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LatestAvailableVersion4.__typename)
      val fields = RESPONSE_FIELDS
      writer.writeCustom(fields[1] as ResponseField.CustomTypeField,
          this@LatestAvailableVersion4.ccid)
      writer.writeCustom(fields[2] as ResponseField.CustomTypeField,
          this@LatestAvailableVersion4.legacyId)
    }

    companion object {
      /**
       * Both the marshaller and invoke read these fields by index, so reordering this array breaks
       * reading and writing of every field.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
          ResponseField.forCustomType("legacyId", "legacyId", null, false,
              CustomType.VERSIONLEGACYID, null)
          )

      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion4> = object :
          ResponseFieldMapper<LatestAvailableVersion4> {
        // Delegates to invoke so both ways of parsing share one code path.
        override fun map(reader: ResponseReader): LatestAvailableVersion4 = invoke(reader)
      }

      /**
       * Every field here is declared non-optional, so a missing or null value fails at the !! with
       * a NullPointerException instead of returning a partial object.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableVersion4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fields = RESPONSE_FIELDS
        // Both values are declared as custom scalars but read as String, so whatever adapter is
        // registered for CCID and VERSIONLEGACYID must produce a String.
        val ccid = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<String>(fields[2] as ResponseField.CustomTypeField)!!
        return LatestAvailableVersion4(__typename, ccid, legacyId)
      }
    }
  }

  data class Synopses5(
    val __typename: String = "Synopses",
    val ninety: String?,
    val epg: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Synopses5.__typename)
      val fields = RESPONSE_FIELDS
      writer.writeString(fields[1], this@Synopses5.ninety)
      writer.writeString(fields[2], this@Synopses5.epg)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("ninety", "ninety", null, true, null),
          ResponseField.forString("epg", "epg", null, true, null)
          )

      fun Mapper(): ResponseFieldMapper<Synopses5> = object :
          ResponseFieldMapper<Synopses5> {
        override fun map(reader: ResponseReader): Synopses5 = invoke(reader)
      }

      /**
       * Only __typename is required; ninety and epg are optional and are passed through as null
       * when absent.
       */
      operator fun invoke(reader: ResponseReader): Synopses5 {
        val __typename = reader.readString(Synopses5.RESPONSE_FIELDS[0])!!
        val fields = Synopses5.RESPONSE_FIELDS
        val ninety = reader.readString(fields[1])
        val epg = reader.readString(fields[2])
        return Synopses5(__typename, ninety, epg)
      }
    }
  }
}
