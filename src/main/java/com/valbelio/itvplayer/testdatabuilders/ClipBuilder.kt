/*
 * Builds Clip values for tests and implements FeedResultBuilder for generic feed-result use. Only
 * the title, image link and next clip id reach Clip from setters. The clip id, date, description
 * and playlist link always come from the constants.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.shortform.Clip

class ClipBuilder : FeedResultBuilder<Clip> {

    private var programmeId = "programme_id_string"
    private var title = DEFAULT_CLIP_TITLE
    private var imageLink = DEFAULT_CLIP_IMAGE_LINK
    private var nextClipCCId: String? = DEFAULT_NEXT_CLIP_CCID

    fun withProgrammeId(programmeId: String) = this.apply { this.programmeId = programmeId }

    fun withTitle(title: String) = this.apply { this.title = title }

    fun withImageLink(imageLink: String) = this.apply { this.imageLink = imageLink }

    /**
     * Accepts null, so a test can build a clip with no following clip; the default is a non-null
     * id.
     */
    fun withNextClipCCId(nextClipCCId: String?) = this.apply { this.nextClipCCId = nextClipCCId }

    /**
     * The last two arguments are positional: an empty list and 0L fill the eighth and ninth Clip
     * parameters, and no setter can change them.
     */
    override fun build() =
        Clip(
            clipCCId = DEFAULT_CLIP_CCID,
            title = title,
            dateTime = DEFAULT_CLIP_DATE_TIME,
            description = DEFAULT_CLIP_DESCRIPTION,
            imageLink = imageLink,
            playlistLink = DEFAULT_CLIP_PLAYLIST_LINK,
            nextClipCCId = nextClipCCId,
            emptyList(),
            0L
        )

    companion object {

        const val DEFAULT_CLIP_CCID = "clip_ccid"
        const val DEFAULT_CLIP_TITLE = "clip_title"
        const val DEFAULT_CLIP_DATE_TIME = "date_time"
        const val DEFAULT_CLIP_DESCRIPTION = "description"
        const val DEFAULT_CLIP_IMAGE_LINK = "image_link_string"
        const val DEFAULT_CLIP_PLAYLIST_LINK = "playlist_link_string"
        const val DEFAULT_NEXT_CLIP_CCID = "next_clip_ccid_string"

        @JvmStatic
        fun aClip() = ClipBuilder()
    }
}
