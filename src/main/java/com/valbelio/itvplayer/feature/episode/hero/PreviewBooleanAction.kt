/*
 * A (Boolean) -> Unit object whose invoke ignores the value.
 */
package com.valbelio.itvplayer.feature.episode.hero

object PreviewBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
