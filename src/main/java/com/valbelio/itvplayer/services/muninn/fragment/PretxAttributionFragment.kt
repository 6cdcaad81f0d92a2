/*
 * Holds the parsed attribution fragment: a required attribution whose content owner, name, image
 * URLs and appsRoku may each be null.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment

data class PretxAttributionFragment(
  val attribution: Attribution,
) : Fragment.Data {

  data class Attribution(
    val contentOwner: ContentOwner?,
  )

  data class ContentOwner(
    val name: String?,
    val imageUrls: ImageUrls?,
  )

  data class ImageUrls(
    val appsRoku: String?,
  )
}
