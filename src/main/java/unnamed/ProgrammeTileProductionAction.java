/*
 * Adapts a string callback to a production callback. When invoked with a String, it ignores the
 * value, passes the stored tile data's production to the stored callback, and returns Unit.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.feed.Production;
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeTileData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgrammeTileProductionAction implements Function1 {
    public final Function1 callback;
    public final ProgrammeTileData tileData;

    public ProgrammeTileProductionAction(Function1 callback, ProgrammeTileData tileData) {
        this.callback = callback;
        this.tileData = tileData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((String) obj).getClass();
        Production production = this.tileData.getProduction();
        this.callback.invoke(production);
        return Unit.INSTANCE;
    }
}
