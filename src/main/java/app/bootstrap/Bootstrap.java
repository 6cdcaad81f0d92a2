/*
 * Class loading sets both OutputSink codes and flushes once; flushOutput writes to OutputSink
 * twice, and a true flag first runs one extra false pass.
 */
package app.bootstrap;

public class Bootstrap {

    static {
        OutputSink.primaryCode = 6646;
        OutputSink.secondaryCode = 8279;
        flushOutput(false);
    }

    public static void flushOutput(boolean flag) {
        if (flag)
            flushOutput(false);
        OutputSink.write("");
        OutputSink.write("");
    }
}
