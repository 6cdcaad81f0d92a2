/*
 * A banner view that inflates a premium layout, shows the PremiumBannerData it is given and slides
 * up or back into place on demand. A global layout listener is registered at construction, and
 * slideDistance must be non-null before any slide can run. The toHidden flag is written into a
 * Bundle when state is saved. On restore it is read back and reapplied at once with a zero-length
 * slide.
 */
package com.valbelio.itvplayer.ui.player.premium

import air.ITVMobilePlayer.R
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import databinding.PremiumBannerBinding
import extensions.LifecycleOwners
import premiumbanner.PremiumBannerData
import premiumbanner.PremiumBannerLayoutListener
import premiumbanner.ToHiddenDelegate

class PlayerPremiumBanner
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : FrameLayout(context, attrs, 0, 0) {

        var toHidden by ToHiddenDelegate(true, this)

        private val binding: PremiumBannerBinding =
            DataBindingUtil.inflate(LifecycleOwners.lifecycleOwnerOf(this), R.layout.player_premium_banner, this, true)

        // While this is null, animateSlide starts nothing and returns null, and so does the slide
        // made on restore.
        private var slideDistance: Float? = null

        init {
            viewTreeObserver.addOnGlobalLayoutListener(PremiumBannerLayoutListener(this))
        }

        fun setData(data: PremiumBannerData) {
            binding.data = data
        }

        // Slides the whole banner by translationY. If slideUp is true it moves to -slideDistance,
        // so a distance of 120 gives -120. Otherwise it returns to 0. The started animator is
        // returned, or null if the distance is unknown.
        fun animateSlide(duration: Long, slideUp: Boolean): ObjectAnimator? {
            val slideDistance = slideDistance ?: return null

            val anim = when {
                slideUp -> ObjectAnimator.ofFloat(this, "translationY", -slideDistance)
                else -> ObjectAnimator.ofFloat(this, "translationY", 0F)
            }
            anim.duration = duration
            anim.start()
            anim.setAutoCancel(true)
            return anim
        }

        // A missing flag defaults to true. The zero-duration slide snaps the banner into position
        // with no visible motion. The parent gets back the state nested under "superState" when a
        // Bundle arrives, and the raw state otherwise.
        override fun onRestoreInstanceState(state: Parcelable?) {
            val instanceState = state as? Bundle
            instanceState?.let { bundle ->
                toHidden = bundle.getBoolean("visilibityState", true)
                animateSlide(0, toHidden)
            }
            super.onRestoreInstanceState(
                if (instanceState != null) instanceState.getParcelable<Parcelable>("superState") else state
            )
        }

        // Wraps the parent's state so onRestoreInstanceState can unpack it together with the flag.
        override fun onSaveInstanceState(): Parcelable {
            val bundle = Bundle()
            bundle.putParcelable("superState", super.onSaveInstanceState())
            bundle.putBoolean("visilibityState", toHidden)
            return bundle
        }
    }
