/*
 * One-argument callback whose branch is chosen by mode. Mode 0 runs the stored Callable, mode 1
 * logs a failed image store with the throwable's message, mode 2 forwards a tooltip close to the
 * New and Next view model, and any other mode wraps a string in a HelpClicked action for the
 * stored function. Any throwable from a branch, including checked exceptions from Callable.call,
 * leaves invoke unchanged via sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction;
import com.valbelio.itvplayer.core.model.tooltip.TooltipType;
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel;
import com.valbelio.itvplayer.imagepersister.DownloadsImagePersisterImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiModeFunction1 implements Function1 {
    private final Object target;
    private final int mode;

    public MultiModeFunction1(Object object, int n) {
        this.mode = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.mode) {
                case 0: {
                    Callable callable = (Callable)this.target;
                    SQLiteConnection sQLiteConnection = (SQLiteConnection)object;
                    // The connection is only null-checked; the Callable runs without receiving it.
                    sQLiteConnection.getClass();
                    return callable.call();
                }
                case 1: {
                    DownloadsImagePersisterImpl downloadsImagePersisterImpl = (DownloadsImagePersisterImpl)this.target;
                    Throwable throwable = (Throwable)object;
                    // The message is wrapped in braces. For example, "timeout" logs "Image storage
                    // failed - {timeout}", and a null message prints as "{null}".
                    downloadsImagePersisterImpl.logger.e("DownloadsImagePersisterImpl", "Image storage failed - {" + throwable.getLocalizedMessage() + "}");
                    return Unit.INSTANCE;
                }
                case 2: {
                    NewAndNextViewModel newAndNextViewModel = (NewAndNextViewModel)this.target;
                    TooltipType tooltipType = (TooltipType)object;
                    // getClass rejects a null tooltip type before it reaches the view model.
                    tooltipType.getClass();
                    newAndNextViewModel.onTooltipCloseClick(tooltipType);
                    return Unit.INSTANCE;
                }
            }
            // Reached for every mode outside 0 to 2. The stored function receives a new
            // HelpClicked holding the string.
            Function1 function1 = (Function1)this.target;
            String string = (String)object;
            string.getClass();
            function1.invoke((Object)new LivePlayerControlsAction.HelpClicked(string));
            return Unit.INSTANCE;
        }
        catch (Throwable throwable) {
            // sneakyThrow always throws, so the throw keyword here only marks this path as ending.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does no runtime check, and the original throwable propagates
        // whatever its type.
        throw (T) thrown;
    }
}
