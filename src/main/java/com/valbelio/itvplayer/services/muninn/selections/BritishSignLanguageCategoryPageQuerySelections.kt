/*
 * Builds the Apollo compiled selections for a sign-language category page, with brands and
 * unbranded titles both filtered by visuallySigned true and by the tiers, features and broadcaster
 * variables. Brand and title items go through the shared category-page fragment selections, each
 * preceded by __typename so the parser can pick the fragment by type.
 */
package com.valbelio.itvplayer.services.muninn.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.fragment.selections.CategoryPageBrandFieldsSelections
import com.valbelio.itvplayer.services.muninn.fragment.selections.CategoryPageTitleFieldsSelections
import com.valbelio.itvplayer.services.muninn.type.Brand
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Query
import com.valbelio.itvplayer.services.muninn.type.Title

object BritishSignLanguageCategoryPageQuerySelections {
  /**
   * Only objects whose __typename is Brand take the fields of CategoryPageBrandFieldsSelections.
   */
  private val brandSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", type = GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder(typeCondition = "Brand", possibleTypes = listOf("Brand"))
          .selections(CategoryPageBrandFieldsSelections.__root)
          .build()
  )


  /**
   * Episode, Special and Film are the only concrete types that receive
   * CategoryPageTitleFieldsSelections.
   */
  private val titleSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", type = GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder(typeCondition = "Title", possibleTypes = listOf("Episode", "Special", "Film"))
          .selections(CategoryPageTitleFieldsSelections.__root)
          .build()
  )


  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("brands", type = Brand.type.notNull().list().notNull())
          .arguments(
              listOf(
                  CompiledArgument.Builder(Query.__brands_filter).value(mapOf("tiers" to CompiledVariable("tiers"),"features" to CompiledVariable("features"),"visuallySigned" to true,"broadcaster" to CompiledVariable("broadcaster")))
                      .build(),
                  CompiledArgument.Builder(Query.__brands_sortBy).value("TITLE_ASC")
                      .build()
              )
          )
          .selections(brandSelections)
          .build(),
      CompiledField.Builder("titles", type = Title.type.notNull().list().notNull())
          .arguments(
              listOf(
                  CompiledArgument.Builder(Query.__titles_filter).value(mapOf("tiers" to CompiledVariable("tiers"),"features" to CompiledVariable("features"),"visuallySigned" to true,"broadcaster" to CompiledVariable("broadcaster"),"available" to "NOW","hasBrand" to false))
                      .build()
              )
          )
          .selections(titleSelections)
          .build()
  )
}
