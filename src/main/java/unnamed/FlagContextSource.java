/*
 * Abstract source of an Android Context and a zzdj config; getConfig may return null.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.auth.zzdj;

import javax.annotation.Nullable;

public abstract class FlagContextSource {
    public abstract Context getContext();

    @Nullable
    public abstract zzdj getConfig();
}
