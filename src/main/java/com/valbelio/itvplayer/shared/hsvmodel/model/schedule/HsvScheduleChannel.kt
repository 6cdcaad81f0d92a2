/*
 * Gson model for a schedule's channel, read only through HsvEmbeddedInSchedule.getChannelName.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.schedule

data class HsvScheduleChannel(val name: String)
