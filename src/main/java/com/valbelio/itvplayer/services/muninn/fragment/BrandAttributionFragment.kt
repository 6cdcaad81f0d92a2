/*
 * Holds brand attribution as plain immutable data: an attribution with an optional partnership and
 * content owner, each with an optional name and image URL.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment

data class BrandAttributionFragment(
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
