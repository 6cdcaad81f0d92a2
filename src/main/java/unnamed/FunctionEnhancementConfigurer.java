/*
 * Function that configures a signature-enhancement builder. It declares a parameter and a return
 * value that both use the stored type signature and carry the single qualifier
 * PredefinedEnhancementInfoKt.b.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public final class FunctionEnhancementConfigurer implements Function1 {

  public final String typeSignature;

  public FunctionEnhancementConfigurer(String typeSignature) {
    this.typeSignature = typeSignature;
  }

  @Override
  public final Object invoke(Object obj) {
    SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder functionEnhancementBuilder = (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) obj;
    JavaTypeQualifiers nullabilityQualifier = PredefinedEnhancementInfoKt.b;
    // Two separate one-element arrays are built, so parameter and returns each get their own array
    // object.
    JavaTypeQualifiers[] javaTypeQualifiersArr = {nullabilityQualifier};
    JavaTypeQualifiers[] javaTypeQualifiersArr2 = {nullabilityQualifier};
    String str = this.typeSignature;
    // The parameter is declared before the return type, and both use the same signature string.
    functionEnhancementBuilder.parameter(str, javaTypeQualifiersArr2);
    functionEnhancementBuilder.returns(str, javaTypeQualifiersArr);
    // The builder is changed in place; the Unit result only satisfies Function1.
    return Unit.INSTANCE;
  }
}
