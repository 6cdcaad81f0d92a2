/*
 * Builds AdItem values for tests: the builder holds every field with a default, its chained
 * setters return the same instance, and build() passes the current values to a new AdItem, so one
 * builder can produce several items.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.ad.AdClickThrough
import com.valbelio.itvplayer.entities.ad.AdError
import com.valbelio.itvplayer.entities.ad.AdImpression
import com.valbelio.itvplayer.entities.ad.AdItem
import com.valbelio.itvplayer.entities.ad.AdType
import com.valbelio.itvplayer.entities.ad.AdVerificationScript
import com.valbelio.itvplayer.entities.ad.Event

class AdItemBuilder {

  /**
   * Stays null unless with() is called, so default items carry no click-through.
   */
  private var adClickThrough: AdClickThrough? = null
  private var adErrors: List<AdError> = listOf()
  private var events: List<Event> = listOf()
  private var adImpressions: List<AdImpression> = listOf()
  private var skipAd: Boolean = false
  private var type = AdType.ADVERT
  /**
   * Defaults to an empty string rather than null, and withMediaUrl(null) sets it to null.
   */
  private var mediaUrl: String? = ""
  private var duration = 0L
  private var verificationScripts: List<AdVerificationScript> = listOf()

  fun build(): AdItem {
    return AdItem(
        type = type,
        mediaUrl = mediaUrl,
        adClickThrough = adClickThrough,
        adEvents = events,
        adErrors = adErrors,
        adImpressions = adImpressions,
        adSkip = skipAd,
        duration = duration,
        adVerificationScript = verificationScripts
    )
  }

  /**
   * Only ever sets the flag to true, and no method here turns it back off, so a non-skippable item
   * needs a fresh builder.
   */
  fun isSkipAd(): AdItemBuilder {
    this.skipAd = true
    return this
  }

  /**
   * Builds the given click-through builder at once, so changes made to that builder after this
   * call do not reach this ad item.
   */
  fun with(adClickThrough: AdClickThroughBuilder): AdItemBuilder {
    this.adClickThrough = adClickThrough.build()
    return this
  }

  /**
   * The list is kept as passed, with no copy made here, and build() hands that same list on.
   */
  fun withErrors(adErrors: List<AdError>): AdItemBuilder {
    this.adErrors = adErrors
    return this
  }

  fun withEvents(events: List<Event>): AdItemBuilder {
    this.events = events
    return this
  }

  fun withImpressions(adImpressions: List<AdImpression>): AdItemBuilder {
    this.adImpressions = adImpressions
    return this
  }

  fun withMediaUrl(mediaUrl: String?): AdItemBuilder {
    this.mediaUrl = mediaUrl
    return this
  }

  fun withType(type: AdType): AdItemBuilder {
    this.type = type
    return this
  }

  fun withVerificationScripts(adVerificationScript: List<AdVerificationScript>): AdItemBuilder {
    this.verificationScripts = adVerificationScript
    return this
  }

  companion object {

    @JvmStatic
    fun anAdItem(): AdItemBuilder = AdItemBuilder()
  }
}
