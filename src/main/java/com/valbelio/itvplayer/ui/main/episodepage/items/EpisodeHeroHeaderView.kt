/*
 * Hero header with a title and an optional logo image. Its views are looked up once at
 * construction. bindData then writes the title and, when it can, asks the given ImageLoader to
 * load the logo.
 */
package com.valbelio.itvplayer.ui.main.episodepage.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater

/**
 *
 * Implementation of the episode Hero header view.
 *
 */
class EpisodeHeroHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val view: View = layoutInflater.inflate(R.layout.episode_hero_header, this)
    private val textView: TextView = view.findViewById(R.id.episode_featured_title_name)
    /**
     * Nullable because the inflated layout may not contain this view, in which case findViewById
     * returns null.
     */
    private val logoView: ImageView? = view.findViewById(R.id.episode_featured_title_logo)

    fun bindData(title: String, logo: String?, imageLoader: ImageLoader) {
        textView.text = title
        // When either the logo string or the logo view is null, nothing is loaded and the logo
        // view is left as it was.
        if (logo != null && logoView != null) {
            imageLoader.load(logoView, logo, false)
        }
    }
}
