package com.valbelio.itvplayer.ui.common.legacy.cast.ui.dialogs

import androidx.mediarouter.app.MediaRouteDialogFactory

/**
 * ItvMediaRouteDialogFactory
 *
 * We replace the base dialog created by the MR.
 * The dialog is styled in ItvMediaRouteControllerDialog.
 * It also handles the click on the dialog.
 *
 */

class ItvMediaRouteDialogFactory : MediaRouteDialogFactory() {

    /**
     * Each call returns a new fragment, so no state carries over between controller dialogs.
     */
    override fun onCreateControllerDialogFragment(): ItvMediaRouteControllerDialogFragment {
        return ItvMediaRouteControllerDialogFragment.newInstance()
    }

}
