/*
 * Converts the Special fragment of a GraphQL response to and from Kotlin objects through Apollo's
 * reader and writer interfaces. The companion's invoke, wrapped by Mapper, reads each field from a
 * ResponseReader by its index in RESPONSE_FIELDS. marshaller writes the same fields back through a
 * ResponseWriter using the same indexes. Synopses and Genre are nested objects with their own
 * field tables, readers and marshallers, and the parent calls them when it reaches those fields.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.CustomType

/**
 * Holds one decoded Special: title and imageUrl may be null, while invoke always builds synopses
 * and the three lists as non-null values.
 */
data class SpecialInfo (
	val __typename: String = "Special",
	val title: String?,
	val tier: List<String>,
	val imageUrl: String?,
	val synopses: Synopses,
	val categories: List<Category>,
	val genres: List<Genre>
) : GraphqlFragment {
	/**
	 * Writes fields by position, so each index here must name the same field that invoke reads
	 * with that index.
	 */
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], this@SpecialInfo.__typename)
		writer.writeString(RESPONSE_FIELDS[1], this@SpecialInfo.title)
		// A null list writes no items, and each tier entry is written as the TIER custom scalar
		// rather than as a plain string.
		writer.writeList(RESPONSE_FIELDS[2], this@SpecialInfo.tier) { value, listItemWriter ->
				if(value != null) {
					for (v in value) {
						listItemWriter.writeCustom(CustomType.TIER, v)
					}
				}
		}
		// The cast holds because entry 3 is built with forCustomType, and that entry also carries
		// the imageType argument.
		writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@SpecialInfo.imageUrl)
		writer.writeObject(RESPONSE_FIELDS[4], this@SpecialInfo.synopses.marshaller())
		writer.writeList(RESPONSE_FIELDS[5], this@SpecialInfo.categories) { value, listItemWriter ->
				if(value != null) {
					for (v in value) {
						// Categories go out as their rawValue strings, which invoke later passes
						// back to Category.
						listItemWriter.writeString(v.rawValue)
					}
				}
		}
		writer.writeList(RESPONSE_FIELDS[6], this@SpecialInfo.genres) { value, listItemWriter ->
				if(value != null) {
					for (v in value) {
						listItemWriter.writeObject(v.marshaller())
					}
				}
		}
	}

	data class Synopses (
		val __typename: String = "Synopses",
		val ninety: String?,
		val thousand: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@Synopses.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this@Synopses.ninety)
			writer.writeString(RESPONSE_FIELDS[2], this@Synopses.thousand)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("ninety", "ninety", null, true, null),
					ResponseField.forString("thousand", "thousand", null, true, null))
			/**
			 * Only __typename is forced non-null, so a missing ninety or thousand gives null
			 * rather than an error.
			 */
			operator fun invoke(reader: ResponseReader): Synopses  {
				return Synopses(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					ninety = reader.readString(RESPONSE_FIELDS[1]),
					thousand = reader.readString(RESPONSE_FIELDS[2])
				)
			}
			fun Mapper(): ResponseFieldMapper<Synopses> {
				return ResponseFieldMapper { reader -> invoke(reader) }
			}
		}
	}

	data class Genre (
		val __typename: String = "Genre",
		val id: String,
		val name: String,
		val hubCategory: Boolean
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@Genre.__typename)
			writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Genre.id)
			writer.writeString(RESPONSE_FIELDS[2], this@Genre.name)
			writer.writeBoolean(RESPONSE_FIELDS[3], this@Genre.hubCategory)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forCustomType("id", "id", null, false, CustomType.GENREID, null),
					ResponseField.forString("name", "name", null, false, null),
					ResponseField.forBoolean("hubCategory", "hubCategory", null, false, null))
			/**
			 * Every Genre field is required, so a null from the reader makes a !! throw
			 * NullPointerException instead of returning a partial Genre.
			 */
			operator fun invoke(reader: ResponseReader): Genre  {
				return Genre(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
					name = reader.readString(RESPONSE_FIELDS[2])!!,
					hubCategory = reader.readBoolean(RESPONSE_FIELDS[3])!!
				)
			}
			fun Mapper(): ResponseFieldMapper<Genre> {
				return ResponseFieldMapper { reader -> invoke(reader) }
			}
		}
	}

	companion object {
		/**
		 * The boolean after the argument map marks a field as nullable; title and imageUrl are the
		 * only optional ones, which matches the nullable properties.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("title", "title", null, true, null),
				ResponseField.forList("tier", "tier", null, false, null),
				ResponseField.forCustomType("imageUrl", "imageUrl", mapOf("imageType" to "ITVX"), true, CustomType.URL, null),
				ResponseField.forObject("synopses", "synopses", null, false, null),
				ResponseField.forList("categories", "categories", null, false, null),
				ResponseField.forList("genres", "genres", null, false, null))
		/**
		 * Query text whose selections and imageType argument must stay in step with
		 * RESPONSE_FIELDS.
		 */
		val FRAGMENT_DEFINITION: String = """
fragment SpecialInfo on Special {
  __typename
  title
  tier
  imageUrl(imageType: ITVX)
  synopses {
    __typename
    ninety
    thousand
  }
  categories
  genres {
    __typename
    id
    name
    hubCategory
  }
}""".trimIndent()

		operator fun invoke(reader: ResponseReader): SpecialInfo  {
			return SpecialInfo(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				title = reader.readString(RESPONSE_FIELDS[1]),
				tier = reader.readList<String>(RESPONSE_FIELDS[2]) { reader: ResponseReader.ListItemReader ->
					reader.readCustomType<String>(CustomType.TIER)
				}!!.map { it!! },
				imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
				synopses = reader.readObject<Synopses>(RESPONSE_FIELDS[4]) { reader: ResponseReader ->
					Synopses.invoke(reader)
				}!!,
				categories = reader.readList<Category>(RESPONSE_FIELDS[5]) { reader: ResponseReader.ListItemReader ->
					Category.safeValueOf(reader.readString())
				}!!.map { it!! },
				genres = reader.readList<Genre>(RESPONSE_FIELDS[6]) { reader: ResponseReader.ListItemReader ->
					reader.readObject<Genre> { reader: ResponseReader ->
						Genre.invoke(reader)
					}
				}!!.map { it!! }
			)
		}
		/**
		 * Wraps invoke so Apollo can build a SpecialInfo from a reader while parsing a response.
		 */
		fun Mapper(): ResponseFieldMapper<SpecialInfo> {
			return ResponseFieldMapper { reader -> invoke(reader) }
		}
	}
}
