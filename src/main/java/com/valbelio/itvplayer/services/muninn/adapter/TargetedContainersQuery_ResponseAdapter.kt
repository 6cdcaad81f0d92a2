/*
 * Converts the JSON response of TargetedContainersQuery to and from its model. Data reads the
 * targetedContainers list, and TargetedContainer reads each element. Each element is buffered by
 * obj(true) because TargetedContainer.fromJson picks out __typename and then rewinds the reader to
 * read the ContentFields fragment from the same object. toJson writes __typename and then the
 * fragment's fields into that same object.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.TargetedContainersQuery
import com.valbelio.itvplayer.services.muninn.fragment.ContentFieldsImpl_ResponseAdapter

object TargetedContainersQuery_ResponseAdapter {
  object Data : Adapter<TargetedContainersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "targetedContainers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TargetedContainersQuery.Data {
      var targetedContainers: List<TargetedContainersQuery.TargetedContainer?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is required, but nullable() lets each element be null. For example,
          // [null, {...}] gives a two-entry list whose first entry is null.
          0 -> targetedContainers =
              TargetedContainer.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when the key never appeared, so the constructor always gets a non-null
      // list.
      if (targetedContainers == null) {
        missingField(reader, "targetedContainers")
      }

      return TargetedContainersQuery.Data(
          targetedContainers = targetedContainers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TargetedContainersQuery.Data
    ) {
      writer.name("targetedContainers")
      TargetedContainer.obj(true).nullable().list().toJson(writer,
          customScalarAdapters, value.targetedContainers)
    }
  }

  object TargetedContainer : Adapter<TargetedContainersQuery.TargetedContainer> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TargetedContainersQuery.TargetedContainer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of this element so ContentFields can read its keys again. This works
      // because Data reads each element through obj(true).
      reader.rewind()
      val contentFields =
          ContentFieldsImpl_ResponseAdapter.ContentFields.fromJson(reader, customScalarAdapters)

      // The fragment is read before this check, so an error inside ContentFields surfaces before a
      // missing __typename is reported.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return TargetedContainersQuery.TargetedContainer(
          __typename = __typename,
          contentFields = contentFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TargetedContainersQuery.TargetedContainer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into this same object, with no field name of its own.
      ContentFieldsImpl_ResponseAdapter.ContentFields.toJson(writer, customScalarAdapters,
          value.contentFields)
    }
  }
}
