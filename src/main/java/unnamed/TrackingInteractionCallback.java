/*
 * A no-op callback. invoke casts its argument to TileTrackingInfo for variant 0 or to Interaction
 * otherwise, ignores it and returns Unit. An argument of the wrong type therefore throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackingInteractionCallback implements Function1 {
    public final int variant;



    public TrackingInteractionCallback(int i) {
        this.variant = i;
    }



    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                TileTrackingInfo tileTrackingInfo = (TileTrackingInfo) obj;
                return Unit.INSTANCE;

            default:
                Interaction interaction = (Interaction) obj;
                return Unit.INSTANCE;

        }
    }


}
