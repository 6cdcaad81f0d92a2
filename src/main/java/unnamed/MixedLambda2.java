/*
 * One Function1 class holding six small lambda bodies, chosen by variant. Case 0 turns a retrofit
 * Response into a RawAuthenticationResponse. The other cases return Unit after at most casting the
 * argument and reading a static or singleton. Any throwable from a case, including a checked one,
 * passes out of invoke unchanged through sneakyThrow.
 */
package unnamed;

import com.valbelio.itv.feature.postcode.ComposableSingletons$PostcodeEditScreenKt;
import com.valbelio.itvplayer.core.ui.checkbox.ComposableSingletons$ITVXCheckboxKt;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveRecommendationsPanelKt;
import com.valbelio.itvplayer.services.authentication.RawAuthenticationResponse;
import com.valbelio.itvplayer.services.authentication.RawAuthenticationSuccessResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class MixedLambda2 implements Function1 {
    // Selects which lambda body runs
    public final int variant;

    public MixedLambda2(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    Response response = (Response) obj;
                    ResponseBody errorBody;
                    // The error body is read as text only when errorBody() is not null. Otherwise
                    // the error text is null. string() can throw an IOException. In the Kotlin
                    // default-argument call, the mask 8 marks the fourth parameter as defaulted,
                    // so the null passed for it is replaced by its default value.
                    return new RawAuthenticationResponse(response.code(), (RawAuthenticationSuccessResponse) response.body(), (errorBody = response.errorBody()) == null ? null : errorBody.string(), null, 8, null);
                case 1:
                    return Unit.INSTANCE;
                case 2:
                    ((Boolean) obj).booleanValue();
                    ComposableSingletons$ITVXCheckboxKt unused = ComposableSingletons$ITVXCheckboxKt.INSTANCE;
                    return Unit.INSTANCE;
                case 3:
                    String str = (String) obj;
                    ComposableSingletons$PostcodeEditScreenKt unused2 = ComposableSingletons$PostcodeEditScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                case 4:
                    return Unit.INSTANCE;
                default:
                    ((Boolean) obj).booleanValue();
                    WindowInfo windowInfo = LiveRecommendationsPanelKt.tabletWindowInfo;
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Because sneakyThrow has a RuntimeException return type, this line compiles as a
            // throw. sneakyThrow never returns, so the original throwable is what leaves invoke.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as the IOException from reading the error body) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the same throwable object
        // is thrown.
        throw (T) thrown;
    }
}
