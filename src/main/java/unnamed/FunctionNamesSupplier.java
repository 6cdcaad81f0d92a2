/*
 * Lazily builds the function names of a deserialized member scope. Each function proto in the
 * holder's list is resolved to a name through the enclosing scope's name resolver. The collected
 * names are then joined with the scope's non-declared function names.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public final class FunctionNamesSupplier implements Function0 {
 public final DeserializedMemberScope.b functionsHolder;
 public final DeserializedMemberScope memberScope;

 public FunctionNamesSupplier(DeserializedMemberScope.b functionsHolder, DeserializedMemberScope memberScope) {
  this.functionsHolder = functionsHolder;
  this.memberScope = memberScope;
 }

 @Override
 public final Object invoke() {
  DeserializedMemberScope.b functionsHolder_ = functionsHolder;

  Iterable functionProtos = functionsHolder_.a;

  // A LinkedHashSet keeps names in proto order and stores each name once, so overloads that share
  // one name add a single entry.
  LinkedHashSet linkedHashSet = new LinkedHashSet();
  // Declared names are resolved through the holder's enclosing scope, while the non-declared names
  // come from the memberScope field.
  DeserializedMemberScope memberScope_ = functionsHolder_.this$0;
  
  for (MessageLite next: (Iterable<MessageLite>) functionProtos) {
   linkedHashSet.add(NameResolverUtilKt.getName(memberScope_.getC().getNameResolver(), ((ProtoBuf.Function) next).getName()));
  };

  return SetOperationsKt.plus(linkedHashSet, (Iterable) this.memberScope.getNonDeclaredFunctionNames());
 }
}
