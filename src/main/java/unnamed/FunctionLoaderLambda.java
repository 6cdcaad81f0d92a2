/*
 * Function1 serving two lambdas used in Kotlin reflection metadata handling, chosen by kind. Kind
 * 0 turns a function Name into descriptors: it reads the serialized protobuf bytes stored per name
 * in an OptimizedImplementation, loads each function, drops unavailable ones and lets the owning
 * scope add non-declared functions. Every other kind treats target as a type string. It registers
 * that string as a parameter on the given FunctionEnhancementBuilder, with the same qualifier set
 * passed four times.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope$OptimizedImplementation$computeDescriptors$1$1;
import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt;
import kotlin.sequences.SequencesKt__SequencesKt;
import kotlin.sequences.SequencesKt___SequencesKt;

public final class FunctionLoaderLambda implements Function1 {
    public final int kind;
    public final Object target;

    public FunctionLoaderLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                DeserializedMemberScope.OptimizedImplementation optimizedImplementation = (DeserializedMemberScope.OptimizedImplementation) target;
                Name name = (Name) obj;
                // Throws NullPointerException on a null name before any lookup.
                name.getClass();
                LinkedHashMap linkedHashMap = optimizedImplementation.a;
                Parser<ProtoBuf.Function> parser = ProtoBuf.Function.PARSER;
                parser.getClass();
                // A name with no stored bytes yields an empty list, so only functions added by
                // computeNonDeclaredFunctions can reach the result.
                byte[] bytes = (byte[]) linkedHashMap.get(name);
                List list;
                if (bytes != null) {
                    // All function messages for the name share one byte array. generateSequence
                    // keeps calling the generator, built from the parser and the shared stream,
                    // until it returns null, and the messages are collected in order.
                    list = SequencesKt___SequencesKt.toList(SequencesKt__SequencesKt.generateSequence(new DeserializedMemberScope$OptimizedImplementation$computeDescriptors$1$1(parser, new ByteArrayInputStream(bytes), optimizedImplementation.this$0)));
                    if (list == null) {
                        list = CollectionsKt__CollectionsKt.emptyList();
                    }
                } else {
                    list = CollectionsKt__CollectionsKt.emptyList();
                }
                // Sized to the decoded count, which is an upper bound because unavailable
                // functions are skipped.
                ArrayList arrayList = new ArrayList(list.size());
                DeserializedMemberScope deserializedMemberScope = optimizedImplementation.this$0;
                for (ProtoBuf.Function function : (List<ProtoBuf.Function>) list) {
                    MemberDeserializer memberDeserializer = deserializedMemberScope.getC().getMemberDeserializer();
                    function.getClass();
                    SimpleFunctionDescriptor loadFunction = memberDeserializer.loadFunction(function);
                    // Functions the scope reports as unavailable are discarded, so the result can
                    // be shorter than the decoded list.
                    if (!deserializedMemberScope.isDeclaredFunctionAvailable(loadFunction)) {
                        loadFunction = null;
                    }
                    if (loadFunction != null) {
                        arrayList.add(loadFunction);
                    }
                }
                // Receives the same mutable list of declared functions for this name, so it has to
                // run after the loop has filled it.
                deserializedMemberScope.computeNonDeclaredFunctions(name, arrayList);
                return CollectionsKt.compact(arrayList);
            default:
                String str = (String) target;
                SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder functionEnhancementBuilder = (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) obj;
                JavaTypeQualifiers javaTypeQualifiers = PredefinedEnhancementInfoKt.a;
                functionEnhancementBuilder.getClass();
                // Registers str as a parameter with qualifier set b in all four positions. The
                // lambda's only effect is on the builder.
                functionEnhancementBuilder.parameter(str, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b);
                return Unit.INSTANCE;
        }
    }
}
