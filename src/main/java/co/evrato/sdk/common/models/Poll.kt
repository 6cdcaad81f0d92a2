/*
 * Holds the state of one poll, identified by pollId, and notifies registered Callback listeners as
 * the poll moves through its lifecycle. Setup fields come from the secondary constructor or from
 * direct assignment. reveal, stop and votesBreakdown each log, overwrite their own fields, then
 * notify listeners through the MulticastListener. Because fields are assigned before listeners are
 * invoked, callbacks can read the new values.
 */
package co.evrato.sdk.common.models

import android.util.Log
import co.evrato.sdk.common.utils.Misc
import co.evrato.sdk.common.utils.MulticastListener
import java.util.HashMap

class Poll(val pollId: String) {
    var channel: String = ""
    var startTime: Long = 0
    var duration: Int = 0
    var question: String? = null
    var options: Array<String> = emptyArray()
    var param: String? = null
    var requiresValidatedUser: Boolean = false
    var minVoteOptions: Int = 0
    var maxVoteOptions: Int = 0
    var correctOption: Int = 0
    var revealTime: Long = 0
    var stopTime: Long = 0
    var counters: IntArray? = null
    var countersPerSource: Map<String, IntArray>? = null
    var votersPerSource: Map<String, Int>? = null
    var finalBreakdown: Boolean = false
    var votesBreakdownTime: Long = 0

    var listeners: MulticastListener<Callback>? = null

    constructor(
        channel: String,
        pollId: String,
        startTime: Long,
        duration: Int,
        question: String?,
        options: Array<String>,
        param: String?,
        requiresValidatedUser: Boolean,
        minVoteOptions: Int,
        maxVoteOptions: Int
    ) : this(pollId) {
        this.channel = channel
        this.startTime = startTime
        this.duration = duration
        this.question = question
        this.options = options
        this.param = param
        this.requiresValidatedUser = requiresValidatedUser
        this.minVoteOptions = minVoteOptions
        this.maxVoteOptions = maxVoteOptions
    }

    /**
     * The listener group is created on first use, so listeners stays null until add is called.
     * Until then, reveal, stop and votesBreakdown update state without notifying anyone.
     */
    fun add(listener: Callback) {
        if (listeners == null) {
            listeners = MulticastListener()
        }
        listeners?.add(listener)
    }

    /**
     * Two Poll objects with the same pollId are equal even if their counters, times or options
     * differ, so a set or map keyed by Poll holds one entry per id.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other !is Poll) false else pollId == other.pollId
    }

    /**
     * Derived from pollId alone so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return pollId.hashCode() * 31
    }

    /**
     * correctOption and revealTime are set before onRevealed runs, so a listener can read them
     * directly.
     */
    fun reveal(correctOption: Int, revealTime: Long) {
        Log.d(TAG, "poll=$pollId reveal correctOption=$correctOption")
        this.correctOption = correctOption
        this.revealTime = revealTime
        listeners?.invoke { obj: Callback -> obj.onRevealed() }
    }

    fun stop(stopTime: Long) {
        Log.d(TAG, "poll=$pollId stop")
        this.stopTime = stopTime
        listeners?.invoke { obj: Callback -> obj.onStopped() }
    }

    fun votesBreakdown(
        counters: IntArray,
        countersPerSource: HashMap<String, IntArray>,
        votersPerSource: Map<String, Int>,
        finalBreakdown: Boolean,
        votesBreakdownTime: Long
    ) {
        Log.d(
            TAG,
            "poll=$pollId votesBreakdown counters=${counters.contentToString()} countersPerSource=${
                Misc.getDebugString(
                    countersPerSource
                )
            } votersPerSource=${
                votersPerSource.entries.toTypedArray().contentToString()
            }"
        )
        // Each call replaces the previous breakdown whole rather than merging, so a source absent
        // from the new countersPerSource is gone from the stored map.
        this.counters = counters
        this.countersPerSource = countersPerSource
        this.votersPerSource = votersPerSource
        this.finalBreakdown = finalBreakdown
        this.votesBreakdownTime = votesBreakdownTime
        listeners?.invoke { obj: Callback -> obj.onVotesBreakdown() }
    }

    interface Callback {
        fun onRevealed()
        fun onStopped()
        fun onVotesBreakdown()
    }

    companion object {
        private const val TAG = "Poll"
    }
}
