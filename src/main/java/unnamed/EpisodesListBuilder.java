/*
 * Fills a LazyListScope with one item per episode. It registers a key function, a content-type
 * function and a composable item body, all built from the same episodes list. The item body also
 * captures the window info, the two flags, the tab dimensions, the impression state and the three
 * callbacks. Those values are fixed when the builder is created and reused for every item. Nothing
 * in the list is read at this point; items are composed lazily by the list when they are needed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.tracking.DefaultImpressionState;
import com.valbelio.itvplayer.feature.programme.ui.tabs.EpisodesTabKt$EpisodesTab$lambda$13$lambda$12$lambda$11$$inlined$itemsIndexed$default$1;
import com.valbelio.itvplayer.feature.programme.ui.tabs.EpisodesTabKt$EpisodesTab$lambda$13$lambda$12$lambda$11$$inlined$itemsIndexed$default$2;
import com.valbelio.itvplayer.feature.programme.ui.tabs.EpisodesTabKt$EpisodesTab$lambda$13$lambda$12$lambda$11$$inlined$itemsIndexed$default$3;
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.EpisodeTabDimensions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EpisodesListBuilder implements Function1 {
    public final List episodes;
    public final WindowInfo windowInfo;
    /**
     * Passed unchanged to every item's content; this class does not read it.
     */
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final EpisodeTabDimensions dimensions;
    public final DefaultImpressionState impressionState;
    public final Function2 onItemClick;
    public final Function2 onItemAction;
    public final Function1 onItemEvent;

    public EpisodesListBuilder(List list, WindowInfo windowInfo, boolean primaryFlag, boolean secondaryFlag, EpisodeTabDimensions episodeTabDimensions, DefaultImpressionState defaultImpressionState, Function2 onItemClick, Function2 onItemAction, Function1 onItemEvent) {
        this.episodes = list;
        this.windowInfo = windowInfo;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.dimensions = episodeTabDimensions;
        this.impressionState = defaultImpressionState;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.onItemEvent = onItemEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // The key function pairs ItemKeyLambda(2) with the list, so item keys come from each
        // episode and not only from its position.
        EpisodesTabKt$EpisodesTab$lambda$13$lambda$12$lambda$11$$inlined$itemsIndexed$default$1 itemKey = new EpisodesTabKt$EpisodesTab$lambda$13$lambda$12$lambda$11$$inlined$itemsIndexed$default$1(new ItemKeyLambda(2), this.episodes);
        // The count is read once per invoke; an empty list adds no items. The key, the content
        // type and the content each hold the same list, so all three see the list the count came
        // from. The composable instance is tracked, so changed captured values can recompose the
        // items.
        lazyListScope.items(this.episodes.size(), itemKey, new EpisodesTabKt$EpisodesTab$lambda$13$lambda$12$lambda$11$$inlined$itemsIndexed$default$2(this.episodes), ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new EpisodesTabKt$EpisodesTab$lambda$13$lambda$12$lambda$11$$inlined$itemsIndexed$default$3(this.episodes, this.windowInfo, this.primaryFlag, this.secondaryFlag, this.dimensions, this.impressionState, this.onItemClick, this.onItemAction, this.onItemEvent)));
        return Unit.INSTANCE;
    }
}
