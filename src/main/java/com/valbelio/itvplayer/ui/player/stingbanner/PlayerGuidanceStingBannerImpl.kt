/*
 * A frame view that inflates the guidance sting banner layout and exposes two properties. Setting
 * either one updates the bound views at once: one sets the guidance text and the other picks the
 * padlock image.
 */
package com.valbelio.itvplayer.ui.player.stingbanner

import air.ITVMobilePlayer.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import databinding.PlayerGuidanceStingBannerBinding

class PlayerGuidanceStingBannerImpl
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : FrameLayout(context, attrs, 0) {
        private val binding: PlayerGuidanceStingBannerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.player_guidance_sting_banner,
            this,
            true
        )

        // A null or blank value is still stored, but the text view keeps whatever text it last
        // showed.
        var guidanceText: String? = null
            set(value) {
                if (!value.isNullOrBlank()) {
                    binding.guidanceTextView.text = value
                }
                field = value
            }

        // true shows the locked padlock and false shows the unlocked one. The image is set on
        // every assignment, even when the value does not change.
        var hasParentalControlsConfigured: Boolean = false
            set(value) {
                val resId = if (value) {
                    R.drawable.padlock_locked_white
                } else {
                    R.drawable.padlock_unlocked_white
                }
                binding.padlockIcon.setImageResource(resId)
                field = value
            }
    }
