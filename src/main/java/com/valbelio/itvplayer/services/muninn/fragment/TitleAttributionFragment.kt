/*
 * Holds a title's parsed attribution. The attribution object is always present, and its optional
 * partnership and content owner each carry a name and an appsRoku image URL.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment

data class TitleAttributionFragment(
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
