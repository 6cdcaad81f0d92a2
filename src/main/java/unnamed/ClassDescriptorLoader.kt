/*
 * Resolves a class descriptor for a requested class, trying sources in order: fictitious class
 * factories first, then class data that comes with the request or is found through the class data
 * finder. A top-level class gets a new deserialization context built from a matching package
 * fragment. A nested class reuses its outer class's context, so the outer class is deserialized
 * first through the same deserializer, one level outward per call. Any missing piece yields null
 * rather than an exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.packageFragments
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

/** Loader for [ClassDescriptor] implementations. */
public class ClassDescriptorLoader(private val deserializer: ClassDeserializer) :
  (ClassDeserializer.a_2) -> ClassDescriptor? {
  override operator fun invoke(p1: ClassDeserializer.a_2): ClassDescriptor? {
    val classId = p1.a
    val classData = p1.b
    val c = deserializer.a

    // The first factory that returns a non-null descriptor wins, so factory order decides
    // precedence, and factories are consulted before the exclusion check below.
    for (factory in c.fictitiousClassDescriptorFactories) {
      factory.createClass(classId)?.let {
        return it
      }
    }

    if (classId in ClassDeserializer.c) return null

    val (nameResolver, classProto, metadataVersion, sourceElement) =
      classData ?: c.classDataFinder.findClassData(classId) ?: return null

    val outerClassId = classId.outerClassId
    // A package fragment that is not deserialized is accepted as it is; a deserialized one is
    // accepted only if it declares this short class name.
    val context =
      if (outerClassId == null) {
        // Top level class
        val packageFragment =
          c.packageFragmentProvider
            .packageFragments(classId.packageFqName)
            .firstOrNull { it !is DeserializedPackageFragment || it.hasTopLevelClass(classId.shortClassName) }
            ?: return null
        c.createContext(
          packageFragment,
          nameResolver,
          TypeTable(classProto.typeTable),
          VersionRequirementTable.create(classProto.versionRequirementTable),
          metadataVersion,
          null,
        )
      } else {
        // Nested class
        val parent = deserializer.deserializeClass(outerClassId) as? DeserializedClassDescriptor ?: return null
        // If the parent does not list this short name as nested, null is returned instead of
        // building a descriptor for it.
        if (!parent.hasNestedClass(classId.shortClassName)) return null
        parent.c
      }
    return DeserializedClassDescriptor(
      context,
      classProto,
      nameResolver,
      metadataVersion,
      sourceElement,
    )
  }
}
