/*
 * Supplies the restyled controller dialog to the media-router framework, forwarding clicks on its
 * title and artwork to the injected presenter so the cast controls open.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.ui.dialogs

import android.content.Context
import android.os.Bundle
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * ItvMediaRouteControllerDialogFragment
 *
 * This is only showing the views we want to show, and is hiding the volume buttons.
 *
 */

class ItvMediaRouteControllerDialogFragment : MediaRouteControllerDialogFragment() {

    companion object {
        fun newInstance() = ItvMediaRouteControllerDialogFragment()
    }

    @Inject
    internal lateinit var presenter: ItvMediaRouteControllerPresenter

    /**
     * Injection comes before super.onAttach so presenter is set before the framework asks this
     * fragment for its dialog.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateControllerDialog(context: Context, savedInstanceState: Bundle?):
            ItvMediaRouteControllerDialog {
        return ItvMediaRouteControllerDialog.newInstance(context).apply {
            // Only the on-screen volume controls go; hardware volume keys still work through the
            // dialog's own key handling.
            setVolumeControlEnabled(false)
            setMediaRouteViewClickCallback {
                presenter.showCastControls()
            }
        }
    }

}
