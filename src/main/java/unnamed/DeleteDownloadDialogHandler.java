/*
 * Handles the answer to a delete-download dialog. Only the PRIMARY response acts: it removes the
 * captured offline production through the builder's download manager, shows a success snackbar
 * with the localized deleted message, and then passes the offline production item to the optional
 * onDeleted callback. Every other response, including null, returns Unit with no side effect.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem;
import com.valbelio.itvplayer.core.model.feed.OfflineProduction;
import com.valbelio.itvplayer.core.model.snackbar.SnackbarData;
import com.valbelio.itvplayer.core.model.snackbar.SnackbarIconType;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.download.DownloadButtonDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteDownloadDialogHandler implements Function1 {
    public final DownloadButtonDialogBuilder dialogBuilder;
    public final OfflineProduction offlineProduction;
    public final Function1 onDeleted;
    public final OfflineProductionItem offlineProductionItem;

    public DeleteDownloadDialogHandler(DownloadButtonDialogBuilder downloadButtonDialogBuilder, OfflineProduction offlineProduction, Function1 function1, OfflineProductionItem offlineProductionItem) {
        this.dialogBuilder = downloadButtonDialogBuilder;
        this.offlineProduction = offlineProduction;
        this.onDeleted = function1;
        this.offlineProductionItem = offlineProductionItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // Reference comparison against PRIMARY, so a null response is simply false and does
        // nothing.
        if (((DialogMessenger.DialogResponse) obj) == DialogMessenger.DialogResponse.PRIMARY) {
            DownloadButtonDialogBuilder downloadButtonDialogBuilder = this.dialogBuilder;
            String string = downloadButtonDialogBuilder.resources.getString(com.valbelio.itvplayer.ui.R.string.downloads_snackbar_show_deleted);
            // The download manager receives a one-element set that holds only this production.
            downloadButtonDialogBuilder.downloadManager.removeDownloads(SetFactory.setOf(this.offlineProduction));
            // The message text is resolved before removal, but the snackbar is shown only after
            // removeDownloads returns.
            downloadButtonDialogBuilder.snackbarMessenger.displaySnackbar(new SnackbarData(string, null, SnackbarIconType.SUCCESS, null, null, null, null, null, 250, null));
            Function1 function1 = this.onDeleted;
            // onDeleted is optional; when it is null the download is still removed and the
            // snackbar still shows.
            if (function1 != null) {
                function1.invoke(this.offlineProductionItem);
            }
        }
        return Unit.INSTANCE;
    }
}
