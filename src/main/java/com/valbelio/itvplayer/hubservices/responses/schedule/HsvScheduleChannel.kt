/*
 * Holds a schedule channel's name, which callers read through
 * HsvEmbeddedInSchedule.getChannelName.
 */
package com.valbelio.itvplayer.hubservices.responses.schedule

data class HsvScheduleChannel(
    val name: String
)
