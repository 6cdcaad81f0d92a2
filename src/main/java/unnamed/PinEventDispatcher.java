/*
 * Defers one of two calls chosen by kind. Kind 0 gives the unique id of the Event in arg1 to the
 * PinViewModel in arg0 and returns Unit. Any other kind returns the result of bo.app.z7.a for a
 * Class and an object.
 */
package unnamed;

import com.valbelio.itvplayer.ui.common.viewmodel.Event;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// a multi-purpose Function0
public final class PinEventDispatcher implements Function0 {
 public final int kind;

 public final Object arg0;
 public final Object arg1;

 public PinEventDispatcher(int kind, Object arg0, Object arg1) {
  this.kind = kind;

  this.arg0 = arg0;
  this.arg1 = arg1;
 }

 @Override
 public final Object invoke() {
  int kind = this.kind;
  
  Object arg0 = this.arg0;
  Object arg1 = this.arg1;

  switch (kind) {
   case 0:
    ((PinViewModel) arg0).handleEvent(((Event) arg1).getUniqueId());
    return Unit.INSTANCE;
   // Every nonzero kind takes this branch, and arg0 must then be a Class.
   default:
    return bo.app.z7.a((Class) arg0, arg1);
  }
 }
}
