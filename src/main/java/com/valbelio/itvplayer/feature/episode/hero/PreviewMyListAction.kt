/*
 * A (MyListState) -> Unit object whose invoke does nothing.
 */
package com.valbelio.itvplayer.feature.episode.hero

import com.valbelio.itvplayer.feature.episode.entity.MyListState

object PreviewMyListAction : (MyListState) -> Unit {
    override fun invoke(myListState: MyListState) {
    }
}
