/*
 * Lets layouts bind a String to the bannerMessage attribute, which is passed to setBannerText.
 */
package com.valbelio.itvplayer.ui.common.views.hubplusbanner

import androidx.databinding.BindingAdapter

/**
 * Binding for message property
 */
@BindingAdapter("bannerMessage")
fun HubPlusBannerView.setBannerMessage(bannerMessage: String) {
    setBannerText(bannerMessage)
}
