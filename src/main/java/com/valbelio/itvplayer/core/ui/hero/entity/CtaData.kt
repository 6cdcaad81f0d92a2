/*
 * Describes one CTA entry: its type, label, optional Int icon and footnote, plus tint and tooltip
 * flags.
 */
package com.valbelio.itvplayer.core.ui.hero.entity

data class CtaData(
    val type: CtaType,
    val ctaLabel: String,
    val ctaIcon: Int?,
    val footnote: String? = null,
    val useIconTint: Boolean = true,
    val showTooltip: Boolean = false,
)
