/*
 * Content builder for a lazy column of live channels. It is invoked with the LazyListScope
 * receiver and registers one item per channel, passing a key helper, a content-type helper and a
 * composable row that gets every captured field. The builder keeps no state of its own: selection,
 * focus, scrolling and the callbacks are only forwarded, so the row lambda decides how they are
 * used.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.live.ui.channels.LiveChannelListKt$LiveChannelList$lambda$11$lambda$10$$inlined$itemsIndexed$default$1;
import com.valbelio.itvplayer.feature.live.ui.channels.LiveChannelListKt$LiveChannelList$lambda$11$lambda$10$$inlined$itemsIndexed$default$2;
import com.valbelio.itvplayer.feature.live.ui.channels.LiveChannelListKt$LiveChannelList$lambda$11$lambda$10$$inlined$itemsIndexed$default$3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LiveChannelItemsBuilder implements Function1 {
    public final List channels;
    public final Function3 itemContent;
    public final LazyListState listState;
    /**
     * The same MutableIntState instance goes to every row, so all rows see one shared value.
     */
    public final MutableIntState focusedIndex;
    public final CoroutineScope coroutineScope;
    public final WindowInfo windowInfo;
    public final boolean showLabels;
    public final Function2 onChannelFocus;
    public final Function0 onScrollStart;
    public final Function0 onScrollEnd;
    public final int selectedIndex;

    /**
     * The argument order differs from the field order: selectedIndex comes second and the two
     * scroll callbacks come last. Swapping the two Function0 arguments still compiles, but it
     * exchanges onScrollStart and onScrollEnd.
     */
    public LiveChannelItemsBuilder(List channels, int selectedIndex, boolean showLabels, WindowInfo windowInfo, Function3 itemContent, MutableIntState mutableIntState, Function2 function2, CoroutineScope coroutineScope, LazyListState lazyListState, Function0 function0, Function0 function02) {
        this.channels = channels;
        this.selectedIndex = selectedIndex;
        this.showLabels = showLabels;
        this.windowInfo = windowInfo;
        this.itemContent = itemContent;
        this.focusedIndex = mutableIntState;
        this.onChannelFocus = function2;
        this.coroutineScope = coroutineScope;
        this.listState = lazyListState;
        this.onScrollStart = function0;
        this.onScrollEnd = function02;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn = (LazyListScope) obj;
        // Throws if the receiver is null, naming the receiver parameter.
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        // This provider goes only to the key helper, together with the list.
        LazyKeyProvider keyProvider = new LazyKeyProvider(1);
        List list = this.channels;
        // The count is read when the builder runs, so an empty list registers no items.
        int size = list.size();
        LiveChannelListKt$LiveChannelList$lambda$11$lambda$10$$inlined$itemsIndexed$default$1 liveChannelListKt$LiveChannelList$lambda$11$lambda$10$$inlined$itemsIndexed$default$1 = new LiveChannelListKt$LiveChannelList$lambda$11$lambda$10$$inlined$itemsIndexed$default$1(keyProvider, list);
        LiveChannelListKt$LiveChannelList$lambda$11$lambda$10$$inlined$itemsIndexed$default$2 liveChannelListKt$LiveChannelList$lambda$11$lambda$10$$inlined$itemsIndexed$default$2 = new LiveChannelListKt$LiveChannelList$lambda$11$lambda$10$$inlined$itemsIndexed$default$2(list);
        LiveChannelListKt$LiveChannelList$lambda$11$lambda$10$$inlined$itemsIndexed$default$3 liveChannelListKt$LiveChannelList$lambda$11$lambda$10$$inlined$itemsIndexed$default$3 = new LiveChannelListKt$LiveChannelList$lambda$11$lambda$10$$inlined$itemsIndexed$default$3(list, this.selectedIndex, this.showLabels, this.windowInfo, this.itemContent, this.focusedIndex, this.onChannelFocus, this.coroutineScope, this.listState, this.onScrollStart, this.onScrollEnd);
        // Wraps the row content so Compose can track it as a composable lambda; the first argument
        // is its fixed key and true marks it as tracked.
        Function4 composableLambdaInstance = (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, liveChannelListKt$LiveChannelList$lambda$11$lambda$10$$inlined$itemsIndexed$default$3);
        // LazyListScope.items takes the count, key, content type and item content in that order,
        // so the two helpers map each index to a key and a type while the wrapped lambda draws the
        // row.
        lazyColumn.items(size, liveChannelListKt$LiveChannelList$lambda$11$lambda$10$$inlined$itemsIndexed$default$1, liveChannelListKt$LiveChannelList$lambda$11$lambda$10$$inlined$itemsIndexed$default$2, composableLambdaInstance);
        return Unit.INSTANCE;
    }
}
