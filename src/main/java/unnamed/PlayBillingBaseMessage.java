/*
 * Abstract subclass of zzei that adds no members, so subclasses get only zzei's behavior.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzei;

public abstract class PlayBillingBaseMessage extends zzei {

  public PlayBillingBaseMessage() {
  }

}
