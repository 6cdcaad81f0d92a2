/*
 * Sits between Braze's HTML in-app message view and its default action listener. Close and
 * custom-event actions pass straight through to the default listener. Other URL actions first send
 * a BrazeOnButtonClicked user-journey event, built from the url, the message's type and click
 * action, and the title, text and button text read out of its HTML. Only then does the default
 * listener handle the link. Tracking therefore never changes how the link is opened.
 */
package com.valbelio.itvplayer.app.braze

import android.os.Bundle
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener
import com.valbelio.itvplayer.app.braze.common.getMessageButtonText
import com.valbelio.itvplayer.app.braze.common.getMessageText
import com.valbelio.itvplayer.app.braze.common.getMessageTitle
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.InAppMessageUserJourneyEvent

/**
 * Wraps Braze's default HTML in-app message action listener: every action is handed on to it,
 * and a link opened from a message's button is tracked as a button click.
 */
internal class BrazeInAppMessageOnClickListener(
    private val defaultHtmlInAppMessageActionListener: IHtmlInAppMessageActionListener,
    private val userJourneyTracker: UserJourneyTracker,
) : IHtmlInAppMessageActionListener {

    /**
     * Expression body: the default listener's behaviour is kept as is, with nothing tracked.
     */
    override fun onCloseClicked(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle) =
        defaultHtmlInAppMessageActionListener.onCloseClicked(inAppMessage, url, queryBundle)

    /**
     * The default listener's Boolean is returned unchanged.
     */
    override fun onCustomEventFired(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle): Boolean =
        defaultHtmlInAppMessageActionListener.onCustomEventFired(inAppMessage, url, queryBundle)

    override fun onOtherUrlAction(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle): Boolean {
        // A message with no HTML body becomes the empty string, so the three text helpers are
        // always called with a non-null string.
        val html = inAppMessage.message ?: ""
        userJourneyTracker.sendUserJourneyEvent(
            InAppMessageUserJourneyEvent.BrazeOnButtonClicked(
                url,
                getMessageTitle(html),
                getMessageText(html),
                inAppMessage.messageType.toString(),
                inAppMessage.clickAction.toString(),
                getMessageButtonText(html),
            ),
        )
        // Runs after the event is sent, so the click is recorded whatever this call returns. Its
        // Boolean becomes this listener's answer.
        return defaultHtmlInAppMessageActionListener.onOtherUrlAction(inAppMessage, url, queryBundle)
    }
}
