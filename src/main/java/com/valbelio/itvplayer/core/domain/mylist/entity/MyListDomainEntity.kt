package com.valbelio.itvplayer.core.domain.mylist.entity

import com.valbelio.itvplayer.core.model.feed.Tier

/** Data entity which represents the My List item in the domain layer */
data class MyListDomainEntity(
  /** Programme id */
  val programmeId: String,
  /** Programme title */
  val programmeTitle: String,
  /** Synopsis */
  val synopsis: String,
  /** Channel */
  val channel: String,
  /** Image link */
  val imageLink: String,
  /** Time when it was added to MyList */
  val dateAdded: Long,
  /** Tier */
  val tier: Tier,
  /** Partnership */
  val partnership: String? = null,
  /** Content (sub-)owner */
  val contentOwner: String? = null,
  val ccid: String
)
