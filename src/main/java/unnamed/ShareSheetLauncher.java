/*
 * No-argument action that opens a programme share sheet: the manager's custom sheet when the flag
 * given at construction is true, otherwise the native sheet. It returns Unit in both cases.
 */
package unnamed;

import com.valbelio.itvplayer.feature.programme.share.ShareProgrammeManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareSheetLauncher implements Function0 {
    /**
     * Fixed at construction, so a given instance always opens the same kind of sheet.
     */
    public final boolean useCustomSheet;
    public final ShareProgrammeManager shareManager;

    public ShareSheetLauncher(boolean useCustomSheet, ShareProgrammeManager shareManager) {
        this.useCustomSheet = useCustomSheet;
        this.shareManager = shareManager;
    }

    @Override
    public final Object invoke() {
        boolean useCustomSheet = this.useCustomSheet;
        ShareProgrammeManager shareManager = this.shareManager;
        if (useCustomSheet) {
            shareManager.launchCustomShareSheet();
        } else {
            shareManager.launchNativeShareSheet();
        }
        return Unit.INSTANCE;
    }
}
