package com.valbelio.itvplayer.core.domain.category.entity

import com.valbelio.itvplayer.core.model.feed.CategoryId

/**
 * Class representing the domain category entity.
 * @param id The id of the category.
 * @param name The name of the category.
 */
data class CategoryDomainEntity(
  val id: CategoryId,
  val name: String,
)
