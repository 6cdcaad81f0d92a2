/*
 * Models a page's load outcome as loading, an error with an optional cause, or a list of items.
 */
package com.valbelio.itvplayer.ui.main.myitv

sealed class MyItvPageViewState<out T> {
    object Loading : MyItvPageViewState<Nothing>()

    data class Error(val e: Throwable? = null) : MyItvPageViewState<Nothing>()

    data class Success<T>(val itemsList: List<T>) : MyItvPageViewState<T>()
}
