package com.valbelio.itvplayer.core.model.content

/**
 * NULL_BREAK uses PREROLL, so the type alone does not show that a break is valid.
 */
enum class ContentBreakType { PREROLL, MIDROLL, POSTROLL }
