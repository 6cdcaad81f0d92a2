/*
 * Callbacks the presenter uses: loading, refreshed sections, and errors with retry.
 */
package com.valbelio.itvplayer.ui.main.dontmiss

interface DontMissView {
    fun startLoading()

    fun updateSections()

    fun loadError(callback: () -> Unit)
}
