/*
 * Defines device spec strings giving width, height, density and orientation for previews of phone,
 * foldable and larger screens.
 */
package com.valbelio.itvplayer.core.ui.preview

/**
 * Unlike the other specs, this one sets no dpi value.
 */
const val PHONE_SPEC =
  "spec:width=720dp,height=1280dp,orientation=portrait"

const val PHONE_SCROLLABLE_SPEC =
  "spec:width=360dp,height=1200dp,dpi=480,orientation=portrait"

const val PHONE_LANDSCAPE_SPEC =
  "spec:width=720dp,height=1280dp,dpi=480,orientation=landscape"

const val FOLDABLE_SPEC =
  "spec:width=673dp,height=841dp,dpi=480,orientation=portrait"

const val PORTRAIT_SMALL_SPEC =
  "spec:width=1024dp,height=600dp,dpi=480,orientation=portrait"

const val PORTRAIT_SPEC =
  "spec:width=1280dp,height=980dp,dpi=480,orientation=portrait"

const val LANDSCAPE_SPEC =
  "spec:width=1280dp,height=980dp,dpi=480,orientation=landscape"
