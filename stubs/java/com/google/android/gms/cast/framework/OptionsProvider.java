// Stand-in for the Cast framework's OptionsProvider (see CastContext): the app's class that the manifest's meta-data
// com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME names gives the options the framework starts with.
package com.google.android.gms.cast.framework;

import android.content.Context;
import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
