package com.valbelio.itvplayer.ui.main.categories

import com.valbelio.itvplayer.ui.main.tabs.TabPage
import com.valbelio.itvplayer.ui.main.tabs.TabbedFragment

internal interface CategoriesView : TabbedFragment {

    /**
     * The view is notified that it can init its Tab Bar
     */
    fun initTabs(tabPages: Array<TabPage>, selectedIndex: Int)

    /**
     * The view is notified that it can load
     */
    fun startLoading()

    /**
     * The view is notified that data has been populated
     */
    fun loadSuccess()

    /**
     * The view is notified that an error has occured
     */
    fun loadError(callback: () -> Unit)

}
