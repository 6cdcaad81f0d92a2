// Stand-in for AppsFlyer's licence verification library (com.appsflyer:lvl, not served), which the
// served AppsFlyer SDK calls to ask Google Play's licensing service about the install. There is no
// licensing service here: every check is refused.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No licensing service"));
    }
}
