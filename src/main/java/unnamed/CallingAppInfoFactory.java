/*
 * Static factory that builds an Android credentials CallingAppInfo from a package-name string, a
 * SigningInfo and an origin string.
 */
package unnamed;

import android.content.pm.SigningInfo;
import android.service.credentials.CallingAppInfo;

public final class CallingAppInfoFactory {
    public static CallingAppInfo createCallingAppInfo(String str, SigningInfo signingInfo, String str2) {
        return new CallingAppInfo(str, signingInfo, str2);
    }
}
