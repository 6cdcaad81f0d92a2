/*
 * Abstract task that holds a zabf host for its subclasses, each of which supplies its work in
 * execute().
 */
package unnamed;

import com.google.android.gms.common.api.internal.zabf;

public abstract class BaseStatusTask {

  public final zabf host;

  public BaseStatusTask(zabf host) {
    this.host = host;
  }

  public abstract void execute();
}
