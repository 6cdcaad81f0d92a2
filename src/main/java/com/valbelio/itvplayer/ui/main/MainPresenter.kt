/*
 * Declares the calls the main screen's view makes into its presenter: options menu preparation and
 * item selection, the cast button and expanded cast controls, sign-in completion, player results,
 * profile kind and nested page navigation. An implementation decides what each call does.
 */
package com.valbelio.itvplayer.ui.main

import android.view.Menu
import androidx.mediarouter.app.MediaRouteButton
import com.valbelio.itvplayer.core.domain.playback.PlayerResult
import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface MainPresenter : Presenter {
    fun addMediaRouteButton(mediaRouteButton: MediaRouteButton)
    fun cleanUpChecksForPlayer()
    fun closeExpandedCastControls()
    fun isOnTablet10(): Boolean
    fun navigateToNestedPage(nestedNavigationInstruction: NestedNavigationInstruction)
    fun onMagicLinkSignInCompleted()
    fun onOptionsItemSelected(menuItemId: Int): Boolean
    fun onPlayerFinished(playerResult: PlayerResult)
    fun onPrepareOptionsMenu(menu: Menu)
    fun onRevealAnimationCompleted()
    fun onSignInCompleted()
    fun setIsKidProfile(isKidProfile: Boolean)
    fun showOverflowMenu(show: Boolean)
    fun tryExpandCastControls()
}
