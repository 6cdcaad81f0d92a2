/*
 * Models a dismissable prompt asking the user to verify their email, shown only once both the home
 * tab has loaded and asking is enabled. Setting either flag recomputes the observable shouldShow,
 * so views bound to it update at once. Button actions forward to nullable callbacks the owner sets
 * later, so a tap before they are set does nothing.
 */
package com.valbelio.itvplayer.ui.organism

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly
import com.valbelio.itvplayer.ui.atom.AtomButtonSecondary

class OrganismEmailVerificationPrompt : Organism {
    var homeTabIsLoaded = false
        set(value) {
            field = value
            evaluateShouldShow()
        }
    var shouldAsk = false
        set(value) {
            field = value
            evaluateShouldShow()
        }

    var verifyButtonCallback: (() -> Unit)? = null
    private val verify: AtomButtonSecondary =
        AtomButtonSecondary(
            label = R.string.verify_now,
            action = { onVerifyCallback() },
        )

    val verifyButton: ObservableField<AtomButtonSecondary> =
        ObservableField(verify)

    var closeButtonCallback: (() -> Unit)? = null

    private val close: AtomButtonImageOnly =
        AtomButtonImageOnly(
            drawable = R.drawable.organism_icon_close,
            action = { onCloseCallback() }
        )

    val closeButton: ObservableField<AtomButtonImageOnly> =
        ObservableField(close)

    val shouldShow = ObservableBoolean(false)

    fun onVerifyCallback() {
        verifyButtonCallback?.invoke()
    }

    fun onCloseCallback() {
        closeButtonCallback?.invoke()
    }

    fun evaluateShouldShow() {
        // Both flags start false, so the prompt stays hidden until each has been set true.
        shouldShow.set(homeTabIsLoaded && shouldAsk)
    }

    override val content: Long? = null

    override val itemId: Long? = null

    override fun spanCount(parentColumns: Int) = parentColumns
}
