// Stand-in for the Cast framework's SessionProvider (see CastContext): the type of the extra session providers an
// OptionsProvider may give; the stand-in framework runs cast sessions only, so it starts none of them.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
