package com.valbelio.itvplayer.core.domain.category.entity

/**
 * Parameters used when navigating to a category.
 */
data class CategoryNavigationParams(
  val categoryId: String,
  val shouldOpenAToZ: Boolean,
)
