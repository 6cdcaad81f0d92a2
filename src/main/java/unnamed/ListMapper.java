/*
 * An RxJava mapping function that applies a captured Kotlin Function1 and casts its result to
 * List.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ListMapper implements Function {
  public final /* synthetic */ int $r8$classId;
  public final /* synthetic */ Function1 f$0;

  public /* synthetic */ ListMapper(int i, Function1 function1) {
    this.$r8$classId = i;
    this.f$0 = function1;
  }

  @Override // io.reactivex.functions.Function
  public final Object apply(Object obj) {
    // Either id applies f$0 to the value and casts the result; a non-List result throws
    // ClassCastException.
    switch ($r8$classId) {
      case 0:
        Function1 function1 = (Function1) this.f$0;
        return (List) function1.invoke(obj);
      default:
        Function1 function12 = (Function1) this.f$0;
        return (List) function12.invoke(obj);
    }
  }
}
