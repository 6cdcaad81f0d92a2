/*
 * Defers one of two static calls chosen by type and returns its result. Type 0 calls Braze.K with
 * a Braze instance and two strings. Any other type calls bo.app.n.a with two lists and a set.
 */
package unnamed;

import com.braze.Braze;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

// a multi-purpose Function0
public final class SwitchingInvoker0 implements Function0 {
 public final int type;
 public final Object arg0;
 public final Object arg1;
 public final Object arg2;

 /**
  * type is the third constructor parameter, between arg1 and arg2, so argument order at call sites
  * matters.
  */
 public SwitchingInvoker0(Object arg0, Object arg1, int type, Object arg2) {
  this.type = type;
  this.arg0 = arg0;
  this.arg1 = arg1;
  this.arg2 = arg2;
 }

 @Override
 public final Object invoke() {
  int type = this.type;

  Object arg0 = this.arg0;
  Object arg1 = this.arg1;
  Object arg2 = this.arg2;

  switch (type) {
   case 0: return Braze.K((Braze) arg0, (String) arg1, (String) arg2);
   default: return bo.app.n.a((List) arg0, (List) arg1, (Set) arg2);
  }
 }
}
