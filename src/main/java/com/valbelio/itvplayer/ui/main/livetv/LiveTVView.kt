package com.valbelio.itvplayer.ui.main.livetv

import com.valbelio.itvplayer.ui.main.tabs.TabPage

/**
 * Live TV Main Tab view contract.
 */
interface LiveTVView {

    fun loadSuccess()

    /**
     * The callback retries the load.
     */
    fun loadError(callback: () -> Unit)

    fun startLoading()

    /**
     * Tabs follow the channel order.
     */
    fun initTabs(tabPages: Array<TabPage>, isKidProfile: Boolean)
}
