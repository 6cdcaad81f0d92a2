/*
 * Converts a GraphQL collection item between Apollo response readers and writers. Each nested data
 * class pairs a RESPONSE_FIELDS array with an invoke that reads and a marshaller that writes. Both
 * index that array by position, so the array order is the contract the two directions share. The
 * outer invoke reads the typename, the item type and an optional image URL, then passes the same
 * reader to Fragments. AsBrandCollectionItem is the variant for the BrandCollectionItem typename
 * and carries a nested BrandItem object that has its own marshaller.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import com.valbelio.itvplayer.services.graphql.type.CollectionItemType
import com.valbelio.itvplayer.services.graphql.type.CustomType

/**
 * Holds the fields every collection item shares, plus the fragment data built from the same
 * reader; itemType arrives as a raw string and is converted with CollectionItemType.safeValueOf.
 */
data class CollectionItemFields(
  val __typename: String,
  val itemType: CollectionItemType,
  val imageUrl: String?,
  val fragments: Fragments
) : GraphqlFragment {
  /**
   * Lets type-specific variants such as AsBrandCollectionItem be written back through a single
   * marshaller call, whatever their concrete type.
   */
  interface CollectionItemFieldCollectionItem {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class LatestAvailableVersion5(
    val __typename: String = "Version",
    val legacyId: String
  ) {
    /**
     * Writes in the same index order as RESPONSE_FIELDS; legacyId goes out as a custom scalar, so
     * index 1 must stay a CustomTypeField or the cast throws ClassCastException.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false,
            CustomType.VERSIONLEGACYID, null)
      )

      /**
       * Wraps invoke so the class can be handed to code that expects a ResponseFieldMapper; every
       * companion below repeats this pattern.
       */
      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion5> = ResponseFieldMapper { invoke(it) }

      /**
       * Both fields are declared non-nullable, so a missing value makes the !! throw
       * NullPointerException instead of yielding a partial object.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableVersion5 =
          LatestAvailableVersion5(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
          )
    }
  }

  data class MerchandisingTag4(
    val __typename: String = "MerchandisingTag",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], id)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<MerchandisingTag4> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): MerchandisingTag4 =
          MerchandisingTag4(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readString(RESPONSE_FIELDS[1])!!
          )
    }
  }

  data class Channel6(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    /**
     * The name field is declared as an enum but written as its rawValue string, which is the form
     * invoke reads back before converting it with ChannelId.safeValueOf.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], name.rawValue)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Channel6> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Channel6 =
          Channel6(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readString(RESPONSE_FIELDS[1])!!.let { ChannelId.safeValueOf(it) }
          )
    }
  }


  data class AsBrandCollectionItem(
    val __typename: String = "BrandCollectionItem",
    val itemType: CollectionItemType,
    val imageUrl: String?,
    val brandItem: BrandItem
  ) : CollectionItemFieldCollectionItem {
    /**
     * Mirrors invoke index for index: 0 is the typename, 1 the itemType raw string, 2 the nullable
     * imageUrl, and 3 the nested brandItem written through its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
      // imageUrl is the only field declared nullable (the fourth argument is true), so null passes
      // straight through here and invoke reads it without !!.
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, imageUrl)
      it.writeObject(RESPONSE_FIELDS[3], brandItem.marshaller())
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("itemType", "itemType", null, false, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", null, true, CustomType.URL, null),
        ResponseField.forObject("brandItem", "brandItem", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsBrandCollectionItem> = ResponseFieldMapper { invoke(it) }

      /**
       * For a payload with typename BrandCollectionItem and no image, this yields imageUrl = null,
       * while a missing brandItem still fails on the !!.
       */
      operator fun invoke(reader: ResponseReader): AsBrandCollectionItem =
          AsBrandCollectionItem(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readString(RESPONSE_FIELDS[1])!!.let { CollectionItemType.safeValueOf(it) },
              reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
              reader.readObject(RESPONSE_FIELDS[3]) { BrandItem(it) }!!
          )
    }
  }

  companion object {
    /**
     * Index 3 reuses the __typename key as an inline-fragment condition that matches only
     * BrandCollectionItem; invoke never reads it directly and instead passes the reader on to
     * Fragments.
     */
    @JvmField
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("itemType", "itemType", null, false, null),
      ResponseField.forCustomType("imageUrl", "imageUrl", null, true, CustomType.URL, null),
      ResponseField.forInlineFragment("__typename", "__typename", listOf(ResponseField.Condition
          .typeCondition(arrayOf("BrandCollectionItem"))))
    )

    fun Mapper(): ResponseFieldMapper<CollectionItemFields> = ResponseFieldMapper { invoke(it) }

    /**
     * Kotlin evaluates the arguments left to right, so indices 0 to 2 are read before
     * Fragments(reader) consumes the same reader.
     */
    operator fun invoke(reader: ResponseReader): CollectionItemFields =
        CollectionItemFields(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])!!.let { CollectionItemType.safeValueOf(it) },
            reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
            Fragments(reader)
        )
  }
}
