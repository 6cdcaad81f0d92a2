/*
 * Builds a deep-link object from a stored URI pattern, choosing the builder by tag. Tag 0 produces
 * a Navigation NavDeepLink; every other tag goes through bo.app.ig.c.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function0;

public final class DeepLinkFactory implements Function0 {
    public final int tag;
    public final String uriPattern;

    public DeepLinkFactory(String uriPattern, int tag) {
        this.tag = tag;
        this.uriPattern = uriPattern;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke builds a new object; nothing is cached between calls.
        switch (this.tag) {
            case 0:
                return new NavDeepLink.Builder().setUriPattern(this.uriPattern).build();
            default:
                return bo.app.ig.c(this.uriPattern);
        }
    }
}
