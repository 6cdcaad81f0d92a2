/*
 * Immutable value pairing a category's id with its display name.
 */
package com.valbelio.itvplayer.domain.category.entity

data class CategoryDomainEntity(
    val categoryId: String,
    val categoryName: String
)
