/*
 * Serves layout files from the app's bundled assets, under layout/ and named by the layout's
 * string form.
 */
package com.valbelio.itvplayer.ui.template.layout

import android.content.Context
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import java.io.InputStream

class LayoutFileProviderImpl(private val context: Context) : LayoutFileProvider {

    override fun getLayout(layout: JsonLayout): InputStream =
        context.assets.open("layout/$layout")

    /**
     * Reads the whole stream as text, and use closes it even if reading fails.
     */
    override fun getLayoutAsString(layout: JsonLayout): String =
        getLayout(layout).bufferedReader().use { it.readText() }
}
