package com.valbelio.itvplayer.ui.template.engine

import androidx.viewpager2.widget.ViewPager2

/**
 * A data class which can be used to configure the specific requirements for a ViewPager2,
 * e.g. the number of offscreen pages and a feedback mechanism when the pager
 * has scrolled onto a new page.
 *
 * @param viewPagerType Specifies the type of viewpager.
 * @param offScreenLimit The number of pages that should be retained to either side of the current
 * page in the view hierarchy in an idle state.
 * @param onPageChangeCallback provides a feedback mechanism from the ViewPager when the pager
 * has scrolled onto a new page.
 * @param isKidProfile specifies if the app is running in Kids mode.
 * @param shouldHideDownloadTab specifies if the download tab should be hidden.
 */
data class TemplateEngineViewPagerConfiguration(
    val viewPagerType: TemplateEngineViewPagerType,
    val offScreenLimit: Int,
    val onPageChangeCallback: ViewPager2.OnPageChangeCallback?,
    val isKidProfile: Boolean = false,
    val shouldHideDownloadTab: Boolean = false,
)
