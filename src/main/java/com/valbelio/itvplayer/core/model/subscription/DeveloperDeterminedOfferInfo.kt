package com.valbelio.itvplayer.core.model.subscription

/**
 * Info about a developer determined offer.
 *
 * @param type Monthly or Yearly.
 * @param id Id of the offer.
 * @param startDate The date from which the offer is available.
 * @param endDate The date after which the offer is no longer available.
 * @param briefLegalCopy Lines of legal copy.
 * @param freeTrial whether it is free trial
 */
data class DeveloperDeterminedOfferInfo(
  val type: Type,
  val id: String,
  val startDate: Long?,
  val endDate: Long,
  val briefLegalCopy: List<String>?,
  val freeTrial:Boolean
) {

  /**
   * Only these two periods exist; any exhaustive when over Type must change if one is added.
   */
  enum class Type {
    MONTHLY, YEARLY
  }
}
