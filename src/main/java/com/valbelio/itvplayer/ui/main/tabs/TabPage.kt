/*
 * Holds a tab's title, a fragment factory and the live fragment, if one exists.
 */
package com.valbelio.itvplayer.ui.main.tabs

import androidx.fragment.app.Fragment

class TabPage(
        val title: String,
        val initFragment: () -> Fragment,
        val contentDescription: String = title
){
    var fragment: TabbedFragment? = null
}
