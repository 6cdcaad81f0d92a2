/*
 * Translates an incoming value into a call on callback, with the case chosen by id and target
 * supplying the context each case casts. Case 0 forwards tile events to a kids collection view
 * model and passes a clicked item's programme id to the callback. Case 1 turns a seek offset into
 * a PlayerSeek action relative to the current playhead. Any other id turns a zoom gesture into a
 * ZoomIn or ZoomOut action based on the ZoomableState. The two-argument constructor fixes id 2.
 */
package unnamed;

import com.valbelio.itv.core.player.SeekSource;
import com.valbelio.itv.core.player.ui.ZoomableState;
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState;
import com.valbelio.itvplayer.core.model.feed.FeedResult;
import com.valbelio.itvplayer.core.model.feed.Production;
import com.valbelio.itvplayer.core.model.feed.Programme;
import com.valbelio.itvplayer.feature.kidscollection.KidsCollectionViewModel;
import com.valbelio.itvplayer.tilefactory.tile.TileEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final int id;
    public final Object target;
    public final Function1 callback;

    public DispatchFunction(Function1 function1, ZoomableState zoomableState) {
        this.id = 2;
        this.callback = function1;
        this.target = zoomableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        Object obj2 = this.target;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                KidsCollectionViewModel kidsCollectionViewModel = (KidsCollectionViewModel) obj2;
                TileEvent it = (TileEvent) obj;
                // The view model sees every tile event first, and only clicks also invoke the
                // callback.
                kidsCollectionViewModel.onTileEvent(it);
                if (it instanceof TileEvent.Click) {
                    FeedResult feedResult = it.getInfo().getItem();
                    String programmeId;
                    if (feedResult instanceof Production) {
                        programmeId = ((Production) feedResult).getProgrammeId();
                    } else {
                        // An item that is neither a Production nor a Programme yields an empty id,
                        // which is still passed to the callback.
                        programmeId = feedResult instanceof Programme ? ((Programme) feedResult).getProgrammeId() : "";
                    }
                    function1.invoke(programmeId);
                }
                return Unit.INSTANCE;
            case 1:
                PlayerUiState playerUiState = (PlayerUiState) obj2;
                long longValue = ((Number) obj).longValue();
                // The target is the current playhead plus the offset, for example 60000 + (-30000)
                // = 30000. The cast binds before the division, so the last argument is (int) 30000
                // / 10000 = 3, and an offset of 5000 gives 0.
                function1.invoke(new PlayerControlsAction.PlayerSeek(SeekSource.SeekButtons, playerUiState.getPlayerControlsState().getBottomBarState().getSeekBarState().getPlayhead() + longValue, (int) Math.abs(longValue) / 10000));
                return Unit.INSTANCE;
            default:
                ZoomableState zoomableState = (ZoomableState) obj2;
                ((Number) obj).floatValue();
                // The float argument is read but not used. The action depends only on isZoomedIn
                // at call time, giving ZoomIn when it is true and ZoomOut otherwise.
                function1.invoke(zoomableState.isZoomedIn() ? PlayerControlsAction.ZoomIn.INSTANCE : PlayerControlsAction.ZoomOut.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public DispatchFunction(int i, Object obj, Function1 function1) {
        this.id = i;
        this.target = obj;
        this.callback = function1;
    }
}
