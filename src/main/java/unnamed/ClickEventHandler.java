/*
 * Dispatches by eventType to one of three actions on the stored target and returns Unit. 0 sets a
 * MutableState to true and ignores the input. 1 passes a Long input to
 * DeleteProfileViewModel.handleEvent. Any other value passes a TileEvent input to
 * SearchViewModel.onMostPopularTileEvent.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.valbelio.itvplayer.feature.search.SearchViewModel;
import com.valbelio.itvplayer.tilefactory.tile.TileEvent;
import com.valbelio.itvplayer.ui.profile.edit.deleteprofile.DeleteProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickEventHandler implements Function1 {
    public final int eventType;
    public final Object target;

    public ClickEventHandler(Object target, int eventType) {
        this.eventType = eventType;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int eventType = this.eventType;
        Object target = this.target;
        // target and input must have the types the chosen case expects; a mismatch throws
        // ClassCastException at the cast.
        switch (eventType) {
            case 0:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ((DeleteProfileViewModel) target).handleEvent((Long) input);
                return Unit.INSTANCE;
            default:
                TileEvent tileEvent = (TileEvent) input;
                ((SearchViewModel) target).onMostPopularTileEvent(tileEvent);
                return Unit.INSTANCE;
        }
    }
}
