/*
 * A Glide transcoder that turns a decoded SVG resource into a PictureDrawable. The SVG is rendered
 * to a Picture, which is then wrapped in a SimpleResource.
 */
package com.valbelio.itvplayer.dependencies.svg

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

/**
 * Class to transcode valid svg into [PictureDrawable]
 */
class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
    override fun transcode(
        toTranscode: Resource<SVG>,
        options: Options
    ): Resource<PictureDrawable> {
        val svg = toTranscode.get()
        // Rendering happens anew on every transcode call, and the options argument is not used.
        val picture = svg.renderToPicture()
        val view = PictureDrawable(picture)
        return SimpleResource<PictureDrawable>(view)
    }
}
