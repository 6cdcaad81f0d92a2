/*
 * Holds the parsed shape of a series attribution: an attribution that is always present, holding
 * an optional partnership and an optional content owner, each with a name and an optional appsRoku
 * image URL.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment

data class SeriesAttributionFragment(
  val attribution: Attribution
) : Fragment.Data {
  data class Attribution(
    val partnership: Partnership?,
    val contentOwner: ContentOwner?
  )

  data class Partnership(
    val name: String?,
    val imageUrls: ImageUrls?
  )

  data class ImageUrls(
    val appsRoku: String?
  )

  data class ContentOwner(
    val name: String?,
    val imageUrls: ImageUrls1?
  )

  data class ImageUrls1(
    val appsRoku: String?
  )
}
