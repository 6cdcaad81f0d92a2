package com.valbelio.itvplayer.ui.common.legacy.various

import android.content.Context
import android.graphics.Typeface

import java.util.HashMap

/**
 * Caches typefaces loaded from the "fonts/" folder of the assets, keyed by file name.
 */
object FontCache {
    /**
     * Entries are never evicted and stay for the life of the process.
     */
    private val fontCache = HashMap<String, Typeface>()

    /**
     * Synchronized so two threads cannot both miss and load the same font.
     */
    @Synchronized
    fun getTypeface(context: Context, fileName: String): Typeface {
        var typeface: Typeface? = fontCache[fileName]
        if (typeface == null) {
            // If loading throws, nothing is cached and the next call tries again.
            typeface = Typeface.createFromAsset(context.assets, "fonts/" + fileName)
            fontCache[fileName] = typeface // Cache the font
        }
        return typeface
    }
}
