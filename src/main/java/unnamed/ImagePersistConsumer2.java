/*
 * RxJava Consumer that forwards each item, unchanged, to the captured ImagePersistCallback after
 * reading the DownloadsImagePersisterImpl companion.
 */
package unnamed;

import com.valbelio.itvplayer.imagepersister.DownloadsImagePersisterImpl;

import io.reactivex.functions.Consumer;

public final class ImagePersistConsumer2 implements Consumer {
    public final ImagePersistCallback handler;

    public ImagePersistConsumer2(ImagePersistCallback handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        DownloadsImagePersisterImpl.Companion companion = DownloadsImagePersisterImpl.Companion;
        this.handler.invoke(obj);
    }
}
