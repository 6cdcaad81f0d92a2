/*
 * One Function1 class serves three unrelated callbacks, selected by kind, with field holding that
 * callback's captured object. Kind 0 chains an authentication response into a
 * previous-entitlements fetch. Kind 1 logs a failed download cleanup. Any other kind sets a
 * semantics content description. field's runtime type must match the kind, or the cast throws.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;
import com.valbelio.itvplayer.services.authentication.AuthenticationServiceImpl;
import com.valbelio.itvplayer.services.authentication.RawAuthenticationResponse;
import com.valbelio.itvplayer.services.authentication.RawAuthenticationSuccessResponse;
import com.valbelio.itvplayer.services.common.requests.RequestHeadersKt;
import com.valbelio.itvplayer.services.entitlement.EntitlementsServiceApi;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchedFunction12 implements Function1 {
    public final Object field;
public final int kind;
    public SwitchedFunction12(Object field, int kind) {
        this.kind = kind;
this.field = field;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kinds 0 and 1 are handled explicitly. 2 and every other value go to default, which
        // expects field to be a String.
        switch(kind) {
            case 0: {
                AuthenticationServiceImpl service = (AuthenticationServiceImpl) field;
                RawAuthenticationResponse response = (RawAuthenticationResponse) p1;
                EntitlementsServiceApi entitlementsServiceApi = service.entitlementsServiceApi;
                RawAuthenticationSuccessResponse body = response.getBody();
                // A null response body passes null as the access token rather than failing here.
                Single single = entitlementsServiceApi.fetchPreviousEntitlementsRx(RequestHeadersKt.createRawAuthorisationToken(body
                        != null ? body.getAccessToken() : null));
                // The mapper captures the original response and kind 0, and is wrapped in
                // RxFunctionAdapter so Single.map can accept it.
                AuthenticationResponseFunction mapper = new AuthenticationResponseFunction(response, 0);
                return single.map(new RxFunctionAdapter(mapper));
            }
            case 1: {
                DownloadRequestSenderImpl sender = (DownloadRequestSenderImpl) field;
                Throwable error = (Throwable) p1;
                // Logs at error level under the class name as tag. For example, the message boom
                // gives "removeInvalidDownloads failed - {boom}". The Throwable is not rethrown.
                sender.logger.e("DownloadRequestSenderImpl",
                        "removeInvalidDownloads failed - {" + error.getLocalizedMessage() + "}");
                return Unit.INSTANCE;
            }
            default: {
                String description = (String) field;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
                // Writes the captured string into the receiver's content description.
                SemanticsPropertiesKt.setContentDescription(receiver, description);
                return Unit.INSTANCE;
            }
        }
    }
}
