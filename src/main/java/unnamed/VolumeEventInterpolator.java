/*
 * Holds one untyped value that is used in two ways. As an interpolator, it treats the value as an
 * easing string and evaluates that curve. As a listener event, it passes field n of a PlayerInfo
 * to onVolumeChanged.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.PlayerInfo;

public final class VolumeEventInterpolator implements ListenerSet.Event, Interpolator
{
    public final Object value;

    public VolumeEventInterpolator(final Object value) {
        this.value = value;
    }

    @Override
    public float getInterpolation(final float n) {
        // The easing curve is looked up again on every call rather than stored.
        return (float)Easing.getInterpolator((String)this.value).get(n);
    }

    @Override
    public void invoke(final Object o) {
        final PlayerInfo playerInfo = (PlayerInfo)this.value;
        ((Player.Listener)o).onVolumeChanged(playerInfo.n);
    }
}
