/*
 * Adapts an ImageCallback to an RxJava Consumer, so each item emitted by an image persistence
 * stream is handed unchanged to that callback.
 */
package unnamed;

import com.valbelio.itvplayer.imagepersister.DownloadsImagePersisterImpl;

import io.reactivex.functions.Consumer;

public final class ImagePersistConsumer implements Consumer {
    public final ImageCallback handler;

    public ImagePersistConsumer(ImageCallback imageCallback) {
        this.handler = imageCallback;
    }

    public final void accept(Object obj) {
        DownloadsImagePersisterImpl.Companion companion = DownloadsImagePersisterImpl.Companion;
        this.handler.invoke(obj);
    }
}
