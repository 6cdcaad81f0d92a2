/*
 * Builds the view pager setup for the My ITV screen from two boolean arguments, and sends tab
 * selections on to tracking. newInstance stores the flags in the arguments Bundle, and onCreate
 * reads them back into a TemplateEngineViewPagerConfiguration for the base fragment. The
 * page-change callback turns the selected position into a header title. It passes that title to
 * onMyItvTabSelected, which notifies the base class first and the view model second.
 */
package com.valbelio.itvplayer.ui.main.myitv.pager

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.valbelio.itvplayer.ui.template.engine.TemplateEngineViewPagerConfiguration
import com.valbelio.itvplayer.ui.template.engine.TemplateEngineViewPagerType
import com.valbelio.itvplayer.ui.template.view.TemplateEngineFragment

class MyItvPagerFragment : TemplateEngineFragment<MyItvPagerViewModel>() {

    override var templateEngineViewPagerConfiguration: TemplateEngineViewPagerConfiguration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are nullable Booleans: with no arguments Bundle they are null, and the "==
        // true" checks in the constructor call below turn null into false.
        val hasKidsProfile = arguments?.getBoolean(MY_ITV_PAGE_ACTIVITY_IS_KID_PROFILE_EXTRA)
        val shouldHideDownloadTab =
            arguments?.getBoolean(MY_ITV_PAGE_ACTIVITY_IS_PREMIUM_DISABLE_AND_AVOD_USER_EXTRA)
        this.templateEngineViewPagerConfiguration =
            TemplateEngineViewPagerConfiguration(
                templateEngineViewPagerType = TemplateEngineViewPagerType.MY_ITV,
                offset = OFFSCREEN_PAGE_LIMIT,
                pageChangeCallback =
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // getOrNull skips positions with no header, so with three headers a
                            // position of 3 sends nothing instead of throwing.
                            viewPagerHeaders.getOrNull(position)
                                ?.let { currentHeader ->
                                    onMyItvTabSelected(tabName = currentHeader.title)
                                }
                        }
                    },
                hasKidsProfile = hasKidsProfile == true,
                shouldHideDownloadTab= shouldHideDownloadTab == true
            )
    }

    /**
     * The title must equal one of MyItvPagerViewModel's tab constants exactly, or the tracking
     * call throws IllegalArgumentException from inside the page callback.
     */
    fun onMyItvTabSelected(tabName: String) {
        super.onTabSelected(tabName)
        viewModel.sendTabSelectedTrackingEvent(tabName = tabName)
    }

    override fun getViewModelClass(): Class<MyItvPagerViewModel> = MyItvPagerViewModel::class.java

    companion object {

        const val MY_ITV_PAGE_ACTIVITY_IS_KID_PROFILE_EXTRA =
            "MY_ITV_PAGE_ACTIVITY_IS_KID_PROFILE_EXTRA"

        const val MY_ITV_PAGE_ACTIVITY_IS_PREMIUM_DISABLE_AND_AVOD_USER_EXTRA =
            "MY_ITV_PAGE_ACTIVITY_IS_PREMIUM_DISABLE_AND_AVOD_USER_EXTRA "

        /**
         * Passed as the pager's offset, so up to two pages on each side of the current one can
         * stay built.
         */
        const val OFFSCREEN_PAGE_LIMIT = 2
        fun newInstance(isKidProfile: Boolean?, shouldHideDownloadTab: Boolean) =
            MyItvPagerFragment().apply {
                arguments = Bundle().apply {
                    // A null kid-profile flag is stored as false, matching how onCreate treats a
                    // missing value.
                    putBoolean(MY_ITV_PAGE_ACTIVITY_IS_KID_PROFILE_EXTRA, isKidProfile ?: false)
                    putBoolean(MY_ITV_PAGE_ACTIVITY_IS_PREMIUM_DISABLE_AND_AVOD_USER_EXTRA, shouldHideDownloadTab)
                }
            }
    }
}
