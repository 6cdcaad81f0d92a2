package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

data class TitleFields(
    val __typename: String = "Title",
    val ccid: String,
    val legacyId: String?,
    val title: String?,
    val latestAvailableVersion: LatestAvailableVersion1?
) : GraphqlFragment {

  data class MerchandisingTag2(
    val __typename: String = "MerchandisingTag",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MerchandisingTag2 {
        // Both fields are declared non-optional, so a missing value fails here with
        // NullPointerException.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        return MerchandisingTag2(
            __typename = __typename,
            id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<MerchandisingTag2> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  data class LatestAvailableVersion4(
    val __typename: String = "Version",
    val legacyId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds only while index 1 stays built with forCustomType; the value is written
        // through the scalar adapter for VERSIONLEGACYID.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.VERSIONLEGACYID, null)
      )

      operator fun invoke(reader: ResponseReader): LatestAvailableVersion4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return LatestAvailableVersion4(
            __typename = __typename,
            legacyId = legacyId
        )
      }

      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion4> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  data class NextAvailableTitle2(
    val __typename: String = "Title",
    val ccid: String,
    val legacyId: String?,
    val latestAvailableVersion: LatestAvailableVersion4?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
        // A null version passes a null marshaller, so the field is written as null.
        writer.writeObject(RESPONSE_FIELDS[3], latestAvailableVersion?.marshaller())
      }
    }

    companion object {
      /**
       * Order matters: invoke and marshaller address these entries by index, and indices 1 and 2
       * are cast to CustomTypeField, so reordering or swapping a factory makes those casts fail at
       * runtime.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): NextAvailableTitle2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The !! matches ccid being declared non-optional; a response without it throws
        // NullPointerException instead of building a partial title.
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // There is no !! here because legacyId is declared optional, so a null passes through to
        // the data class.
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        // The lambda runs only for a non-null object; a null or absent version yields null.
        val latestAvailableVersion = reader.readObject<LatestAvailableVersion4>(RESPONSE_FIELDS[3]) { reader ->
          LatestAvailableVersion4.invoke(reader)
        }
        return NextAvailableTitle2(
            __typename = __typename,
            ccid = ccid,
            legacyId = legacyId,
            latestAvailableVersion = latestAvailableVersion
        )
      }

      fun Mapper(): ResponseFieldMapper<NextAvailableTitle2> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }
}
