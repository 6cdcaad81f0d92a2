/*
 * An image button that shows whether subtitles are on and passes clicks to its presenter.
 * Construction first injects dependencies from the hosting activity's object graph, extended with
 * a SubtitlesButtonModule for this view. It then asks the presenter to set the first icon and
 * wires up clicks. The presenter calls back into showAsSubtitlesOn and showAsSubtitlesOff.
 */
package com.valbelio.itvplayer.ui.player.topbar.subtitles

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.motherActivity
import javax.inject.Inject

/**
 * @see com.valbelio.itvplayer.ui.player.topbar.subtitles.SubtitlesButtonPresenter
 */
class SubtitlesButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
        , SubtitlesButtonView {

    @Inject internal lateinit var presenter: SubtitlesButtonPresenter

    init {
        // Injection must come first, because presenter is lateinit and onInit would throw if it
        // were still unset.
        injectDependencies()
        presenter.onInit()
        setOnClickListener { presenter.onUserClick() }
    }

    private fun injectDependencies() {
        motherActivity.objectGraph.plus(SubtitlesButtonModule(this)).inject(this)
    }

    /**
     * Only the presenter holds the listener, and it tells the listener of each toggle caused by a
     * click.
     */
    fun setSubtitlesListener(listener: Listener) {
        presenter.setListener(listener)
    }

    // //////////////////////////////////////////////////////////
    // Implementation of SubtitlesButtonView
    // //////////////////////////////////////////////////////////

    override fun showAsSubtitlesOff() {
        setImageResource(R.drawable.subtitles_off_icon)
    }

    override fun showAsSubtitlesOn() {
        setImageResource(R.drawable.subtitles_on_icon)
    }

    interface Listener {
        /**
         * @param isOn Specifies the toggled state.
         * For example, if this method is called because the subtitles were turned on,
         * then this parameter is `true`.
         */
        fun onSubtitlesToggled(isOn: Boolean)
    }
}
