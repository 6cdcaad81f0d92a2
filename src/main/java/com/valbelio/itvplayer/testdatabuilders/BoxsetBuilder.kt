/*
 * Builds Boxset values for tests, where both bounds start at 1 and are set together.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.Boxset

/**
 * Builder class for [Boxset]
 */
class BoxsetBuilder {

  private var from: Int = 1
  private var to: Int = 1

  fun build(): Boxset {
    return Boxset(
      from = from,
      to = to
    )
  }

  /**
   * Stores both values as given, with no check that from is at most to.
   */
  fun with(from: Int, to: Int): BoxsetBuilder {
    this.from = from
    this.to = to
    return this
  }

  companion object {

    @JvmStatic
    fun aBoxset(): BoxsetBuilder {
      return BoxsetBuilder()
    }
  }
}
