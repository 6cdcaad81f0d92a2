package com.valbelio.itvplayer.ui.common.views

import air.ITVMobilePlayer.R

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.t0_2

import base.BaseView

import databinding.CommonLoadRetryViewBinding

import theme.AppTheme

class LoadRetryView(context: Context, attrs: AttributeSet) : BaseView(context, attrs, 0) {

    /**
     * Wrapped so that every retry switches the view back to loading before the caller's action
     * runs.
     */
    private var retryCallback: (() -> (Unit))? = null
    private var secondaryCallback: (() -> Unit)? = null
    private var secondaryButtonConfig: RetryButtonConfig? = null

    /**
     * Stays NOT_ATTACHED until the first attach, which moves it to LOADING.
     */
    var state = ViewState.NOT_ATTACHED

    private val binding: CommonLoadRetryViewBinding

    init {
        binding = DataBindingUtil.inflate(t0_2.k(this), R.layout.common_load_retry_view, this, true)
    }

    fun showError(callback: (() -> Unit)?) {
        state = ViewState.ERROR
        binding.composeLoadingView.visibility = View.GONE
        t0_2.n(binding.composeRetryView)

        // With a null callback, retrying does nothing and the view stays in the error state.
        retryCallback = {
            callback?.let {
                showLoading()
                callback()
            }
        }

        // Check for an alternative action
        if (null != secondaryButtonConfig) {
            // The action is copied now, so later changes to the config take effect only on the
            // next showError.
            secondaryCallback = secondaryButtonConfig?.action
            setComposeRetryViewContent(true)
        }

        t0_2.n(this)
    }

    /**
     * Leaves secondaryButtonConfig in place, so the next showError shows the secondary button
     * again.
     */
    fun clearSecondaryAction() {
        secondaryCallback = null
        setComposeRetryViewContent(false)
    }

    fun showLoading() {
        state = ViewState.LOADING
        binding.composeRetryView.visibility = View.GONE
        t0_2.n(binding.composeLoadingView)
        t0_2.n(this)
    }

    fun hide() {
        this.visibility = View.GONE
        state = ViewState.HIDDEN
    }

    /**
     * Every attach resets the view to loading and drops the secondary button until showError runs
     * again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.composeLoadingView.apply {
            setContent { Loading() }
        }

        setComposeRetryViewContent(false)

        showLoading()
    }

    /**
     * Unlike showError, this does not change state or what is shown.
     */
    fun setErrorCallback(callback: () -> Unit) {
        retryCallback = {
            showLoading()
            callback()
        }
    }

    fun setSecondaryButtonConfig(buttonConfig: RetryButtonConfig) {
        secondaryButtonConfig = buttonConfig
    }

    private fun setComposeRetryViewContent(showSecondary: Boolean) {
        binding.composeRetryView.setContent {
            AppTheme {
                RetryViewContent(showSecondary, this@LoadRetryView)
            }
        }
    }

    enum class ViewState {
        HIDDEN,
        LOADING,
        ERROR,
        NOT_ATTACHED
    }

    class RetryButtonConfig(
        val action: (() -> Unit)?
    )
}
