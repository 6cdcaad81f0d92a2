/*
 * Wraps another in-app message manager listener so that Braze in-app messages are dropped when the
 * app config turns Braze off, and so that each opened and closed message view is reported as a
 * user journey event. The open and close callbacks first forward to the wrapped listener and then
 * track. Every other callback goes to the interface's own default rather than to the wrapped
 * listener. Tracking pulls the title and body out of the message HTML with the shared formatter
 * helpers.
 */
package com.valbelio.itvplayer.app.braze

import android.view.View
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.valbelio.itvplayer.app.braze.common.getMessageText
import com.valbelio.itvplayer.app.braze.common.getMessageTitle
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.InAppMessageUserJourneyEvent

internal class BrazeInAppMessageListener(
    private val original: IInAppMessageManagerListener,
    private val userJourneyTracker: UserJourneyTracker,
    private val appConfigFlagReader: AppConfigFlagReader,
) : IInAppMessageManagerListener {
    /**
     * The flag is read on every message, so a change takes effect on the next message without
     * rebuilding the listener; DISCARD drops the message instead of showing it.
     */
    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation =
        if (appConfigFlagReader.brazeEnabled) {
            super.beforeInAppMessageDisplayed(inAppMessage)
        } else {
            InAppMessageOperation.DISCARD
        }

    override fun afterInAppMessageViewOpened(
        inAppMessageView: View,
        inAppMessage: IInAppMessage,
    ) {
        original.afterInAppMessageViewOpened(inAppMessageView, inAppMessage)
        // Forwarding comes before tracking, so the wrapped listener has already run even if
        // sending the event throws.
        trackMessageEvent(inAppMessage, isDismissed = false)
    }

    override fun beforeInAppMessageViewOpened(
        inAppMessageView: View,
        inAppMessage: IInAppMessage,
    ) = super.beforeInAppMessageViewOpened(inAppMessageView, inAppMessage)

    override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage) {
        original.afterInAppMessageViewClosed(inAppMessage)
        trackMessageEvent(inAppMessage, isDismissed = true)
    }

    override fun beforeInAppMessageViewClosed(
        inAppMessageView: View,
        inAppMessage: IInAppMessage,
    ) = super.beforeInAppMessageViewClosed(inAppMessageView, inAppMessage)

    override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) =
        super.onInAppMessageDismissed(inAppMessage)

    override fun onInAppMessageClicked(inAppMessage: IInAppMessage): Boolean =
        super.onInAppMessageClicked(inAppMessage)

    override fun onInAppMessageButtonClicked(
        inAppMessage: IInAppMessage,
        button: MessageButton,
    ): Boolean = super.onInAppMessageButtonClicked(inAppMessage, button)

    private fun trackMessageEvent(
        inAppMessage: IInAppMessage,
        isDismissed: Boolean,
    ) {
        // A null message or link becomes an empty string. With empty HTML the helpers find no
        // marker and return empty title and text, so the event never carries null. For example, a
        // message containing <p class="bz-title">Hi</p> yields the title Hi.
        val html = inAppMessage.message ?: ""
        val linkUrl = inAppMessage.uri?.toString() ?: ""
        val title = getMessageTitle(html)
        val text = getMessageText(html)
        val type = inAppMessage.messageType.toString()
        val action = inAppMessage.clickAction.toString()

        // isDismissed only chooses the event type; both events carry the same five fields in the
        // same order.
        val event =
            if (isDismissed) {
                InAppMessageUserJourneyEvent.BrazeInAppMessageDismissed(
                    linkUrl,
                    title,
                    text,
                    type,
                    action,
                )
            } else {
                InAppMessageUserJourneyEvent.BrazeInAppMessageDisplayed(
                    linkUrl,
                    title,
                    text,
                    type,
                    action,
                )
            }

        userJourneyTracker.sendUserJourneyEvent(event)
    }
}
