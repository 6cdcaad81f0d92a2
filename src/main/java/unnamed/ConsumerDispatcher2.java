/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so each accepted item goes straight to the
 * callback.
 */
package unnamed;

import com.valbelio.itvplayer.imagepersister.DownloadsImagePersisterImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerDispatcher2 implements Consumer {
    public final int kind;
    public final Function1 callback;

    public ConsumerDispatcher2(final int i, final Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.callback;
        // Both branches forward the item the same way. Kind 0 only reads the
        // DownloadsImagePersisterImpl companion first, so any kind value delivers the item.
        switch (this.kind) {
            case 0: {
                DownloadsImagePersisterImpl.Companion companion = DownloadsImagePersisterImpl.Companion;
                function1.invoke(obj);
                return;
            }
            default:
                function1.invoke(obj);
        }
    }
}
