/*
 * A FrameLayout that switches between a Lottie loading spinner and a Compose retry panel, each
 * hosted in its own compose view of the inflated binding. Attaching to a window sets up both
 * contents and shows the spinner, so state moves from NOT_ATTACHED to LOADING. error shows the
 * panel, and its retry button goes through retryCallback, which shows the spinner again before
 * running the caller's code. success hides the whole view. A secondary button config set
 * beforehand adds a second button on every later error.
 */
package com.valbelio.itvplayer.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.loading.LottieLoader
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.CommonLoadRetryViewBinding
import com.valbelio.itvplayer.ui.library.extensions.getLayoutInflater
import com.valbelio.itvplayer.ui.library.extensions.makeVisible

class LoadRetryView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {

    /**
     * Wraps the caller's callback, and stays null until setErrorCallback or error(callback)
     * supplies one.
     */
    private var retryCallback: (() -> (Unit))? = null
    private var secondaryCallback: (() -> Unit)? = null
    private var secondaryButtonConfig: LoadRetrySecondaryButtonConfig? = null

    /**
     * Public and writable, but the methods here set it on every transition.
     */
    var state = State.NOT_ATTACHED

    private val binding: CommonLoadRetryViewBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.common_load_retry_view, this, true)
    }

    /**
     * A null callback keeps the one given to [setErrorCallback] (the data-binding path); with
     * neither, retrying does nothing and the view stays in the error state.
     */
    fun error(callback: (() -> Unit)? = null) {
        state = State.ERROR
        binding.composeLoadingView.visibility = View.GONE
        binding.composeRetryView.makeVisible()

        if (callback != null) {
            setErrorCallback(callback)
        }

        // Check for an alternative action
        if (null != secondaryButtonConfig) {
            // The callback is copied again on each error, so an earlier hideSecondaryButton is
            // undone here.
            secondaryCallback = secondaryButtonConfig?.callback
            setComposeRetryViewContent(true)
        }

        // This is needed because success hides the outer view, not the inner ones.
        makeVisible()
    }

    /**
     * Leaves secondaryButtonConfig in place, so the next error shows the secondary button
     * again.
     */
    fun hideSecondaryButton() {
        secondaryCallback = null
        setComposeRetryViewContent(false)
    }

    fun showLoadingSpinner() {
        state = State.LOADING
        binding.composeRetryView.visibility = View.GONE
        binding.composeLoadingView.makeVisible()
        makeVisible()
    }

    fun success() {
        // The two inner views keep their visibility, and the next showLoadingSpinner or error sets
        // them again.
        this.visibility = View.GONE
        state = State.HIDDEN
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.composeLoadingView.apply {
            setContent { LottieLoader(visible = true) }
        }

        // The retry content reads retryCallback only when clicked, so a callback set later still
        // takes effect without recomposing.
        setComposeRetryViewContent(false)

        // Each attach resets to LOADING, even if error was called before attaching.
        showLoadingSpinner()
    }

    /**
     * Unlike error, this does not change state or what is shown.
     */
    fun setErrorCallback(callback: () -> Unit) {
        // The spinner is shown first, so a callback that synchronously calls success or error ends
        // in that state.
        retryCallback = {
            showLoadingSpinner()
            callback()
        }
    }

    fun setSecondaryButtonConfig(buttonConfig: LoadRetrySecondaryButtonConfig) {
        secondaryButtonConfig = buttonConfig
    }

    /**
     * With showSecondary false, takeIf yields null and no secondary button is drawn, even when a
     * config exists.
     */
    private fun setComposeRetryViewContent(showSecondary: Boolean) {
        binding.composeRetryView.setContent {
            ItvTheme {
                RetryViewContent(
                    secondaryLabel = secondaryButtonConfig?.labelRes?.takeIf { showSecondary },
                    onRetry = { retryCallback?.invoke() },
                    onSecondary = { secondaryCallback?.invoke() }
                )
            }
        }
    }

    enum class State {
        HIDDEN,
        LOADING,
        ERROR,
        NOT_ATTACHED
    }

    /**
     * If callback is null, the secondary button is still shown but does nothing when pressed.
     */
    class LoadRetrySecondaryButtonConfig(
        @StringRes val labelRes: Int,
        val callback: (() -> Unit)?
    )
}

/**
 * The error message with a retry button, and a second button under it when [secondaryLabel] is
 * given.
 */
@Composable
private fun RetryViewContent(
    @StringRes secondaryLabel: Int?,
    onRetry: () -> Unit,
    onSecondary: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.error_message_default),
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center
        )
        // The retry button is always present, while the secondary button depends on
        // secondaryLabel.
        ITVXButton(text = stringResource(R.string.button_label_try_again), onClick = onRetry)
        if (secondaryLabel != null) {
            ITVXButton(
                text = stringResource(secondaryLabel),
                type = ITVXButtonType.Secondary,
                onClick = onSecondary
            )
        }
    }
}
