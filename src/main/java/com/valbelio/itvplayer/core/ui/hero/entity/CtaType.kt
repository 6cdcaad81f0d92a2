package com.valbelio.itvplayer.core.ui.hero.entity

/**
 * What a hero call-to-action does when pressed.
 */
enum class CtaType { PLAY, TRAILER, REMIND_ME, REMINDER_SET, UPSELL, VIEW_MORE }
