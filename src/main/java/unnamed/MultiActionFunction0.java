/*
 * Five Function0 bodies share one class, and the constructor's int selects which one runs against
 * the single captured object. The branches null a CoroutineLiveData field, build a
 * case-insensitive Regex from a NavDeepLink string, send a dismiss action to a callback, measure
 * an upload body's total length, or pass a string to a helper.
 */
package unnamed;

import androidx.lifecycle.CoroutineLiveData;
import androidx.navigation.NavDeepLink;

import com.apollographql.apollo.api.Upload;
import com.apollographql.apollo.api.http.UploadsHttpBody;
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import okio.BufferedSink;
import okio.Okio;

public final class MultiActionFunction0 implements Function0 {
    public final int $switch;
    public final Object $this_invoke;

    public MultiActionFunction0(Object obj, int i) {
        this.$switch = i;
        this.$this_invoke = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$switch;
        Object obj = this.$this_invoke;
        switch (i) {
            case 0:
                CoroutineLiveData coroutineLiveData = (CoroutineLiveData) obj;
                coroutineLiveData.m = null;
                return Unit.INSTANCE;
            case 1:
                String str = ((NavDeepLink) obj).e;
                // A NavDeepLink with no string yields null instead of a Regex.
                if (str != null) {
                    return new Regex(str, RegexOption.IGNORE_CASE);
                }
                return null;
            case 2:
                Function1 function1 = (Function1) obj;
                PlayerControlsAction.DismissMessage dismissMessage = PlayerControlsAction.DismissMessage.INSTANCE;
                function1.invoke(dismissMessage);
                return Unit.INSTANCE;
            case 3:
                UploadsHttpBody uploadsHttpBody = (UploadsHttpBody) obj;
                // The body is serialized into Okio's blackhole through a CountingSink. The bytes
                // are dropped and only bytesWritten is read afterwards.
                CountingSink countingSink = new CountingSink(Okio.blackhole());
                BufferedSink buffer = Okio.buffer(countingSink);
                try {
                    uploadsHttpBody.a(buffer, false);
                    // The flush must come before the count is read, because the buffered sink
                    // holds bytes until it is flushed.
                    buffer.flush();
                } catch (Throwable e) {
                    // Any failure, checked exceptions included, is rethrown unchanged.
                    throw sneakyThrow(e);
                }
                long j = countingSink.bytesWritten;
                Iterator it = uploadsHttpBody.a.values().iterator();
                // The total adds every Upload's content length to the counted bytes. For example,
                // 120 counted bytes plus uploads of 1000 and 500 gives 1620.
                long j2 = 0;
                while (it.hasNext()) {
                    j2 += ((Upload) it.next()).getContentLength();
                }
                return Long.valueOf(j + j2);
            // Every selector above 3 lands here, with the captured object cast to String.
            default:
                return bo.app.df.a((String) obj, "42.3.1");
        }
    }

    // Rethrows a checked exception unchanged from a method that cannot declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the Throwable is thrown as it is. The RuntimeException return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
