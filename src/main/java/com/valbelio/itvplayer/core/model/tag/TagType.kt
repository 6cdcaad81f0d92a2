/*
 * Defines tag variants as a sealed hierarchy; most are data-free singletons, a few carry a
 * deadline, callback or text.
 */
package com.valbelio.itvplayer.core.model.tag

/**
 * The kinds of tag that a piece of content can carry.
 */
sealed class TagType {
    data object Live : TagType()
    /**
     * Equality includes the lambda, so two tags with the same deadline but different callbacks are
     * unequal.
     */
    data class OnIn(val deadlineMillis: Long, val onComplete: () -> Unit) : TagType()
    data object OnNow : TagType()
    data class Duration(val duration: String) : TagType()
    data class TimeDependent(val text: String) : TagType()
    data object ComingSoon : TagType()
    data object NowWatching : TagType()
    data object AudioDescription : TagType()
    data object BritishSignLanguage : TagType()
    data object Guidance : TagType()
    data object Subtitles : TagType()
    data object Premium : TagType()
    data object BestValue : TagType()
    data object Exclusive : TagType()
}
