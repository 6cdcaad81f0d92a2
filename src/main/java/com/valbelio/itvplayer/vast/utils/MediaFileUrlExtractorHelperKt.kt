/*
 * Media file id values that the helper matches, ignoring case and surrounding spaces.
 */
@file:JvmName("MediaFileUrlExtractorHelperKt")

package com.valbelio.itvplayer.vast.utils

const val MP4_H_264_MAIN = "MP4_H.264_MAIN"

const val MP4_H_264_BASELINE = "MP4_H.264_BASELINE"
