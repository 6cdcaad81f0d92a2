package com.valbelio.itvplayer.core.domain.features.usermessage

import com.valbelio.itvplayer.core.model.usermessage.UserMessage
import io.reactivex.Maybe

/**
 * The remote user messages the app shows. Each Maybe completes empty when no message applies.
 */
interface UserMessageController {
    val highestPriorityMessage: Maybe<UserMessage>
    val killSwitch: Maybe<UserMessage>
}
