/*
 * Holds the seven values of a clip read from a response, and only duration may be null.
 */
package com.valbelio.itvplayer.services.shortform.fragment

import com.apollographql.apollo.api.Fragment

data class ClipFields(
  val ccid: String,
  val title: String,
  val dateTime: Long,
  val description: String,
  val playlistLink: String,
  val image: String,
  val duration: Int?
) : Fragment.Data
