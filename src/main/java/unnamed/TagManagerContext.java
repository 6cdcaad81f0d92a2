/*
 * Holds what the Tag Manager runtime is given at start. That is the application context, settings,
 * two initially empty maps, the default clock and a user agent string. The user agent is built
 * once from the OS release, default locale, device model and build id.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.HashMap;
import java.util.Locale;

public final class TagManagerContext {
    public final Context appContext;
    public final HashMap valueMap;
    public final HashMap ruleMap;
    public final String userAgent;
    public final Clock clock;
    public final TagManagerSettings config;

    public TagManagerContext(Context context, TagManagerSettings tagManagerSettings) {
        // Keeps the application context rather than the one passed in, so a short-lived context
        // such as an Activity is not retained.
        this.appContext = context.getApplicationContext();
        this.config = tagManagerSettings;
        this.valueMap = new HashMap();
        this.ruleMap = new HashMap();
        this.clock = DefaultClock.getInstance();
        String osVersion = Build.VERSION.RELEASE;
        Locale locale = Locale.getDefault();
        String language = null;
        // The tag is the lowercase language, plus a hyphen and the lowercase country when one is
        // set. Language en with country GB gives en-gb, and a locale without a country gives en. A
        // missing or empty language leaves language null.
        if (locale != null && locale.getLanguage() != null && locale.getLanguage().length() != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(locale.getLanguage().toLowerCase());
            if (locale.getCountry() != null && locale.getCountry().length() != 0) {
                sb.append("-").append(locale.getCountry().toLowerCase());
            }
            language = sb.toString();
        }
        String model = Build.MODEL;
        String buildId = Build.ID;
        StringBuilder userAgentBuilder = new StringBuilder();
        userAgentBuilder.append("GoogleTagManager/5.06");
        userAgentBuilder.append(" (Linux; U; Android ");
        userAgentBuilder.append(osVersion);
        userAgentBuilder.append("; ");
        // A null language is appended by StringBuilder as the text null.
        userAgentBuilder.append(language);
        userAgentBuilder.append("; ");
        userAgentBuilder.append(model);
        userAgentBuilder.append(" Build/");
        userAgentBuilder.append(buildId);
        userAgentBuilder.append(")");
        this.userAgent = userAgentBuilder.toString();
    }
}
