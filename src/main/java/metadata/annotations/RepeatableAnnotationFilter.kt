/*
 * Checks a compiled Kotlin or Java class for a repeatable-container meta-annotation by running an
 * annotation visitor over its class-level annotations. It also holds a set of ClassIds for several
 * well-known JVM annotation names and the ClassId of the repeatable annotation.
 */
package metadata.annotations

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

object RepeatableAnnotationFilter {
    /**
     * Each listed name becomes a top-level ClassId; mapTo fills a mutable set, so any duplicate
     * names collapse into one entry.
     */
    val metadataAnnotations: Set<ClassId> = (listOf(
        JvmAnnotationNames.METADATA_FQ_NAME,
        JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
        JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
        JvmAnnotationNames.TARGET_ANNOTATION,
        JvmAnnotationNames.RETENTION_ANNOTATION,
        JvmAnnotationNames.DOCUMENTED_ANNOTATION
    ))
        .mapTo(mutableSetOf()) {
            ClassId.topLevel(it)
        }

    val repeatableAnnotationId: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    // Scans the class-level annotations of the given class for the marker annotation
    fun hasRepeatableAnnotation(klass: KotlinJvmBinaryClass): Boolean {
        var result: ClassId? = null

        klass.loadClassAnnotations(object : KotlinJvmBinaryClass.AnnotationVisitor {
            override fun visitAnnotation(
                classId: ClassId,
                source: SourceElement
            ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
                // Only the container meta-annotation is matched; returning null tells the loader
                // not to visit that annotation's arguments.
                if (classId == JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
                    result = repeatableAnnotationId
                }
                return null
            }

            override fun visitEnd() {
            }
        }, null)

        // This is true only if the visitor matched at least once; when the class has no
        // class-level annotations, result stays null and this is false.
        return (result == repeatableAnnotationId)
    }
}
