package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

data class TitleFields(
  public val __typename: String,
  public val ccid: String,
  public val legacyId: String?,
  public val title: String?,
  public val latestAvailableVersion: LatestAvailableVersion1?
) : GraphqlFragment {
  public companion object {
    /**
     * Reader and marshaller look fields up by position, so entries must keep this order. Inserting
     * one shifts every index used below. The fourth argument marks whether the field may be null.
     */
    public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
      ResponseField.forCustomType("legacyId", "legacyId", null, true,
          CustomType.TITLELEGACYID, null),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true,
          null)
    )

    public fun Mapper(): ResponseFieldMapper<TitleFields> = object : ResponseFieldMapper<TitleFields> {
      public override fun map(reader: ResponseReader): TitleFields {
        // Non-null fields end in !!, so a response lacking __typename or ccid throws here instead
        // of building a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readCustomType accepts only a CustomTypeField, hence the cast. The id is kept as a plain
        // String, not a dedicated type.
        val ccid = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[3])
        // A null latestAvailableVersion in the response stays null, and the lambda is not run.
        val latestAvailableVersion =
            reader.readObject<LatestAvailableVersion1>(RESPONSE_FIELDS[4]) { reader ->
          LatestAvailableVersion1(reader)
        }
        return TitleFields(__typename, ccid, legacyId, title, latestAvailableVersion)
      }
    }
  }

  /**
   * Writes in the same order and at the same indexes the mapper reads, so a mapped object marshals
   * back to the same shape.
   */
  public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
    it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
    it.writeString(RESPONSE_FIELDS[3], title)
    // A null version is written as a null object rather than being left out.
    it.writeObject(RESPONSE_FIELDS[4], latestAvailableVersion?.marshaller())
  }

  /**
   * The default __typename matches the schema type, so callers can build one without passing it.
   */
  public data class MerchandisingTag3(
    public val __typename: String = "MerchandisingTag",
    public val id: String
  ) {
    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null)
      )

      /**
       * invoke lets a reader build the type as if by constructor. Parent readObject lambdas rely
       * on this.
       */
      public operator fun invoke(reader: ResponseReader): MerchandisingTag3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        return MerchandisingTag3(__typename, id)
      }

      /**
       * Delegates to invoke, so both entry points parse the same way.
       */
      public fun Mapper(): ResponseFieldMapper<MerchandisingTag3> = object :
          ResponseFieldMapper<MerchandisingTag3> {
        public override fun map(reader: ResponseReader): MerchandisingTag3 =
            Companion.invoke(reader)
      }
    }

    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], id)
    }
  }

  public data class LatestAvailableVersion6(
    public val __typename: String = "Version",
    public val legacyId: String
  ) {
    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false,
            CustomType.VERSIONLEGACYID, null)
      )

      public operator fun invoke(reader: ResponseReader): LatestAvailableVersion6 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val legacyId = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        return LatestAvailableVersion6(__typename, legacyId)
      }

      public fun Mapper(): ResponseFieldMapper<LatestAvailableVersion6> = object :
          ResponseFieldMapper<LatestAvailableVersion6> {
        public override fun map(reader: ResponseReader): LatestAvailableVersion6 =
            Companion.invoke(reader)
      }
    }

    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
    }
  }

  public data class NextAvailableTitle3(
    public val __typename: String = "Title",
    public val ccid: String,
    public val legacyId: String?,
    public val latestAvailableVersion: LatestAvailableVersion6?
  ) {
    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID,
            null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true,
            null)
      )

      public operator fun invoke(reader: ResponseReader): NextAvailableTitle3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ccid = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        // The version sits at index 3 here, not 4 as in TitleFields, because this type has no
        // title.
        val latestAvailableVersion =
            reader.readObject<LatestAvailableVersion6>(RESPONSE_FIELDS[3]) { reader ->
          LatestAvailableVersion6(reader)
        }
        // legacyId may be null, but ccid never is, because the !! above enforces it.
        return NextAvailableTitle3(__typename, ccid, legacyId, latestAvailableVersion)
      }

      public fun Mapper(): ResponseFieldMapper<NextAvailableTitle3> = object :
          ResponseFieldMapper<NextAvailableTitle3> {
        public override fun map(reader: ResponseReader): NextAvailableTitle3 =
            Companion.invoke(reader)
      }
    }

    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      // A missing version is written as a null object
      it.writeObject(RESPONSE_FIELDS[3], latestAvailableVersion?.marshaller())
    }
  }
}
