/*
 * Lists the two screen states the presenter can switch between, each returning a TabbedFragment.
 */
package com.valbelio.itvplayer.ui.main.myitv

import com.valbelio.itvplayer.ui.main.tabs.TabbedFragment

interface MyItvView {
    fun showLastWatchedState(): TabbedFragment
    fun showValuePropositionState(): TabbedFragment
}
