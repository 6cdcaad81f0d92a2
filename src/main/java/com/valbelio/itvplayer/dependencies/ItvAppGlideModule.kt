/*
 * Adds SVG support to Glide. An image stream is parsed into an SVG by the private decoder, then
 * turned into a PictureDrawable by the transcoder for display.
 */
package com.valbelio.itvplayer.dependencies

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.valbelio.itvplayer.dependencies.svg.SvgDrawableTranscoder
import java.io.IOException
import java.io.InputStream

/**
 * The app's Glide set-up, from which Glide's annotation processor writes `GlideApp` and `GlideRequest`
 * (used by [GlideWrapperImpl]); SVG images are decoded and drawn through [SvgDrawableTranscoder].
 */
@GlideModule
class ItvAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // register adds the SVG-to-PictureDrawable transcoder. append puts the stream decoder
        // after the decoders Glide already has for InputStream.
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }

    /**
     * Turns off Glide's search for modules declared in the manifest.
     */
    override fun isManifestParsingEnabled() = false

    private class SvgDecoder : ResourceDecoder<InputStream, SVG> {
        /**
         * Accepts every stream, so a stream that is not SVG fails in decode rather than being
         * skipped.
         */
        override fun handles(source: InputStream, options: Options) = true

        override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> =
            try {
                // The requested width and height are not applied here.
                SimpleResource(SVG.getFromInputStream(source))
            } catch (e: SVGParseException) {
                // Rethrows a parse error as IOException, the exception that decode declares, so
                // Glide treats it as a failed load.
                throw IOException("Cannot load SVG from stream", e)
            }
    }
}
