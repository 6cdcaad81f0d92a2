/*
 * A closed set of singleton tag kinds, so a when over TagType can be exhaustive without an else
 * branch.
 */
package com.valbelio.itvplayer.core.ui.tag

sealed class TagType {
    object Premium : TagType()
    object AudioDescription : TagType()
    object BritishSignLanguage : TagType()
    object Subtitles : TagType()
    object Guidance : TagType()
    object Live : TagType()
    object Exclusive : TagType()
    object NowWatching : TagType()
}
