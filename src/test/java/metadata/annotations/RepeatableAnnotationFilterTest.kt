package metadata.annotations

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

@Repeatable
@Retention(AnnotationRetention.RUNTIME)
annotation class Tag(val value: String)

class RepeatableAnnotationFilterTest {
    // Kotlin reads the Java-visible static field Factory as the nested class of that name, so it is fetched by name
    private val factory = ReflectKotlinClass::class.java.getField("Factory").get(null) as ReflectKotlinClass.Factory

    @Test
    fun onlyTheCompilerMadeContainerCarriesTheMarker() {
        // For a repeatable annotation the compiler writes a nested Container class marked as such
        val container = factory.create(Class.forName("metadata.annotations.Tag\$Container"))!!
        val tag = factory.create(Tag::class.java)!!
        assertTrue(RepeatableAnnotationFilter.hasRepeatableAnnotation(container))
        assertFalse(RepeatableAnnotationFilter.hasRepeatableAnnotation(tag))
    }
}
