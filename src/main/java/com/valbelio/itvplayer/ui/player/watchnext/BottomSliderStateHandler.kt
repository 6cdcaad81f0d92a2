package com.valbelio.itvplayer.ui.player.watchnext

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps track of the bottom slider [State] and works out the next one from the current [State]
 * and the requested [Action].
 *
 * The state is held in a [BehaviorSubject] which emits its new and last state:
 * - By listening to the state we can know where the slider currently is and act accordingly.
 * - Part of the logic is encapsulated into the "state change process" - when we call to change state we pass
 *   the [action] requested. With the current state available and the action requested we can link what to do.
 */
class BottomSliderStateHandler {

    /**
     * An action is used to request a change of [State].
     */
    enum class Action {
        USER_REQUEST_TO_OPEN, // User requests to open the slider.
        SWIPE_UP, // User swipes up on the layout.
        SWIPE_DOWN, // User swipes down on the layout.
        TAPPED, // User taps on the layout.
        AUTOMATIC_REQUEST_TO_OPEN_FULLY, // Request from code to open fully.
        AUTOMATIC_REQUEST_TO_OPEN, // Request from code to open.
        AUTOMATIC_REQUEST_TO_HIDE // Request from code to hide.
    }

    /**
     * Each state represents a different position of the bottom slider:
     * - [FULL] fully open
     * - [PEEKING] partly open
     * - [HIDDEN] hidden
     */
    enum class State {
        FULL, PEEKING, HIDDEN
    }

    /**
     * Starts HIDDEN. The subject always has a value and is never completed here, so lastState()
     * and handleAction() can read it without null checks.
     */
    private val state = BehaviorSubject.createDefault(State.HIDDEN)

    /**
     * Set when the user opens or expands the slider. While set, an automatic hide from FULL is
     * ignored.
     */
    private var shouldKeepOpen = false
    /**
     * Set when the user opens from HIDDEN or PEEKING via the button. A later close from FULL then
     * goes to HIDDEN rather than PEEKING.
     */
    private var openedFromButton = false

    fun handleAction(action: Action) {
        val newState = when (state.value ?: throw IllegalStateException()) {
            State.FULL -> when (action) {
                Action.USER_REQUEST_TO_OPEN, Action.SWIPE_UP -> State.FULL
                Action.TAPPED, Action.SWIPE_DOWN -> {
                    shouldKeepOpen = false
                    if (openedFromButton) {
                        openedFromButton = false
                        State.HIDDEN
                    } else {
                        State.PEEKING
                    }
                }
                // Automatic opens clear openedFromButton, so a later close falls back to PEEKING.
                // shouldKeepOpen is left as is.
                Action.AUTOMATIC_REQUEST_TO_OPEN_FULLY -> {
                    openedFromButton = false
                    State.FULL
                }
                Action.AUTOMATIC_REQUEST_TO_OPEN -> {
                    openedFromButton = false
                    State.FULL
                }
                // The user's own opening outranks an automatic hide.
                Action.AUTOMATIC_REQUEST_TO_HIDE -> if (shouldKeepOpen || openedFromButton) {
                    State.FULL
                } else {
                    State.HIDDEN
                }
            }
            State.PEEKING -> when (action) {
                Action.USER_REQUEST_TO_OPEN -> {
                    openedFromButton = true
                    State.FULL
                }
                Action.SWIPE_UP -> {
                    shouldKeepOpen = true
                    State.FULL
                }
                Action.SWIPE_DOWN -> State.PEEKING
                // Automatic opens never expand a peeking slider; only user actions reach FULL from
                // here.
                Action.AUTOMATIC_REQUEST_TO_OPEN -> State.PEEKING
                Action.AUTOMATIC_REQUEST_TO_OPEN_FULLY -> State.PEEKING
                Action.TAPPED -> {
                    shouldKeepOpen = true
                    State.FULL
                }
                Action.AUTOMATIC_REQUEST_TO_HIDE -> State.HIDDEN
            }
            State.HIDDEN -> when (action) {
                // Both flags are set, so closing from FULL goes straight to HIDDEN and automatic
                // hides are ignored.
                Action.USER_REQUEST_TO_OPEN, Action.SWIPE_UP, Action.TAPPED -> {
                    openedFromButton = true
                    shouldKeepOpen = true
                    State.FULL
                }
                Action.SWIPE_DOWN -> State.HIDDEN
                Action.AUTOMATIC_REQUEST_TO_OPEN_FULLY -> State.FULL
                Action.AUTOMATIC_REQUEST_TO_OPEN -> State.PEEKING
                Action.AUTOMATIC_REQUEST_TO_HIDE -> State.HIDDEN
            }
        }
        // Emits even when the state is unchanged; state() filters out the repeats.
        state.onNext(newState)
    }

    fun lastState(): State = state.value!!

    fun state(): Observable<State> = state.distinctUntilChanged()
}
