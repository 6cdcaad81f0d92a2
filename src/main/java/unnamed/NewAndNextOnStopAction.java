/*
 * Records the video state at a stop. It reads whether the player held in state is playing and lets
 * the view model's handleVideoStateOnStop decide, passing a toggle built around that player. It
 * then writes the returned Boolean into the shared result state and copies the live progress into
 * the saved-progress state. The Compose states belong to the caller and are read and written on
 * every invoke.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewAndNextOnStopAction implements Function0 {
    public final NewAndNextViewModel $viewModel;
    public final MutableFloatState $progress$delegate;
    public final MutableState $player$delegate;
    public final MutableState $handleResultState;
    public final MutableFloatState $savedProgress;

    public NewAndNextOnStopAction(NewAndNextViewModel newAndNextViewModel, MutableFloatState mutableFloatState, MutableState mutableState, MutableState mutableState2, MutableFloatState mutableFloatState2) {
        this.$viewModel = newAndNextViewModel;
        this.$progress$delegate = mutableFloatState;
        this.$player$delegate = mutableState;
        this.$handleResultState = mutableState2;
        this.$savedProgress = mutableFloatState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean isPlaying;
        Player player = (ExoPlayer) this.$player$delegate.getValue();
        // With no player yet, isPlaying is taken as false and the toggle is built around null.
        if (player != null) {
            isPlaying = player.isPlaying();
        } else {
            isPlaying = false;
        }
        MutableState mutableState = this.$handleResultState;
        NewAndNextViewModel newAndNextViewModel = this.$viewModel;
        // The toggle is created first and handed to the view model without being called; whether
        // it runs is up to the view model.
        PlaybackToggleLambda playbackToggleLambda = new PlaybackToggleLambda(player, 1);
        Boolean handleVideoStateOnStop = newAndNextViewModel.handleVideoStateOnStop(isPlaying, playbackToggleLambda);
        mutableState.setValue(handleVideoStateOnStop);
        // Progress is copied after the view-model call, so the saved value is the one current at
        // this stop. For example, a live progress of 0.42 becomes the saved 0.42.
        this.$savedProgress.setFloatValue(this.$progress$delegate.getFloatValue());
        return Unit.INSTANCE;
    }
}
