/*
 * A RelativeLayout that inflates the cast mini-controls layout into itself and, while attached to
 * a window, connects its play bar, title and album-art views to a b_2 built from the hosting
 * activity, and feeds cast info into the presenter. Each attach builds a new b_2 and restarts the
 * collection job. Each detach calls i() on it and cancels the job, so the two callbacks must stay
 * paired. The presenter is set from outside and may be null, in which case no cast info is
 * collected.
 */
package com.valbelio.itvplayer.ui.main.casting.castminicontrols

import air.ITVMobilePlayer.R
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import castcontrols.CastMiniControls
import castcontrols.CastMiniControlsPresenter
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.internal.cast.f0_2
import contextutils.findActivity
import com.valbelio.itvplayer.ui.databinding.CastMiniControlsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import m00.b_2
import v00.l_2
import viewutils.ViewUtils

class CastMiniControlsImpl(
    context: Context,
    attributeSet: AttributeSet?
) : RelativeLayout(context, attributeSet, DEFAULT_FLAGS), CastMiniControls {

    /**
     * Read at attach time and again at each disconnect click, so it must be set before attach for
     * cast info collection to start.
     */
    internal var presenter: CastMiniControlsPresenter? = null

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this view
     * during construction.
     */
    private val binding: CastMiniControlsBinding = DataBindingUtil.inflate(
        ViewUtils.layoutInflater(this),
        R.layout.cast_mini_controls,
        this,
        true
    )
    private var miniController: b_2? = null
    /**
     * Kept so that a repeated attach cancels the previous collection instead of running two
     * collectors at once.
     */
    private var castInfoJob: Job? = null

    /**
     * Null until the view sits in a hierarchy with a lifecycle owner; the returned scope is
     * cancelled when that owner is destroyed.
     */
    override val coroutineScope: CoroutineScope?
        get() = findViewTreeLifecycleOwner()?.lifecycleScope

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the context does not lead to an activity, no b_2 is built and no cast info is
        // collected; only the disconnect listener below is set.
        context.findActivity()?.let { activity ->
            miniController = b_2(activity).apply {
                binding.bar.let { miniBar ->
                    val playImg = ContextCompat.getDrawable(context, R.drawable.global_play_bar_icon_play)!!
                    val pauseImg = ContextCompat.getDrawable(context, R.drawable.global_play_bar_icon_pause)!!
                    val stopImg = ContextCompat.getDrawable(context, R.drawable.global_play_bar_icon_stop)!!

                    this.g(miniBar, playImg, pauseImg, stopImg)
                }
                this.h(binding.castingTitle, MediaMetadata.KEY_TITLE)
                // Binding the progress bar is only allowed on the main thread
                l_2.d("Must be called from the main thread.")
                this.m(binding.albumArt, f0_2(binding.albumArt))
            }

            presenter?.let { castMiniControlsPresenter ->
                castMiniControlsPresenter.view?.coroutineScope?.let { coroutineScope ->
                    castInfoJob?.cancel()
                    castInfoJob = castMiniControlsPresenter.castServiceController.getCastInfoStateFlow()
                        .onEach { castInfo -> castMiniControlsPresenter.onCastInfoReceived(castInfo) }
                        .launchIn(coroutineScope)
                }
            }
        }
        // Set again on every attach, replacing the previous listener.
        binding.disconnect.setOnClickListener {
            presenter?.disconnect()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The reference is not cleared here; the next attach replaces it with a new instance.
        miniController?.i()
        castInfoJob?.cancel()
        castInfoJob = null
    }

    override fun setDeviceName(deviceName: String?) {
        // A null deviceName is passed unchanged as the format argument of the string resource.
        binding.castingDeviceName.text = context.getString(
            R.string.casting_to_device,
            deviceName
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
