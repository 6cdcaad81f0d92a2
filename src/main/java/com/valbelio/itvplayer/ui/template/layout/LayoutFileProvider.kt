/*
 * Declares how a layout's file is fetched, as a raw stream or as text.
 */
package com.valbelio.itvplayer.ui.template.layout

import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import java.io.InputStream

interface LayoutFileProvider {
    fun getLayout(layout: JsonLayout): InputStream
    fun getLayoutAsString(layout: JsonLayout): String
}
