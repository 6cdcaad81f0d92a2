/*
 * Shows a match centre page: the match name, a watch-live button and, when the match has an
 * episode id, an add-to-My-List button. Match details are read from the fragment arguments each
 * time they are needed. Button clicks go to the view model. The fragment collects the view model's
 * navigation actions while its view lives, and they either open the channel's live page set to
 * play or ask the main screen navigator to add the episode to My List. Every resume sends a
 * screen-opened event with the episode id and match name.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import air.ITVMobilePlayer.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.EvratoMatchCentreScreenOpenedEvent
import com.valbelio.itvplayer.core.ui.button.ITVXButtonTextAdaptive
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.evrato.EvratoMatchCentreViewModel
import com.valbelio.itvplayer.feature.evrato.NavigationAction
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The match centre of a World Cup match (its argument, EvratoFragmentArgs' matchDetails, as the World Cup page gives
 * it, reaches the view model's saved state). The match's Evrato experience is drawn by the bundled Evrato SDK's
 * launcher kit, which is out of the build (README), so the page stands in for it plainly: the match's name, watching
 * it live (the live page of its channel, playing) and adding it to My List, through the view model's actions.
 */
@AndroidEntryPoint(Fragment::class)
class EvratoFragment : Hilt_EvratoFragment() {

    @Inject
    lateinit var userJourneyTracker: UserJourneyTracker

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    val viewModel: EvratoMatchCentreViewModel by viewModels()

    /**
     * A getter, so the arguments bundle is parsed on each access. requireArguments throws if the
     * fragment has no arguments, and matchDetails may be null.
     */
    private val matchDetails get() = EvratoFragmentArgs.fromBundle(requireArguments())?.matchDetails

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Launched in the view lifecycle's scope, so collection stops when the view is destroyed
        // and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationActions.collect { action ->
                when (action) {
                    is NavigationAction.NavigateToLivePage -> findNavController().navigate(
                        EvratoFragmentDirections.actionOpenLiveTvPage(action.channelId, shouldTryToPlay = true)
                    )
                    is NavigationAction.AddToMyList ->
                        mainScreenNavigator.tryToAddToMyList(AddToMyListAttempt(action.ccid, action.shouldAddToMyList))
                }
            }
        }
        // Read once when the view is created; a null match or name shows as empty text.
        val matchName = matchDetails?.matchName.orEmpty()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ItvTheme {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        Text(
                            text = matchName,
                            color = MaterialTheme.colors.onPrimary,
                            style = MaterialTheme.typography.h5,
                        )
                        // The watch-live click carries no match data; the channel arrives in the
                        // view model's navigation action.
                        ITVXButtonTextAdaptive(text = stringResource(R.string.watch_live), onClick = viewModel::onWatchLiveClick)
                        // Shown only when the match has an episode id, and the click always asks
                        // to add, never to remove.
                        if (matchDetails?.episodeCCId != null) {
                            ITVXButtonTextAdaptive(
                                text = stringResource(R.string.hero_action_group_talkback_add_to_list),
                                onClick = { viewModel.onAddToMyListClick(shouldAddToMyList = true) },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so the event repeats when the page is returned to; both fields may
        // be null.
        userJourneyTracker.sendScreenOpenedEvent(
            EvratoMatchCentreScreenOpenedEvent(episodeCcid = matchDetails?.episodeCCId, matchName = matchDetails?.matchName)
        )
    }
}
