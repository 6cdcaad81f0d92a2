/*
 * RxJava Function that passes each value to a stored FileAndCancelAction and returns the result
 * cast to Unit.
 */
package unnamed;

import com.valbelio.itvplayer.imagepersister.DownloadsImagePersisterImpl;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class UnitFunctionAdapter implements Function {
    public final FileAndCancelAction action;

    public UnitFunctionAdapter(FileAndCancelAction action) {
        this.action = action;
    }

    public final Object apply(Object value) {
        DownloadsImagePersisterImpl.Companion companion = DownloadsImagePersisterImpl.Companion;
        // A result other than Unit or null fails this cast with ClassCastException.
        return (Unit) this.action.invoke(value);
    }
}
