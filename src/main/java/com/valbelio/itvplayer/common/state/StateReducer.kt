package com.valbelio.itvplayer.common.state

/**
 * Works out one part [R] of a screen's state from the whole current state [S] and an event [E].
 */
interface StateReducer<S, E, R> {
    operator fun invoke(currentState: S, event: E): R
}
