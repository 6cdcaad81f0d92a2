/*
 * Turns the text frames of one transport connection into a channel-and-poll client. open looks up
 * a Config in the configs map and, on its single-thread executor, creates a ConnectionManager
 * whose observer URL-decodes each frame, parses it into a Message and passes it to
 * onMessageReceived. That method answers the auth handshake, resubscribes channels and flushes
 * queued frames on authok, and keeps the polls list up to date. Any other message class goes to
 * the registered listeners. The subscribed channels, unsent frames and polls outlive reconnections
 * and are cleared only by close.
 */
package co.evrato.sdk.connectkit

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log

import co.evrato.sdk.common.enums.ConnectionState
import co.evrato.sdk.common.interfaces.ConnectKitAPI
import co.evrato.sdk.common.interfaces.ConnectKitListener
import co.evrato.sdk.common.models.Message
import co.evrato.sdk.common.models.Poll
import co.evrato.sdk.common.models.Signature
import co.evrato.sdk.common.utils.LocalStorage
import co.evrato.sdk.common.utils.Misc
import co.evrato.sdk.common.utils.MulticastListener
import co.evrato.sdk.connectkit.core.ConnectionManager
import co.evrato.sdk.connectkit.core.transport.websocket.Websocket
import co.evrato.sdk.connectkit.models.Config
import co.evrato.sdk.connectkit.util.Backoff

import com.google.gson.Gson

import java.util.LinkedList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

@SuppressLint("LogConditional")
class ConnectKit(val cacheDirPath: String) : ConnectKitAPI
{
    private val gson = Gson()

    private val backoff = Backoff()

    private val listeners = MulticastListener<ConnectKitListener>()

    // Nullable so close can shut the executor down and a later open can create a new one.
    private var executor: ScheduledExecutorService? = Executors.newSingleThreadScheduledExecutor()

    // Raw frames the transport failed to send, kept in order until the next authok sends them or
    // close clears them.
    private val unsentMessages = LinkedList<String>()

    // Channel of the latest auth message, used as the target of login.
    private var authChannel = ""

    // Taken from the first auth message and then kept, so each later handshake sends the same
    // session id.
    private var sessionId: String? = null

    // Server clock minus local clock in milliseconds, set on each authok and added by
    // getServerTime.
    internal var serverTimeShift: Long = 0

    private val configs = HashMap<String, Config>()

    // Reset by open, so the first authok after open reports a fresh connection and later ones
    // report a reinit.
    private var initialized = false
    private var loginCallback: ((Boolean) -> Unit)? = null
    // Subscribed channels without duplicates, subscribed again after every authok.
    private val channels = LinkedList<String>()
    private val polls: MutableList<Poll> = ArrayList()
    // Channel of the most recently created poll; vote sends every vote there.
    private var pollChannel = ""
    private var state = ConnectionState.DISCONNECTED

    override var identifier: String = "monterosakit.connect.default"
    override fun getState() = state
    override fun getSessionId() = sessionId

    companion object {
        val TAG: String = ConnectKit::class.java.simpleName
    }

    // region ConnectionManager
    private var connectionManager: ConnectionManager? = null
    private val connectionManagerObserver: ConnectionManager.Observer = object : ConnectionManager.Observer {
        override fun onTransportFailedToSendMessage(message: String) {
            Log.d(TAG, "onTransportFailedToSendMessage message=$message")
            unsentMessages.add(message)
        }

        override fun onTransportMessageReceived(message: String) {
            // Frames arrive URL-encoded, so they are decoded before stringToMessage splits them on
            // '/'.
            onMessageReceived(Uri.decode(message).stringToMessage())
        }

        override fun onTransportScheduleReconnect(backoff: Long) {
            Log.d(TAG, "onScheduleReinit backoff=${"%.1fs".format(backoff / 1000f)}")
            val s = ConnectionState.getConnectingState(backoff)
            updateState(s)
        }
    }
    // endregion

    private fun onMessageReceived(message: Message) {
        Log.d(TAG, "onMessageReceived message=$message")
        when (message.klass) {
            "auth" -> {
            authChannel = message.channel
            // The session id is the first '|' field of the auth body; any other fields are
            // ignored.
            val sessionId = message.body.split("|")[0]
            if (this.sessionId == null) {
                this.sessionId = sessionId
                LocalStorage(cacheDirPath).writeString("key_session_id", sessionId)
            }
            val body = "${this.sessionId}|8|android_sdk"
            send(Message(message.channel, "authr", body))
        }
        "authok" -> {
            // True only if an authok was already handled since the last open.
            val reinit = initialized
            initialized = true
            Log.d(TAG, "onInit reinit=$reinit")
            // The authok timestamp is in seconds and is scaled to milliseconds before the shift is
            // taken.
            updateServerLocalTimeShift(message.timestamp * 1000)
            Log.d(TAG, "resubscribeToChannels count=${channels.size}")
            for (channel in channels) {
                send(Message(channel, "sub", ""))
            }
            Log.d(TAG, "sendUnsentMessages count=${unsentMessages.size}")
            // The explicit iterator lets each frame be removed right after it is handed to the
            // connection manager, which bypasses send so the frame is not wrapped again.
            val unsentMessages = unsentMessages.iterator()
            while (unsentMessages.hasNext()) {
                val message = unsentMessages.next()
                Log.d(TAG, "send message=$message")
                connectionManager?.send(message)
                unsentMessages.remove()
            }
            updateState(ConnectionState.getConnectedState(reinit))
        }

        "login_ok" -> {
            // The callback is not cleared, so each later login_ok or login_fail calls it again.
            loginCallback?.let { it(true) }
        }

        "login_fail" -> {
            loginCallback?.let { it(false) }
        }

        "fb" -> {
            // The body is pollId|status|percentages|breakdown|remaining; shorter bodies and
            // unknown polls are ignored.
            val feedbackData = message.body.split("|")
            if (feedbackData.size < 5) return
            val poll = polls.findPoll(feedbackData[0])
            if (poll != null) {
                val finished = ("fin" == feedbackData[1])
                val optionsPercentagesInString = feedbackData[2]
                val flattenedOptionsBreakdownInString = feedbackData[3]
                val remaining = feedbackData[4].toLong()

                val optionsPercentages: MutableMap<String, Int> = LinkedHashMap()
                if (optionsPercentagesInString.isNotEmpty()) {
                    // Pairs alternate id:percentage, and a trailing id without a value is dropped;
                    // "a:60:b:40" gives {a=60, b=40} in that order.
                    val pct = optionsPercentagesInString.split(":")
                    for (i in pct.indices) {
                        if (i % 2 == 0 && i + 1 < pct.size) {
                            val optionIdentifier = pct[i]
                            val percentage = pct[i + 1].toInt()
                            optionsPercentages[optionIdentifier] = percentage
                        }
                    }
                }

                val optionsBreakdown: MutableMap<String, IntArray?> = HashMap()
                // With no breakdown string, every row stays null and every option's vote count
                // ends as 0.
                var breakdown: Array<out IntArray?> = arrayOfNulls<IntArray>(optionsPercentages.size)
                if (flattenedOptionsBreakdownInString.isNotEmpty() && optionsPercentagesInString.isNotEmpty()) {
                    val votes = flattenedOptionsBreakdownInString.split(":").toTypedArray()
                    val flatten = IntArray(votes.size)
                    for (i in flatten.indices) flatten[i] = votes[i].toInt()
                    // The flat vote list is split by Misc.chunkArray using the poll's option count
                    // as the chunk argument.
                    breakdown = Misc.chunkArray(flatten, poll.options.size)
                }

                // Breakdown rows follow the iteration order of the percentages map, which is the server's order
                var index = 0
                for (entry in optionsPercentages.entries) {
                    // getOrNull maps an option to null when there are fewer rows than percentage
                    // entries.
                    optionsBreakdown[entry.key] = breakdown.getOrNull(index)
                    index++
                }

                // Each option's total is the sum of its column over all rows; rows [3,1] and [2,4]
                // give [5,5], and missing cells count as 0.
                val votesPerOption = IntArray(poll.options.size)
                for (i in votesPerOption.indices) {
                    var votes = 0
                    for (j in breakdown.indices) {
                        votes += breakdown[j]?.getOrNull(i) ?: 0
                    }
                    votesPerOption[i] = votes
                }

                poll.votesBreakdown(
                    votesPerOption,
                    optionsBreakdown,
                    optionsPercentages,
                    finished,
                    remaining
                )
            }
        }

        "p" -> {
            val pollData = message.body.split("|")
            // The body must have at least nine '|' fields: id, duration, delay, style, options,
            // format, select-all flag, min and max votes.
            if (pollData.size < 9) return

            val duration = pollData[1].toLong()
            val delay =
                if (Misc.isInteger(pollData[2])) pollData[2].toInt() else -1
            val style = pollData[3]
            val options = pollData[4].split(":").toTypedArray()
            val format: String = pollData[5]
            val selectAllVisible = pollData[6] == "1"
            val minOptionsToVote = pollData[7].toInt()
            val maxOptionsToVote = pollData[8].toInt()

            val poll: Poll = Poll(
                message.channel, pollData[0], duration, delay, style, options, format, selectAllVisible, minOptionsToVote, maxOptionsToVote, this
            )
            // contains uses Poll's own equality, so a known poll keeps its state and its listeners
            // are not notified again.
            if (!polls.contains(poll)) {
                polls.add(poll)
                pollChannel = message.channel
                Log.d(TAG, "onPollCreated poll=" + poll.pollId)
                listeners { it.onPollCreated(poll) }
            } else {
                // the poll is already known, so the update is ignored
                Log.d(TAG, "poll=" + poll.pollId + " ignore update")
            }
        }

        "reveal" -> {
            val revealData = message.body.split("|")
            // Reveal needs poll id, option index and reveal time; unknown poll ids are ignored.
            if (revealData.size < 3) return
            val pollIdentifier = revealData[0]
            val optionIndex = revealData[1].toInt()
            val revealMs = revealData[2].toLong()
            val poll: Poll? = polls.findPoll(pollIdentifier)
            poll?.reveal(optionIndex, revealMs)
        }

        "stop" -> {
            val voteData = message.body.split("|")
            // Stop needs poll id and closing time in seconds; unknown poll ids are ignored.
            if (voteData.size < 2) return
            val pollIdentifier = voteData[0]
            val closingDateInSeconds = voteData[1].toLong()
            val poll = polls.findPoll(pollIdentifier)
            poll?.stop(closingDateInSeconds)
        }

        "ping" -> {
        }

        else -> {
            // Classes not handled above go to the listeners; ping is matched above so it is
            // dropped silently.
            listeners { it.onMessage(message) }
        }
    }
}

    private fun updateServerLocalTimeShift(timestamp: Long) {
        serverTimeShift = timestamp - System.currentTimeMillis()
        Log.d(TAG, "updateServerLocalTimeShift timeShift=${"%.2fs".format(serverTimeShift / 1000f)}")
    }

    private fun String.stringToMessage(): Message {
        // Frames are channel/class/timestamp[/body]; the body is everything after the index
        // Misc.nthIndexOf returns for '/' and 3, so slashes inside the body are kept, and it is
        // empty when there are fewer than four segments.
        val values = this.split("/").toTypedArray()
        val channel = values[0]
        val klass = values[1]
        val timestamp = values[2].toLong()
        val body: String = if (values.size >= 4) substring(Misc.nthIndexOf(this, "/".toCharArray()[0], 3) + 1) else ""
        return Message(channel, klass, timestamp, body)
    }

    private fun connect(config: Config) {
        Log.d(TAG, "connect $config")
        // Each connect creates a new manager that reports back through the same observer.
        connectionManager = ConnectionManager(config, connectionManagerObserver)
        connectionManager!!.connect()
    }

    override fun add(listener: ConnectKitListener) {
        listeners.add(listener)
    }

    private fun List<Poll>.findPoll(pollIdentifier: String): Poll? {
        for (poll in this) {
            if (poll.pollId.contentEquals(pollIdentifier)) {
                return poll
            }
        }
        return null
    }

    private fun MutableList<Poll>.removePollsOfChannel(channel: String) {
        // Only channels whose names start with "p-" carry polls; other channels leave the list
        // unchanged.
        if (channel.startsWith("p-")) {
            val pollsToRemove: MutableList<Poll> = ArrayList()
            for (poll in this) {
                if (poll.channel == channel) {
                    pollsToRemove.add(poll)
                }
            }
            this.removeAll(pollsToRemove)
        }
    }

    override fun close() {
        Log.d(TAG, "close")
        polls.clear()
        unsentMessages.clear()
        channels.clear()
        // After close, open must create a new executor, which it does when this field is null.
        executor?.shutdownNow()
        executor = null
        connectionManager?.disconnect()
        updateState(ConnectionState.DISCONNECTED)
    }

    private fun updateState(state: ConnectionState) {
        // Listeners hear only real changes, but the state is stored either way.
        if (this.state != state) {
            listeners { it?.onConnectionStateChanged(state) }
        }
        this.state = state
    }

    override fun getServerTime(): Long {
        return Misc.now() + serverTimeShift
    }

    override fun login(signature: Signature, completion: ((Boolean) -> Unit)?) {
        // Only the latest completion is kept; an earlier pending one is replaced.
        loginCallback = completion
        val body = "${signature.userId}|${signature.timestamp}|${signature.signature}"
        send(Message(authChannel, "login", body))
    }

    override fun open(configUrl: String) {
        Log.d(TAG, "open configUrl=$configUrl")
        initialized = false
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor()
        }
        // The config lookup and connect run on the executor; a URL with no entry in configs does
        // nothing.
        executor?.execute(Runnable {
            val config: Config? = configs[configUrl]
            if (config != null) {
                connect(config)
            }
        })
    }

    override fun remove(listener: ConnectKitListener) {
        listeners.remove(listener)
    }

    override fun send(message: Message) {
        val m: String = message.toString()
        Log.d(TAG, "send message=$m")
        // If no connection manager exists yet, the message is neither sent nor queued.
        connectionManager?.send(m)
    }

    override fun setWssSupport(useWss: Boolean) {
        // Sets a static flag on Websocket, so it applies to every connection, not just this
        // instance.
        Websocket.mUseWss = useWss;
    }

    override fun subscribe(channelId: String) {
        Log.d(TAG, "subscribe channelId=$channelId")
        if (!channels.contains(channelId)) {
            channels.add(channelId)
        }
        // Polls of the channel are dropped before subscribing, so polls the server sends again are
        // treated as new and reach the listeners.
        polls.removePollsOfChannel(channelId)
        send(Message(channelId, "sub", ""))
    }

    override fun unsubscribe(channelId: String) {
        Log.d(TAG, "unsubscribe channelId=$channelId")
        channels.remove(channelId)
        send(Message(channelId, "unsub", ""))
        polls.removePollsOfChannel(channelId)
    }

    override fun vote(pollId: String, options: List<Int>, votes: List<Int>) {
        // The body is pollId followed by options and votes joined by Misc.concatWithSeparator with
        // ':'.
        val vote = pollId + "|" + Misc.concatWithSeparator(options.toTypedArray(), votes.toTypedArray(), ":")
        send(Message(pollChannel, "v", vote))
    }
}
