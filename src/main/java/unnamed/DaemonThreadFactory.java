/*
 * Creates threads through the default factory and marks each one daemon, so they do not keep the
 * JVM running after the other non-daemon threads end.
 */
package unnamed;

import com.amplitude.experiment.Experiment;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(Runnable r) {
    // touches the Experiment singleton so that it is initialized
    Experiment experiment = Experiment.INSTANCE;
    Thread thread = Executors.defaultThreadFactory().newThread(r);
    thread.setDaemon(true);
    return thread;
  }
}
