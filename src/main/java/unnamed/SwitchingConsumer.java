/*
 * Wraps a Function1 as an RxJava Consumer that forwards each item to it.
 */
package unnamed;

import com.valbelio.itvplayer.imagepersister.DownloadsImagePersisterImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SwitchingConsumer implements Consumer {
    public final int classId;
    public final Function1 function;

    public SwitchingConsumer(int i, Function1 function1) {
        this.classId = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.classId;
        Function1 function1 = this.function;
        // Both branches end in the same invoke, so classId changes only whether the Companion is
        // read first. Any id other than 0 takes the default branch.
        switch (i) {
            case 0:
                DownloadsImagePersisterImpl.Companion companion = DownloadsImagePersisterImpl.Companion;
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }
}
