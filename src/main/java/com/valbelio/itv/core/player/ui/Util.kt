/*
 * Provides small helpers for the player UI: formatters that turn milliseconds into text for
 * visible labels or for TalkBack speech, a composable that mirrors the latest lifecycle event into
 * Compose state, and an extension that runs an action once a lifecycle reaches a target state.
 */
package com.valbelio.itv.core.player.ui

import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.valbelio.itvplayer.core.player.ui.R
import com.valbelio.itvplayer.core.ui.talkback.getTimeDuration
import unnamed.TimeDurationFormatter

internal fun getDefaultLabelFormatter(
    includeHours: Boolean,
    padMinutes: Boolean = true
): (Long) -> String = TimeDurationFormatter(includeHours, padMinutes)

/**
 * Each unit's count is both the plural quantity and the format argument, so a 1 h 2 min 5 s
 * duration yields hours, minutes and seconds texts joined by commas.
 */
internal fun getTalkbackFormatter(resources: Resources): (Long) -> String = { timeMs ->
    val timeDuration = getTimeDuration(timeMs)
    val minutesText = resources.getQuantityString(R.plurals.talkback_duration_minutes, timeDuration.minutes, timeDuration.minutes)
    val secondsText = resources.getQuantityString(R.plurals.talkback_duration_seconds, timeDuration.seconds, timeDuration.seconds)
    // Hours are spoken only when non-zero; minutes and seconds always are.
    if (timeDuration.hours > 0) {
        val hoursText = resources.getQuantityString(R.plurals.talkback_duration_hours, timeDuration.hours, timeDuration.hours)
        "$hoursText, $minutesText, $secondsText"
    } else {
        "$minutesText, $secondsText"
    }
}

@Composable
internal fun observeAsState(
    lifecycle: Lifecycle
): State<Lifecycle.Event> {
    // Remember the current lifecycle event
    val state: MutableState<Lifecycle.Event> =
        remember { mutableStateOf(Lifecycle.Event.ON_ANY) }

    // Keyed on lifecycle so that switching lifecycles removes the old observer and registers a new
    // one.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event -> state.value = event }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    return state
}

internal fun Lifecycle.triggerWhenAtLeast(
    targetState: Lifecycle.State = Lifecycle.State.RESUMED,
    action: () -> Unit
) {
    // If the lifecycle is already at or past the target, the action runs at once and no observer
    // is added.
    if (currentState.isAtLeast(targetState)) {
        action()
        return
    }

    // Only CREATED, STARTED and RESUMED map to a trigger event, and any other target returns
    // without adding an observer.
    val eventTrigger = when (targetState) {
        Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
        Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
        Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
        else -> return
    }
    addObserver(
        object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == eventTrigger) {
                    action()
                    // The observer removes itself, so the action runs at most once.
                    source.lifecycle.removeObserver(this)
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // On destroy the observer is dropped without running the action.
                    source.lifecycle.removeObserver(this)
                }
            }
        }
    )
}
