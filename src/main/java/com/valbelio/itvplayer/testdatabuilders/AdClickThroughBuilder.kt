/*
 * Builds AdClickThrough values for tests, where the with-methods set one field and return the same
 * builder for chaining before build().
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.ad.AdClickThrough

class AdClickThroughBuilder {

  /**
   * Nullable, so withText(null) gives an item with no text.
   */
  var text: String? = ""
  var url = ""

  fun build(): AdClickThrough {
    return AdClickThrough(
      text = text,
      url = url
    )
  }

  fun withText(text: String?): AdClickThroughBuilder {
    this.text = text
    return this
  }

  fun withUrl(url: String): AdClickThroughBuilder {
    this.url = url
    return this
  }

  companion object {

    @JvmStatic
    fun anAdClickThrough(): AdClickThroughBuilder = AdClickThroughBuilder()
  }
}
