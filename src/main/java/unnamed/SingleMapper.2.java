/*
 * A Kotlin single-argument function whose kind, fixed at construction, picks one of four mappings
 * over a captured object. The four are building a download lookup Single, opening sign-up, setting
 * button semantics and computing a horizontal offset. Each branch casts the captured object and
 * the argument without checks, so their types must match the kind.
 */
package unnamed;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

import com.valbelio.itv.core.player.bottombar.ui.OffsetWithinRange;
import com.valbelio.itvplayer.core.domain.login.LoginSource;
import com.valbelio.itvplayer.core.model.feed.OfflineProduction;
import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxMyItvxFragment;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingleMapper implements Function1 {
    public final int kind;
    public final Object captured;

    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                DownloadRequestSenderImpl downloadRequestSenderImpl = (DownloadRequestSenderImpl) captured;
                OfflineProduction offlineProduction = (OfflineProduction) obj;
                DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
                offlineProduction.getClass();
                // Zips the stored production with the indexed download, both looked up by the same
                // offline production id, through ProductionZipper. If either source fails,
                // DownloadRequestMapper turns the error into a value so the Single does not fail.
                Single single = Single.zip(downloadRequestSenderImpl.offlineProductionDatabaseService.getProductionById(offlineProduction.getOfflineProductionId()), downloadRequestSenderImpl.downloadTracker.getIndexedDownload(offlineProduction.getOfflineProductionId()), new ProductionZipper(offlineProduction)).onErrorReturn(new DownloadRequestMapper(offlineProduction));
                single.getClass();
                return single;
            }
            case 1: {
                ItvxMyItvxFragment itvxMyItvxFragment = (ItvxMyItvxFragment) captured;
                Unit unit = (Unit) obj;
                // Each emission navigates to sign-up with LoginSource.MAIN as its source.
                itvxMyItvxFragment.getMainScreenNavigator().goToSignUp(LoginSource.MAIN);
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) captured;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                semanticsPropertyReceiver.getClass();
                // Marks the node as a button and gives accessibility services the captured string
                // as its content description.
                SemanticsPropertiesKt.setRole_kuIjeqM(semanticsPropertyReceiver, Role.Companion.getButton_o7Vup1c());
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, str);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 ends up here.
            default: {
                OffsetWithinRange range = (OffsetWithinRange) captured;
                ((Density) obj).getClass();
                // The range's offset, rounded by MathUtils.roundToInt, becomes x with y fixed at
                // 0, and it is boxed because invoke returns an Object.
                return IntOffset.box_impl(IntOffsetKt.IntOffset(MathUtils.roundToInt(range.getOffset()), 0));
            }
        }
    }

    public SingleMapper(Object obj, int i) {
        kind = i;
        captured = obj;
    }
}
