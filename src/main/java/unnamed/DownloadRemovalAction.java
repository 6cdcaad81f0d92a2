/*
 * Runs as an Rx Action to clean up after a download is removed. It first deletes the production's
 * persisted image through the sender's ImagePersister, then tells the sender's event notifier
 * about the removal. Sending that notification needs both the ExoDownload and the
 * OfflineProductionItem of the captured download.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.downloads.ExoDownload;
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem;
import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;
import com.valbelio.itvplayer.imagepersister.ImagePersister;

import io.reactivex.functions.Action;

public final class DownloadRemovalAction implements Action {
    public final DownloadRequestSenderImpl.OfflineProductionDownload download;
    public final DownloadRequestSenderImpl sender;

    public DownloadRemovalAction(DownloadRequestSenderImpl downloadRequestSenderImpl, DownloadRequestSenderImpl.OfflineProductionDownload offlineProductionDownload) {
        this.sender = downloadRequestSenderImpl;
        this.download = offlineProductionDownload;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        ImagePersister imagePersister;
        imagePersister = this.sender.imagePersister;
        // The image is deleted first, whether or not the download fields read below are present.
        imagePersister.deleteImage(this.download.production.getImageUrl());
        ExoDownload exoDownload = this.download.exoDownload;
        OfflineProductionItem productionItem = this.download.productionItem;
        // If either field is null, no removal event is sent, but the image has already been
        // deleted.
        if (exoDownload == null || productionItem == null) {
            return;
        }
        this.sender.downloadEventNotifierWrapper.sendDownloadEventOnRemoval(exoDownload, productionItem);
    }
}
