/*
 * Requests a logger named after the class during static initialization and fixes defaultIndex at
 * 0.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggingConstants
{
    public static final int    defaultIndex;
    
    static {
        Logger.getLogger(LoggingConstants.class.getName());
        defaultIndex = 0;
    }
}
