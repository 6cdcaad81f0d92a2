/*
 * Tracks tab selection as a tree. The root holds the main tabs, and its live TV, categories and
 * myITV children hold their own sub-tabs. Each node stores a selected child index, and the current
 * page is the leaf reached by following those indices down. Every selection compares the leaf
 * before and after, then calls onPageDeselected and onPageSelected on the fragments. Main tabs
 * must be attached first, because the child getters index into the root. The tree survives state
 * saves, but its TabPages do not.
 */
package com.valbelio.itvplayer.ui.main.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable

class TabPageManager {
    private var mainNode = TabNode(null)

    /**
     * Resolved on each access from the companion indices, so this throws until attachMainTabPages
     * has filled the root.
     */
    private val categoriesNode: TabNode get() = mainNode.children[CATEGORIES_INDEX]
    private val myItvNode: TabNode get() = mainNode.children[MY_ITV_INDEX]
    private val liveTVNode: TabNode get() = mainNode.children[LIVE_TV_INDEX]

    /**
     * Trims or grows children to match tabs, reusing existing nodes and their selection and
     * replacing only the TabPage. The default applies only when the node has no valid selection.
     * Example: three restored children selecting 2, then four tabs with default 0, keeps 2 and
     * returns 2.
     */
    private fun attachTabs(tabNode: TabNode, tabs: Array<TabPage>, selectedIndex: Int): Int {
        if (tabs.size < tabNode.children.size) {
            tabNode.children = tabNode.children.dropLast(tabNode.children.size - tabs.size).toMutableList()
        }
        tabs.forEachIndexed { index, tab ->
            val child = tabNode.children.getOrNull(index)
            if (child == null) {
                tabNode.children.add(TabNode(tab))
            } else {
                child.tab = tab
            }
        }
        if (selectedIndex > -1 && selectedIndex < tabNode.children.size) {
            if (tabNode.selectedIndex == -1 || tabNode.selectedIndex >= tabNode.children.size) {
                tabNode.selectedIndex = selectedIndex
            }
        }
        return tabNode.selectedIndex
    }

    val currentNode: TabNode get() = getLastDescendant(tabNode = mainNode)

    /**
     * Attach necessary child nodes to myITV,
     * @see MY_ITV_INDEX in companion object of [TabPageManager] for definition
     */
    private fun attachMyItvNodes() {
        // Two placeholder children for the myITV sub-pages, whose TabPages are filled in later.
        if (myItvNode.children.isEmpty()) {
            myItvNode.children = mutableListOf(TabNode(null), TabNode(null))
        }
    }

    fun attachMainTabPages(tabPages: Array<TabPage>, defaultIndex: Int, liveTVIndex: Int, categoriesIndex: Int, myITVIndex: Int) {
        // Companion fields, so these indices are shared by every TabPageManager.
        LIVE_TV_INDEX = liveTVIndex
        CATEGORIES_INDEX = categoriesIndex
        MY_ITV_INDEX = myITVIndex
        attachTabs(mainNode, tabPages, defaultIndex)
        attachMyItvNodes()
    }

    fun attachLiveTVTabs(tabPages: Array<TabPage>, defaultIndex: Int) = attachTabs(liveTVNode, tabPages, defaultIndex)
    fun attachCategoryTabs(tabPages: Array<TabPage>, defaultIndex: Int) = attachTabs(categoriesNode, tabPages, defaultIndex)
    fun attachMyItvTabs(tabPages: Array<TabPage>, defaultIndex: Int) = attachTabs(myItvNode, tabPages, defaultIndex)

    /**
     * Clears the previously selected sub-page and installs a TabPage wrapping the given fragment
     * at index. The index must exist among myItvNode's children, or this throws.
     */
    fun attachAndSelectMyItvSubPage(index: Int, fragment: TabbedFragment) {
        if (myItvNode.selectedIndex != index) {
            myItvNode.children.getOrNull(myItvNode.selectedIndex)?.let {
                it.isSelected = false
                it.tab = null
            }
        }
        myItvNode.selectedIndex = index
        myItvNode.children[index].tab = TabPage(
                "",
                { fragment as Fragment }
        ).also { it.fragment = fragment }
        selectTabNode(myItvNode, index)
    }

    /**
     * If any level's index changed, or the new leaf was never marked selected, the old leaf is
     * deselected. The new leaf is then marked and notified, but only when it has a live fragment;
     * onAfterPageSelected runs even when nothing changed.
     */
    private fun selectTabNode(tabNode: TabNode, index: Int) {
        val lastSelectedPage = currentNode
        val hasChanged = setTabNodeSelectedIndex(tabNode, index)
        val newSelectedNode = currentNode
        if (hasChanged || !newSelectedNode.isSelected) {
            deselectTabNode(lastSelectedPage)
            newSelectedNode.tab?.fragment?.run {
                newSelectedNode.isSelected = true
                onPageSelected()
            }
        }
        newSelectedNode.tab?.fragment?.onAfterPageSelected()
    }


    /**
     * Snapshots all four indices, so a change at any level counts. For example, moving live TV
     * from sub-tab 0 to 1 returns true while the main tab stays the same.
     */
    private fun setTabNodeSelectedIndex(tabNode: TabNode, index: Int): Boolean {
        val mainIndex = mainNode.selectedIndex
        val subIndex = liveTVNode.selectedIndex
        val gridIndex = categoriesNode.selectedIndex
        val myItvIndex = myItvNode.selectedIndex

        tabNode.selectedIndex = index

        return mainIndex != mainNode.selectedIndex ||
                subIndex != liveTVNode.selectedIndex ||
                gridIndex != categoriesNode.selectedIndex ||
                myItvIndex != myItvNode.selectedIndex
    }

    fun selectMainTab(index: Int) = selectTabNode(mainNode, index)

    fun selectTabInLiveTVPage(index: Int) = selectTabNode(liveTVNode, index)

    fun selectTabInCategoriesPage(index: Int) = selectTabNode(categoriesNode, index)

    fun selectTabInMyItvPage(index: Int) = selectTabNode(myItvNode, index)

    /**
     * Stops at a node with no child at its selected index, such as -1, and returns that node.
     */
    private fun getLastDescendant(tabNode: TabNode): TabNode {
        return tabNode.children.getOrNull(tabNode.selectedIndex)?.let { getLastDescendant(it) } ?: tabNode
    }

    /**
      * Use this method to ask the visible fragment to deselect itself on behalf of [TabPageManager].
      * This causes TabPageManager to believe that the page that is about to finish deselecting is no longer
      * selected.
      */
    fun deselectMainDescendantTab() = deselectTabNode(getLastDescendant(mainNode))

    fun deselectCurrentTab() = deselectTabNode(currentNode)

    private fun deselectTabNode(tabNode: TabNode) {
        if (tabNode.isSelected) {
            tabNode.isSelected = false
            tabNode.tab?.fragment?.onPageDeselected()
        }
    }

    /**
     * Replaces the whole tree; transient TabPage links come back null, so tabs must be attached
     * again afterwards.
     */
    fun restoreInstanceState(savedInstanceState: Bundle?): Bundle? {
        savedInstanceState?.apply {
            mainNode = getSerializable(EXTRA_MAIN_TAB_NODE) as TabNode
        }
        return savedInstanceState
    }

    fun saveInstanceState(outState: Bundle) {
        outState.putSerializable(EXTRA_MAIN_TAB_NODE, mainNode)
    }

    /**
     * Runs selection again once fragments exist, so the current leaf gets marked and notified.
     */
    fun tabReady() {
        // select the selected main tab again to update its selection status
        mainNode.let { selectTabNode(it, it.selectedIndex) }
    }

    /**
     * isSelected records that onPageSelected was delivered and not yet undone by onPageDeselected.
     */
    class TabNode (@Transient var tab: TabPage?, var children: MutableList<TabNode> = ArrayList()) : Serializable {
        var selectedIndex: Int = -1
        var isSelected = false
    }

    companion object {

        @JvmField
        var MY_ITV_INDEX: Int = -1

        @JvmField
        var LIVE_TV_INDEX: Int = -1

        @JvmField
        var CATEGORIES_INDEX = -1

        private const val EXTRA_MAIN_TAB_NODE = "EXTRA_MAIN_TAB_NODE"
    }
}
