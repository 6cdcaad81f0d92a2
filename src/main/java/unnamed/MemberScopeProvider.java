/*
 * Supplier that returns a MemberScope by calling the holder's function b with its value c. Nothing
 * is cached, so each invoke calls b again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class MemberScopeProvider implements Function0 {
   public final ScopesHolderForClass holder;

   public MemberScopeProvider(ScopesHolderForClass holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      ScopesHolderForClass holder = this.holder;
      return (MemberScope)holder.b.invoke(holder.c);
   }
}
