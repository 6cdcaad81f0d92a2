/*
 * Turns the repository's list of user messages into at most one message to show. Both public calls
 * fetch the list through the schedulers applier's IO-to-main transformer, keep only messages whose
 * version patterns match, and take the first one left. getHighestPriorityMessage also fails at
 * once when the connection is offline or unknown, and then asks the frequency checker, which may
 * write stored state, so one subscription can change what the next returns. getKillSwitch skips
 * the network check and emits that first message only when its type is UNSUPPORTED or
 * HARD_UPGRADE.
 */
package com.valbelio.itvplayer.features.usermessage

import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.entities.usermessage.UserMessage
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.UserMessageRepository
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Single

class UserMessageControllerImpl(
    private val userMessageRepository: UserMessageRepository,
    private val userMessageVersionFilter: UserMessageVersionFilter,
    private val userMessageFrequencyChecker: UserMessageFrequencyChecker,
    private val schedulersApplier: SchedulersApplier,
    private val connectionInfoProvider: ConnectionInfoProvider
) : UserMessageController {

    companion object {
        const val ERROR_INVALID_CONNECTION = "No valid network to perform user message request"
    }

    override fun getHighestPriorityMessage(): Maybe<UserMessage> {
        // The network check runs on each subscription, not when the Maybe is built, so the
        // connection state is read fresh every time.
        return Maybe.create { emitter ->
            if (isInvalidNetwork()) {
                emitter.onError(Exception(ERROR_INVALID_CONNECTION))
            } else {
                fetchUserMessages()
                    .subscribe(
                        { userMessages -> extractHighestPriorityMessage(emitter, userMessages) },
                        { emitter.onError(it) })
            }
        }
    }

    override fun getKillSwitch(): Maybe<UserMessage> {
        return Maybe.create { emitter ->
            fetchUserMessages()
                .subscribe(
                    { userMessages -> extractKillSwitch(emitter, userMessages) },
                    { emitter.onError(it) })
        }
    }

    private fun isInvalidNetwork(): Boolean {
        return connectionInfoProvider.isOffline || connectionInfoProvider.isUnknown
    }

    private fun extractHighestPriorityMessage(
        emitter: MaybeEmitter<UserMessage>,
        userMessages: List<UserMessage>
    ) {
        val message = extractUserMessage(userMessages)
        // Frequency is checked only for the single first candidate; if that message is suppressed,
        // the Maybe completes empty rather than trying later messages in the list.
        if (message != null && userMessageFrequencyChecker.mustBeDisplayed(message)) {
            emitter.onSuccess(message)
        } else {
            emitter.onComplete()
        }
    }

    private fun extractKillSwitch(
        emitter: MaybeEmitter<UserMessage>,
        userMessages: List<UserMessage>
    ) {
        val message = extractUserMessage(userMessages)
        when {
            message == null -> emitter.onComplete()
            // Only the first version-matched message is examined, so a kill-switch message later
            // in the list is never emitted when an ordinary message comes before it.
            message.type == UserMessage.Type.UNSUPPORTED || message.type == UserMessage.Type.HARD_UPGRADE ->
                emitter.onSuccess(message)
            else -> emitter.onComplete()
        }
    }

    private fun extractUserMessage(userMessages: List<UserMessage>): UserMessage? {
        // The filter keeps repository order, so this is the earliest matching entry; an empty or
        // fully filtered list gives null.
        return userMessageVersionFilter.filter(userMessages).firstOrNull()
    }

    private fun fetchUserMessages(): Single<List<UserMessage>> {
        return userMessageRepository.getUserMessages().compose(schedulersApplier.applyIoToMainOnSingle())
    }
}
