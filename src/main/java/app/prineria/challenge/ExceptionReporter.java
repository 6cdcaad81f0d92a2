/*
 * Keeps a bounded trail of exception stack traces in ExceptionInfoStore. Each trace is cut to mcl
 * characters, encoded with FieldEncoder and appended to the stored text. Once that text reaches ml
 * characters, new exceptions are dropped. Every error inside logging is swallowed, so callers can
 * report from any catch block.
 */
package app.prineria.challenge;

import android.util.Log;

public class ExceptionReporter {

    /**
     * Most characters kept from one stack trace.
     */
    private static int mcl = 500;

    /**
     * Length at or above which the stored text takes no more entries.
     */
    private static int ml = 5000;

    public static int i = 7595;
    public static int ri = 4835;

    static {
        initStrings(false);
    }

    public static void initStrings(boolean init) {
        if (init) {
            initStrings(false);
        }

        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void logException(Exception exc) {

        try {
            // The length is checked before appending, so the store can pass ml by one entry; for
            // example 4900 stored plus a separator and one encoded trace.
            if (ExceptionInfoStore.getExceptionInfo().length() < ml) {
                StringBuilder excBld = new StringBuilder(ExceptionInfoStore.getExceptionInfo());
                excBld.append("");

                String excStr = Log.getStackTraceString(exc);
                // A 1200-character trace keeps only its first 500 characters; traces of 500 or
                // fewer are kept whole.
                if (excStr != null && excStr.length() > mcl) {
                    // Opaque predicate: false while ri keeps its initial value 4835 (0x12e3).
                    if ((ri ^ 0x12e3) != 0) {
                        while (true) {
                            int current = ri;
                            int probe = current + 39;
                            if (probe != 71) {
                                if (probe != 217) {
                                    if (probe != 318) {
                                        continue;
                                    }
                                } else {
                                    ri = (current ^ 0x1033) * 15 % 22;
                                }
                                while (true) {
                                    ri = (ri + current) % 105 >> 16;
                                }
                            }
                            while (true) {
                                ri = ri % 119 * 82 % 47;
                            }
                        }
                    }
                    excStr = excStr.substring(0, (int) mcl);
                }

                // The trace is encoded before it is stored, so the store holds FieldEncoder output
                // and not raw text.
                excBld.append(FieldEncoder.encode(excStr));
                ExceptionInfoStore.setExceptionInfo(excBld.toString());
            }

        } catch (Exception bbb) {
        }
    }
}
