/*
 * Banner view that uses data binding to inflate the Hub+ banner layout into itself and puts
 * caller-supplied text into its text view. The bannerMessage binding adapter reaches it through
 * setBannerText.
 */
package com.valbelio.itvplayer.ui.common.views.hubplusbanner

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.DataBindingUtil

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherView
import com.valbelio.itvplayer.ui.databinding.CommonHubplusBannerBinding
import com.valbelio.itvplayer.ui.library.extensions.getLayoutInflater

/**
 * Banner displaying a Hub+ message
 */
class HubPlusBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : MotherView(context, attrs, defStyleAttr) {

    /**
     * Attached to this view at construction, so setBannerText works as soon as the view exists.
     */
    private val binding: CommonHubplusBannerBinding =
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.common_hubplus_banner, this, true)

    /**
     * Set the banner text
     *
     * @param bannerText the text to display
     */
    fun setBannerText(bannerText: String) {
        binding.bannerText.text = bannerText
    }

}
