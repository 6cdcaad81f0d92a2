/*
 * Fills two roles from one Object field. As an adaptive track selection factory, it reads the
 * field as a RandomTrackSelection.Factory and builds a RandomTrackSelection from the definition's
 * group, tracks and type plus the factory's field a. As a ListenerSet event, it reads the field as
 * PlaybackParameters and reports them through onPlaybackParametersChanged.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;

public final class RandomTrackSelectionFactory implements ListenerSet.Event, TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    public final Object value;

    /**
     * The value must suit the role the instance is used for, or the cast there throws
     * ClassCastException.
     */
    public RandomTrackSelectionFactory(Object value) {
        this.value = value;
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        RandomTrackSelection.Factory factory = (RandomTrackSelection.Factory) this.value;
        
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, factory.a);
    }
    
    @Override
    public void invoke(Object listenerObj) {
        Player.Listener listener = (Player.Listener)listenerObj;
        PlaybackParameters parameters = (PlaybackParameters)this.value;
        listener.onPlaybackParametersChanged(parameters);
    }
}
