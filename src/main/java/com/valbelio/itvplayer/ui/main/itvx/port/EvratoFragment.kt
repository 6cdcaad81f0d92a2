package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.EvratoMatchCentreScreenOpenedEvent
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The match centre of a World Cup match (its argument, EvratoFragmentArgs' matchDetails, as the World Cup page gives
 * it): the match's name. The match's Evrato experience is drawn by the bundled Evrato SDK's launcher kit, which is out
 * of the build (README), so the page holds the name alone.
 */
@AndroidEntryPoint(Fragment::class)
class EvratoFragment : Hilt_EvratoFragment() {

    @Inject
    lateinit var userJourneyTracker: UserJourneyTracker

    private val matchDetails get() = EvratoFragmentArgs.fromBundle(requireArguments())?.matchDetails

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val matchName = matchDetails?.matchName.orEmpty()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ItvTheme {
                    Text(
                        text = matchName,
                        modifier = Modifier.padding(16.dp),
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.h5,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        userJourneyTracker.sendScreenOpenedEvent(
            EvratoMatchCentreScreenOpenedEvent(episodeCcid = matchDetails?.episodeCCId, matchName = matchDetails?.matchName)
        )
    }
}
