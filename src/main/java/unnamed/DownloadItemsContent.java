package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState;
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsPageKt$ShowDownloadItems$lambda$12$lambda$11$$inlined$itemsIndexed$default$1;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsPageKt$ShowDownloadItems$lambda$12$lambda$11$$inlined$itemsIndexed$default$2;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsPageKt$ShowDownloadItems$lambda$12$lambda$11$$inlined$itemsIndexed$default$3;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class DownloadItemsContent implements Function1 {
    public final List downloads;
    public final DownloadsViewModel downloadsViewModel;
    public final MyItvxUiState.LoggedIn uiState;
    public final WindowInfo windowInfo;
    public final ImpressionState impressionState;
    public final MyItvxViewModel myItvxViewModel;

    public DownloadItemsContent(List downloads, DownloadsViewModel downloadsViewModel, MyItvxUiState.LoggedIn uiState, WindowInfo windowInfo, ImpressionState impressionState, MyItvxViewModel myItvxViewModel) {
        this.downloads = downloads;
        this.downloadsViewModel = downloadsViewModel;
        this.uiState = uiState;
        this.windowInfo = windowInfo;
        this.impressionState = impressionState;
        this.myItvxViewModel = myItvxViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // getClass() forces a NullPointerException on a null scope before any item is added.
        lazyListScope.getClass();
        // The key factory pairs ActivatePinPreviewOne(2) with the list; per-item keys come from
        // this object.
        DownloadsPageKt$ShowDownloadItems$lambda$12$lambda$11$$inlined$itemsIndexed$default$1 keyFactory = new DownloadsPageKt$ShowDownloadItems$lambda$12$lambda$11$$inlined$itemsIndexed$default$1(new ActivatePinPreviewOne(2), this.downloads);
        // The count is taken from downloads.size() now, while the key factory, the content-type
        // function and the item content all read from the same list. They agree only while that
        // list keeps its size. The item content is wrapped as a tracked composable lambda under
        // the fixed key -1091073711, which Compose uses to match this lambda across
        // recompositions.
        lazyListScope.items(this.downloads.size(), keyFactory, new DownloadsPageKt$ShowDownloadItems$lambda$12$lambda$11$$inlined$itemsIndexed$default$2(this.downloads), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new DownloadsPageKt$ShowDownloadItems$lambda$12$lambda$11$$inlined$itemsIndexed$default$3(this.downloads, this.downloadsViewModel, this.uiState, this.windowInfo, this.impressionState, this.myItvxViewModel)));
        return Unit.INSTANCE;
    }
}
