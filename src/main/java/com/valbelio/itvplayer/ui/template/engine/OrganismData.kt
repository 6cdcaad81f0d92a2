/*
 * Load states: Idle before work, Loading per emitted item, Failure with its error, Complete with
 * final data.
 */
package com.valbelio.itvplayer.ui.template.engine

sealed class OrganismData<T> {
    data class Idle<T>(val data: EmptyLiveData<Unit>? = null) : OrganismData<T>()
    data class Loading<T>(val data: T) : OrganismData<T>()
    data class Failure<T>(val throwable: Throwable) : OrganismData<T>()
    data class Complete<T>(val data: T) : OrganismData<T>()
}
