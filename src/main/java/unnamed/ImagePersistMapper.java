/*
 * Adapts an ImageTransformAction to an RxJava Function: apply hands each emitted item to the
 * action and returns the action's result cast to Unit.
 */
package unnamed;

import com.valbelio.itvplayer.imagepersister.DownloadsImagePersisterImpl;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class ImagePersistMapper implements Function {
    public final ImageTransformAction transform;

    public ImagePersistMapper(ImageTransformAction transform) {
        this.transform = transform;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        DownloadsImagePersisterImpl.Companion companion = DownloadsImagePersisterImpl.Companion;
        // A result other than null or Unit raises ClassCastException here.
        return (Unit) this.transform.invoke(obj);
    }
}
