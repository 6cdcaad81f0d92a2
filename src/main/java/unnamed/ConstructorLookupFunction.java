/*
 * Lazily computes one of two reflection values selected by type. Type 0 yields the primary
 * constructor descriptor of a deserialized class. Singleton classes get a synthesized constructor.
 * Other classes get their first non-secondary constructor proto deserialized, or null when none
 * exists. Any other type yields the caller computed for a property getter.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.KPropertyImplKt;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

// a multi-purpose Function0
public final class ConstructorLookupFunction implements Function0 {
 public final int type;
 public final Object arg;

 public ConstructorLookupFunction(Object arg, int type) {
  this.type = type;
  this.arg = arg;
 }

 @Override
 public final Object invoke() {
  int type = this.type;
  Object arg = this.arg;

  switch (type) {
   case 0:
    DeserializedClassDescriptor classDescriptor = (DeserializedClassDescriptor) arg;
  
    // Singletons get a primary constructor built by DescriptorFactory with no source element, and
    // its return type is set to the class's default type before it is returned.
    if (classDescriptor.j.isSingleton()) {
     ClassConstructorDescriptorImpl createPrimaryConstructorForObject =
      DescriptorFactory.createPrimaryConstructorForObject(classDescriptor, SourceElement.NO_SOURCE);
   
     createPrimaryConstructorForObject.setReturnType(classDescriptor.getDefaultType());
  
     return createPrimaryConstructorForObject;
    };
  
    Iterable constructorList = classDescriptor.d.getConstructorList();
    // getClass() serves only as a null check: a null list throws NullPointerException here rather
    // than inside the loop.
    constructorList.getClass();
  
    Iterator iterator = constructorList.iterator();

    // first constructor that is not secondary
    Object found;
  
    while (true) {
     if (!iterator.hasNext()) {
      found = null;
  
      break;
     };
  
     Object next = iterator.next();
  
     // Only the IS_SECONDARY bit of each constructor's flags is tested, and the first proto with
     // it clear wins. For example, [secondary, primary, secondary] selects the second entry.
     if (!Flags.IS_SECONDARY.get(((ProtoBuf.Constructor) next).getFlags())) {
      found = next;
  
      break;
     }
    };
  
    ProtoBuf.Constructor constructor = (ProtoBuf.Constructor) found;
  
    // An empty list, or one in which every constructor is secondary, makes this branch return
    // null.
    return constructor != null ?
     classDescriptor.k.getMemberDeserializer().loadConstructor(constructor, true) : null;
   default:
    KPropertyImpl.Getter getter = (KPropertyImpl.Getter) arg;
    KProperty<Object>[] properties = KPropertyImpl.Getter.i;

    // For every type other than 0, arg must be a KPropertyImpl.Getter; the caller is computed for
    // it with the flag set to true.
    Object caller = KPropertyImplKt._access$computeCallerForAccessor(getter, true);
    
    return caller;
  }
 }
}
