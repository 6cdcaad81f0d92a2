package com.valbelio.itvplayer.core.model.pretx

/**
 * What the remind-me call to action shows for a coming-soon programme.
 */
enum class ReminderCtaState {
    HIDE_REMIND_ME,
    LOADING,
    SHOW_REMIND_ME,
    SHOW_REMINDER_SET,
}
