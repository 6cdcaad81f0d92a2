/*
 * Holds one shared Instance, and class initialization also looks up a logger named after this
 * class.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final Instance instance = new Instance();

    public static final class Instance {
    }

    static {
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
