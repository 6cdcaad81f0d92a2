/*
 * Exposes two Maybe queries over the repository's user messages: the highest-priority message that
 * the frequency checker lets through, and the first kill-switch message. Both check connectivity
 * first. When offline they fail with an IllegalStateException carrying ERROR_INVALID_CONNECTION
 * and never reach the repository. Otherwise they subscribe to getUserMessages and forward its
 * value, error or completion. Each read of a property builds a new Maybe. The frequency checker
 * can write stored state as it filters, so each subscription to highestPriorityMessage can change
 * what the next one returns.
 */
package com.valbelio.itvplayer.core.domain.features.usermessage

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.repositories.UserMessageRepository
import com.valbelio.itvplayer.core.model.usermessage.UserMessage
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * Implementation class for [UserMessageController].
 */
internal class UserMessageControllerImpl @Inject constructor(
    private val frequencyChecker: UserMessageFrequencyChecker,
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val userMessageRepository: UserMessageRepository
) : UserMessageController {

    override val highestPriorityMessage: Maybe<UserMessage>
        get() = Maybe.create { emitter ->
            if (connectionInfoProvider.isOnline) {
                // setDisposable ties the inner subscription to this Maybe, so disposing the Maybe
                // also disposes the repository subscription.
                if (!emitter.isDisposed) {
                    // A null or empty list is filtered out, so in that case the source only
                    // completes, and the third callback completes this Maybe with no value.
                    emitter.setDisposable(userMessageRepository.getUserMessages()
                        .filter { userMessages -> userMessages.isNullOrEmpty().not() }
                        .subscribe({ userMessages ->
                            if (emitter.isDisposed.not()) {
                                // mustBeDisplayed runs once for every message in the list. With
                                // UserMessageFrequencyCheckerImpl it may mark a once-only message
                                // shown or advance a recurring counter, even for messages that
                                // lose on priority.
                                val displayableMessagesOnly = userMessages.filter { message ->
                                    frequencyChecker.mustBeDisplayed(
                                        message
                                    )
                                }
                                if (displayableMessagesOnly.isNullOrEmpty()) {
                                    emitter.onComplete()
                                } else {
                                    // The list is non-empty here, so maxBy returns an element.
                                    // When two messages share the top priority, maxBy keeps the
                                    // first one in list order.
                                    emitter.onSuccess(displayableMessagesOnly.maxBy { it.priority }!!)
                                }
                            }
                        }, {
                            if (emitter.isDisposed.not()) {
                                emitter.onError(it)
                            }
                        }, { if (emitter.isDisposed.not()) emitter.onComplete() }))
                }
            } else {
                // Offline is reported as an error, not as completion, so callers can tell "no
                // connection" from "no message".
                emitter.onError(IllegalStateException(ERROR_INVALID_CONNECTION))
            }
        }

    override val killSwitch: Maybe<UserMessage>
        get() = Maybe.create { emitter ->
            if (connectionInfoProvider.isOnline) {
                if (!emitter.isDisposed) {
                    emitter.setDisposable(userMessageRepository.getUserMessages()
                        .filter { userMessages -> userMessages.isNullOrEmpty().not() }
                        .subscribe({ userMessages ->
                            if (emitter.isDisposed.not()) {
                                // Check if there is a kill switch message among the remote user messages. This type of
                                // message is never displayed so we don't call [frequencyChecker.mustBeDisplayed].
                                val killSwitchMessage =
                                    userMessages.find { it.isKillSwitch }

                                // find returns the first kill-switch message in list order, so any
                                // later ones are ignored.
                                if (killSwitchMessage == null) {
                                    emitter.onComplete()
                                } else {
                                    emitter.onSuccess(killSwitchMessage)
                                }
                            }
                        }, {
                            if (emitter.isDisposed.not()) {
                                emitter.onError(it)
                            }
                        }, { if (emitter.isDisposed.not()) emitter.onComplete() }))
                }
            } else {
                emitter.onError(IllegalStateException(ERROR_INVALID_CONNECTION))
            }
        }

    companion object {

        const val ERROR_INVALID_CONNECTION =
            "No valid network to perform user message request"
    }
}
