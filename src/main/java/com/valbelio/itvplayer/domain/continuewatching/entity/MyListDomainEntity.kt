package com.valbelio.itvplayer.domain.continuewatching.entity

import com.valbelio.itvplayer.entities.feed.Tier

/**
 * Class that represents a MyList entity in the domain layer.
 */
data class MyListDomainEntity(
    val programmeId: String,
    val programmeTitle: String,
    val synopsis: String,
    val channel: String,
    val imageLink: String,
    val dateAdded: Long,
    val tier: Tier
)
