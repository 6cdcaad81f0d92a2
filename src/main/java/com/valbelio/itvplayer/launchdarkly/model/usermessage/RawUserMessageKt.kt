/*
 * Maps a RawUserMessage to the core UserMessage, turning the type and frequency strings into enums
 * and raising interval to at least 1.
 */
@file:JvmName("RawUserMessageKt")

package com.valbelio.itvplayer.launchdarkly.model.usermessage

import com.valbelio.itvplayer.core.model.usermessage.UserMessage

fun RawUserMessage.toUserMessage(): UserMessage {
  // Matching is exact and case-sensitive, so "HardUpgrade" becomes NOT_SET.
  val type =
      when (type) {
        "hardupgrade" -> UserMessage.Type.HARD_UPGRADE
        "softupgrade" -> UserMessage.Type.SOFT_UPGRADE
        "unsupported" -> UserMessage.Type.UNSUPPORTED
        "okcta" -> UserMessage.Type.INFO
        else -> UserMessage.Type.NOT_SET
      }

  // Frequency expects uppercase strings, so "once" becomes NOT_SET.
  val frequency =
      when (frequency) {
        "ONCE" -> UserMessage.Frequency.ONCE
        "RECURRING" -> UserMessage.Frequency.RECURRING
        else -> UserMessage.Frequency.NOT_SET
      }

  // Interval is at least 1
  val interval = if (interval >= 1) interval else 1

  return UserMessage(
      type = type,
      id = id,
      header = header,
      body = body,
      frequency = frequency,
      interval = interval,
  )
}
