/*
 * Holds a required id and trial flag, with nullable title, offer, trial and button texts.
 */
package com.valbelio.itvplayer.core.model.subscription

data class SubscriptionInfo(
  val id: String,
  val hasTrial: Boolean,
  val title: String?,
  val offerText: String?,
  val trialText: String?,
  val trialSubText: String?,
  val buttonText: String?
)
