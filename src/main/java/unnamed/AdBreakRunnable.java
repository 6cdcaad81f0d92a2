/*
 * Runs one of two deferred tasks, chosen by an integer variant, over an untyped target. Variant 0
 * casts the target to a DownloadHelper and calls onPrepared on its i field. Any other variant
 * treats the target as a SessionVOD whose a_6 list holds a partial VMAP's ad breaks. It picks the
 * last break with a non-empty ad tag URI, then either reports an unresolved break or sends an HTTP
 * GET whose reply goes to an AdBreakMergeListener for that session.
 */
package unnamed;

import android.text.TextUtils;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.offline.DownloadHelper;

import com.velnodex.admanagement.AdBreak;
import com.velnodex.admanagement.AnalyticEventObserver;
import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.SessionVOD;
import com.velnodex.admanagement.net.HttpConnection;
import com.velnodex.admanagement.net.HttpRequest;
import com.velnodex.admanagement.util.YoLog;

import java.util.List;
import java.util.Map;

public final class AdBreakRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 for the download helper case, any other value for the session
     * case.
     */
    public final int variant;

    /**
     * Cast in run to DownloadHelper or SessionVOD according to variant, so a mismatched pair
     * throws ClassCastException.
     */
    public final Object target;



    public AdBreakRunnable(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }



    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                DownloadHelper downloadHelper = (DownloadHelper) this.target;
                // checkNotNull throws if i is null, so i must be set before this runnable
                // executes.
                Assertions.checkNotNull(downloadHelper.i).onPrepared(downloadHelper);
                return;
            default:
                SessionVOD sessionVOD = (SessionVOD) this.target;
                YoLog.d(2, Constant.getLogTag(), "Found partial VMAP");
                List<AdBreak> list = sessionVOD.a_6;
                // An empty list gives -1, so the loop is skipped and adTagUri stays null. If no
                // break has a URI, adTagUri keeps whatever was read at index 0.
                int size = list.size() - 1;
                String adTagUri = null;
                // Use the last ad break that carries an ad tag URI
                for (; size >= 0; size--) {
                    adTagUri = list.get(size).getAdTagURI();
                    if (!TextUtils.isEmpty(adTagUri)) {
                        break;
                    }
                }
                // When getUrl yields null for the chosen URI, the session reports UNRESOLVED_BREAK
                // and no request is made.
                if (HttpConnection.getUrl(adTagUri) == null) {
                    YoLog.e(Constant.getLogTag(), "adTagURI for partial ad break empty or malformed");
                    sessionVOD.e.g(AnalyticEventObserver.SessionError.UNRESOLVED_BREAK, sessionVOD);
                } else {
                    Map<String, String> customHttpHeaders = sessionVOD.getSessionProperties().getCustomHttpHeaders();
                    // The SDK version header is added to the custom header map before the request
                    // is built from it.
                    customHttpHeaders.put("Sdk-Version", "3.10.0");
                    // The request also carries the session's user agent and request timeout from
                    // its properties.
                    HttpConnection.get(new HttpRequest(adTagUri, customHttpHeaders, sessionVOD.getSessionProperties().getUserAgent(), sessionVOD.getSessionProperties().getRequestTimeout()), new AdBreakMergeListener(sessionVOD));
                }
                return;
        }
    }


}
