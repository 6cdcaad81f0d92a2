/*
 * A one-argument function whose action is chosen by a type code. Code 0 returns the given list
 * unchanged. Code 1 accepts a semantics receiver and any other code accepts tile tracking info;
 * both only null-check their argument and return Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListOrTrackingHandler implements Function1 {
    public final int type;

    public ListOrTrackingHandler(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
                // getClass() works as a null check here: a null list throws NullPointerException
                // instead of being returned. Cases 1 and the default do the same for their
                // argument.
                list.getClass();
                return list;
            case 1:
                ((SemanticsPropertyReceiver) obj).getClass();
                return Unit.INSTANCE;
            default:
                ((TileTrackingInfo) obj).getClass();
                return Unit.INSTANCE;
        }
    }
}
