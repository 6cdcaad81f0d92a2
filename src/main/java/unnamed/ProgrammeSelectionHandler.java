/*
 * The report is skipped when items is null, when its first tile is null or when that tile has no
 * production. In every case selection is set to the id.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.valbelio.itvplayer.core.model.feed.Production;
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeTileData;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Reports the selected series with its episode count, then stores the selection. */
public final class ProgrammeSelectionHandler implements Function1 {
    public final List items;
    public final MutableState selection;
    public final Map counts;
    public final Function3 onSelected;

    public ProgrammeSelectionHandler(List items,
                                     MutableState selection,
                                     Map counts,
                                     Function3 onSelected) {
        this.items = items;
        this.selection = selection;
        this.counts = counts;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object o) {
        String id = (String) o;
        // Throws NullPointerException for a null id before anything is reported or stored.
        id.getClass();
        if (items != null) {
            // Only the first tile is read; an empty non-null list throws IndexOutOfBoundsException
            // here.
            ProgrammeTileData tile = (ProgrammeTileData) items.get(0);
            if (tile != null) {
                Production production = tile.getProduction();
                if (production != null) {
                    List episodes = (List) counts.get(id);
                    // An id missing from counts reports 0 episodes, while an id mapped to a list
                    // of 3 entries reports 3.
                    Integer episodeCount = episodes != null ? Integer.valueOf(episodes.size()) : Integer.valueOf(0);
                    onSelected.invoke(production, id, episodeCount);
                }
            }
        }
        // Runs after the optional report, so selection still holds the previous id while
        // onSelected runs.
        selection.setValue(id);
        return Unit.INSTANCE;
    }
}
