package metadata.annotations

import binary.KotlinJvmBinaryClass
import jvm.JvmAnnotationNames
import jvm.MetadataAnnotationNames
import names.ClassId
import sources.SourceElement

object RepeatableAnnotationFilter {
    /**
     * Built once with the object. Each name becomes a top-level ClassId, and the set drops any
     * duplicates.
     */
    val metadataAnnotations: Set<ClassId> = (listOf(
        JvmAnnotationNames.FIRST_SPECIAL_ANNOTATION,
        JvmAnnotationNames.SECOND_SPECIAL_ANNOTATION,
        JvmAnnotationNames.THIRD_SPECIAL_ANNOTATION,
        JvmAnnotationNames.FOURTH_SPECIAL_ANNOTATION,
        JvmAnnotationNames.FIFTH_SPECIAL_ANNOTATION,
        JvmAnnotationNames.SIXTH_SPECIAL_ANNOTATION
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
                if (classId == MetadataAnnotationNames.repeatableMarkerId) {
                    result = repeatableAnnotationId
                }
                // Returning null skips the annotation's arguments, because only its id is checked.
                return null
            }

            override fun visitEnd() {
            }
        }, null)

        // True only if some class annotation matched the marker. With no annotations, result stays
        // null and this returns false.
        return (result == repeatableAnnotationId)
    }
}
