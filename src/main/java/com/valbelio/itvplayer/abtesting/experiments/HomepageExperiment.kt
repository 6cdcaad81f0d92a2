/*
 * Exposes one read-only variant value, either DontMissPage or NewHomePage.
 */
package com.valbelio.itvplayer.abtesting.experiments

interface HomepageExperiment {

  val abVariant: Variant

  enum class Variant {
    DontMissPage,
    NewHomePage
  }

}
