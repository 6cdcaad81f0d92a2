/*
 * A singleton char matcher whose toString reports "CharMatcher.none()"; NONE is the shared
 * instance.
 */
package unnamed;

public final class NoneCharMatcher extends CharMatcherBase {
    public static final NoneCharMatcher NONE = new NoneCharMatcher();
    /**
     * Fixed at construction and returned unchanged by toString.
     */
    public final String description;

    public NoneCharMatcher() {
        this.description = "CharMatcher.none()";
    }

    @Override
    public final boolean matches(char c) {
        throw null;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
