/*
 * Zero-argument action over shared composable state for the New and Next player. It asks the view
 * model for audio focus unless muted, and resumes the player if it was playing before. It then
 * moves the current volume into savedVolume, sets the muted flag from that volume, and always ends
 * with the volume at 0.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewAndNextAudioFocusAction implements Function0<Unit> {
    public final Context $context;
    public final MutableState<Boolean> $isMutedState$delegate;
    public final MutableFloatState $savedVolume$delegate;
    public final MutableFloatState $volume$delegate;
    public final MutableState<ExoPlayer> $player$delegate;
    public final MutableState<Boolean> $wasPlayingState$delegate;
    public final NewAndNextViewModel $viewModel;

    public NewAndNextAudioFocusAction(MutableState<Boolean> isMutedState, NewAndNextViewModel viewModel, Context context, MutableFloatState savedVolume, MutableState<Boolean> wasPlayingState, MutableState<ExoPlayer> playerState, MutableFloatState volume) {
        this.$isMutedState$delegate = isMutedState;
        this.$viewModel = viewModel;
        this.$context = context;
        this.$savedVolume$delegate = savedVolume;
        this.$wasPlayingState$delegate = wasPlayingState;
        this.$player$delegate = playerState;
        this.$volume$delegate = volume;
    }

    @Override
    public final Unit invoke() {
        // The muted flag is read before it is overwritten below, so focus is requested according
        // to the state before this call.
        if (!this.$isMutedState$delegate.getValue().booleanValue()) {
            this.$viewModel.requestAudioFocus(this.$context);
        }
        boolean wasPlaying = this.$wasPlayingState$delegate.getValue().booleanValue();
        ExoPlayer player = this.$player$delegate.getValue();
        // Nothing resumes if the player state is still null, even when wasPlaying is true.
        if (wasPlaying && player != null) {
            player.play();
        }
        // The order matters: the volume is saved and tested before it is zeroed. For example,
        // volume 0.7 gives saved 0.7 and muted false; volume 0 gives saved 0 and muted true.
        // Either way, the volume becomes 0.
        this.$savedVolume$delegate.setFloatValue(this.$volume$delegate.getFloatValue());
        this.$isMutedState$delegate.setValue(this.$volume$delegate.getFloatValue() == 0.0f);
        this.$volume$delegate.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}
