/*
 * Data-binding adapters for LoadRetryView. The secondary button config and the error callback are
 * applied only when non-null, and the state attribute is turned into the matching view call.
 */
package com.valbelio.itvplayer.ui.common.bindingadapters

import androidx.databinding.BindingAdapter

import com.valbelio.itvplayer.ui.common.views.LoadRetryView
import com.valbelio.itvplayer.ui.common.views.LoadRetryView.LoadRetrySecondaryButtonConfig
import com.valbelio.itvplayer.ui.common.views.LoadRetryView.State

@BindingAdapter("secondaryButtonConfig")
fun LoadRetryView.configureSecondaryButton(buttonConfig: LoadRetrySecondaryButtonConfig?) {
    if (buttonConfig != null) {
        setSecondaryButtonConfig(buttonConfig)
    }
}

@BindingAdapter("errorCallback")
fun LoadRetryView.errorCallback(callback: (() -> Unit)?) {
    if (callback != null) {
        setErrorCallback(callback)
    }
}

@BindingAdapter("state")
fun LoadRetryView.state(state: LoadRetryView.State?) {
    // Compares against the view's current state, so a repeated binding value triggers no spinner,
    // success or error call.
    if (this.state == state) {
        // bypass processing if the state hasn't changed from previous emission
        return
    }

    // A null state shows the spinner here, and the when below then does nothing for null.
    if (state == null) {
        showLoadingSpinner()
    }

    when (state) {
        State.HIDDEN -> success()
        State.LOADING -> showLoadingSpinner()
        State.ERROR -> error()
        // NOT_ATTACHED leaves the view exactly as it is.
        State.NOT_ATTACHED, null -> Unit
    }
}
