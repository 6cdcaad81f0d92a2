/*
 * Converts between JSON and the NewsCategoryLatestProgrammeQuery result types, in both directions.
 * Data reads three required lists, bycategories, bytitles and byids, and hands each element to the
 * Bycategory, Bytitle or Byid adapter. Each element adapter first reads __typename, then rewinds
 * the reader to the start of the same object so that a fragment adapter can read the whole object
 * again. Bycategory and Byid use the brand-fields fragment, and Bytitle uses the title-fields
 * fragment. That rewind depends on Data wrapping each element adapter with obj(true), which
 * buffers the object. Writing keeps the same split: __typename is written first, then the fragment
 * adapter writes its fields into the same JSON object.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.NewsCategoryLatestProgrammeQuery
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFieldsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFieldsImpl_ResponseAdapter
import com.apollographql.apollo.api.missingField

object NewsCategoryLatestProgrammeQuery_ResponseAdapter {
    object Data : Adapter<NewsCategoryLatestProgrammeQuery.Data> {
        /**
         * A name's position in this list is the index selectName returns, so 0, 1 and 2 must stay
         * in step with the when branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("bycategories", "bytitles", "byids")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsCategoryLatestProgrammeQuery.Data {
            var _bycategories: List<NewsCategoryLatestProgrammeQuery.Bycategory>? = null
            var _bytitles: List<NewsCategoryLatestProgrammeQuery.Bytitle>? = null
            var _byids: List<NewsCategoryLatestProgrammeQuery.Byid>? = null
            // Fields are read in whatever order they arrive. The loop stops once selectName gives
            // a value not matched below, and any field never seen stays null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element so that Bycategory.fromJson can rewind, and
                    // list() reads a JSON array of non-null elements.
                    0 -> _bycategories = Bycategory.obj(true).list().fromJson(reader, customScalarAdapters)
                    1 -> _bytitles = Bytitle.obj(true).list().fromJson(reader, customScalarAdapters)
                    2 -> _byids = Byid.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three lists are required. For example, a response with bycategories and byids
            // but no bytitles ends the loop with _bytitles still null, and the missingField error
            // for bytitles is thrown after the whole object has been read.
            return NewsCategoryLatestProgrammeQuery.Data(
                bycategories = _bycategories ?: throw missingField(reader, "bycategories"),
                bytitles = _bytitles ?: throw missingField(reader, "bytitles"),
                byids = _byids ?: throw missingField(reader, "byids")
            )
        }

        /**
         * Writes the three lists in RESPONSE_NAMES order, using the same buffered element adapters
         * as fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsCategoryLatestProgrammeQuery.Data) {
            writer.name("bycategories")
            Bycategory.obj(true).list().toJson(writer, customScalarAdapters, value.bycategories)
            writer.name("bytitles")
            Bytitle.obj(true).list().toJson(writer, customScalarAdapters, value.bytitles)
            writer.name("byids")
            Byid.obj(true).list().toJson(writer, customScalarAdapters, value.byids)
        }
    }

    object Bycategory : Adapter<NewsCategoryLatestProgrammeQuery.Bycategory> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsCategoryLatestProgrammeQuery.Bycategory {
            // __typename is read here only to fill the result; the fragment adapter below reads
            // the object again from its start.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves back to the start of this buffered object. Without this step the fragment
            // adapter would begin where the loop stopped and would miss the object's fields.
            reader.rewind()
            val _categoryPageBrandFields = CategoryPageBrandFieldsImpl_ResponseAdapter.CategoryPageBrandFields.fromJson(reader, customScalarAdapters)
            return NewsCategoryLatestProgrammeQuery.Bycategory(
                __typename = __typename ?: throw missingField(reader, "__typename"),
                categoryPageBrandFields = _categoryPageBrandFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsCategoryLatestProgrammeQuery.Bycategory) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // There is no writer.name call here, because the fragment adapter writes its fields
            // straight into the current object, next to __typename.
            CategoryPageBrandFieldsImpl_ResponseAdapter.CategoryPageBrandFields.toJson(writer, customScalarAdapters, value.categoryPageBrandFields)
        }
    }

    /**
     * Has the same shape as Bycategory, but the rest of each element is read through the
     * title-fields fragment adapter instead of the brand-fields one.
     */
    object Bytitle : Adapter<NewsCategoryLatestProgrammeQuery.Bytitle> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsCategoryLatestProgrammeQuery.Bytitle {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _categoryPageTitleFields = CategoryPageTitleFieldsImpl_ResponseAdapter.CategoryPageTitleFields.fromJson(reader, customScalarAdapters)
            return NewsCategoryLatestProgrammeQuery.Bytitle(
                __typename = __typename ?: throw missingField(reader, "__typename"),
                categoryPageTitleFields = _categoryPageTitleFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsCategoryLatestProgrammeQuery.Bytitle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CategoryPageTitleFieldsImpl_ResponseAdapter.CategoryPageTitleFields.toJson(writer, customScalarAdapters, value.categoryPageTitleFields)
        }
    }

    /**
     * Works the same way as Bycategory, including the brand-fields fragment, but builds a Byid.
     */
    object Byid : Adapter<NewsCategoryLatestProgrammeQuery.Byid> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsCategoryLatestProgrammeQuery.Byid {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Relies on the buffering from Byid.obj(true) in Data, since the reader must be able
            // to return to the object's start.
            reader.rewind()
            val _categoryPageBrandFields = CategoryPageBrandFieldsImpl_ResponseAdapter.CategoryPageBrandFields.fromJson(reader, customScalarAdapters)
            return NewsCategoryLatestProgrammeQuery.Byid(
                __typename = __typename ?: throw missingField(reader, "__typename"),
                categoryPageBrandFields = _categoryPageBrandFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsCategoryLatestProgrammeQuery.Byid) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CategoryPageBrandFieldsImpl_ResponseAdapter.CategoryPageBrandFields.toJson(writer, customScalarAdapters, value.categoryPageBrandFields)
        }
    }
}
