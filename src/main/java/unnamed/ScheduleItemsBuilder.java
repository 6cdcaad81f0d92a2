/*
 * LazyColumn content builder that adds one lazy item for each element of the captured list. It
 * passes the list size as the count and no key function. It also passes a content-type wrapper
 * built from a shared type lambda and the list. The item body is a composable that receives the
 * list, the window info, the schedule dimensions and the item callback. The LazyListScope composes
 * each item only when the column needs it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleContentKt$ScheduleContent$lambda$3$lambda$2$$inlined$items$default$1;
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleContentKt$ScheduleContent$lambda$3$lambda$2$$inlined$items$default$3;
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleContentKt$ScheduleContent$lambda$3$lambda$2$$inlined$items$default$4;
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleDimensions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ScheduleItemsBuilder implements Function1 {
    public final List items;
    public final WindowInfo windowInfo;
    public final ScheduleDimensions scheduleDimensions;
    public final Function1 itemCallback;

    public ScheduleItemsBuilder(List list, WindowInfo windowInfo, ScheduleDimensions scheduleDimensions, Function1 function1) {
        this.items = list;
        this.windowInfo = windowInfo;
        this.scheduleDimensions = scheduleDimensions;
        this.itemCallback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        // Shared type lambda, handed to the content-type wrapper together with the list.
        ScheduleContentKt$ScheduleContent$lambda$3$lambda$2$$inlined$items$default$1 itemTypeLambda = ScheduleContentKt$ScheduleContent$lambda$3$lambda$2$$inlined$items$default$1.INSTANCE;
        List list = this.items;
        // The item count is read once per call, so a different list size only takes effect when
        // this builder runs again. A null key means rows are identified by position, so inserting
        // or removing an element shifts remembered row state to neighbouring rows.
        LazyColumn.items(list.size(), null,
                new ScheduleContentKt$ScheduleContent$lambda$3$lambda$2$$inlined$items$default$3(itemTypeLambda, list),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                        new ScheduleContentKt$ScheduleContent$lambda$3$lambda$2$$inlined$items$default$4(list, this.windowInfo, this.scheduleDimensions, this.itemCallback)));
        return Unit.INSTANCE;
    }
}
