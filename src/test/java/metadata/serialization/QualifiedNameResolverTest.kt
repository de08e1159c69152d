/*
 * Builds a string table and a qualified-name table by writing their protobuf bytes and parsing
 * them back. It then checks how QualifiedNameResolver turns a name index into a path and whether
 * it reports the name as local.
 */
package metadata.serialization

import java.io.ByteArrayOutputStream
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.StringTable
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QualifiedNameResolverTest {
    // kotlin-reflect's tables hold no adders, so each table is written as its repeated field 1 and parsed back
    private fun bytes(write: (CodedOutputStream) -> Unit): java.io.InputStream {
        val out = ByteArrayOutputStream()
        // flush moves the bytes still held in the coded stream's 256-byte buffer into out; without
        // it the array could come back short.
        CodedOutputStream.newInstance(out, 256).also(write).flush()
        return out.toByteArray().inputStream()
    }

    private fun name(shortName: Int, parent: Int, kind: QualifiedName.Kind): QualifiedName =
        QualifiedName.newBuilder().setShortName(shortName).setParentQualifiedName(parent).setKind(kind).build()

    private val resolver = run {
        // Each name points at a word by index and at its parent name by index, with -1 for none:
        // kotlin, collections under it, Map under collections, and both Entry and Local under Map.
        val words = listOf("kotlin", "collections", "Map", "Entry", "Local")
        val names = listOf(
            name(0, -1, QualifiedName.Kind.PACKAGE),
            name(1, 0, QualifiedName.Kind.PACKAGE),
            name(2, 1, QualifiedName.Kind.CLASS),
            name(3, 2, QualifiedName.Kind.CLASS),
            name(4, 2, QualifiedName.Kind.LOCAL)
        )
        val registry = ExtensionRegistryLite.getEmptyRegistry()
        QualifiedNameResolver(
            StringTable.PARSER.parseFrom(bytes { o -> words.forEach { o.writeBytes(1, ByteString.copyFromUtf8(it)) } }, registry),
            QualifiedNameTable.PARSER.parseFrom(bytes { o -> names.forEach { o.writeMessage(1, it) } }, registry)
        )
    }

    @Test
    fun joinsPackagesWithSlashAndClassesWithDot() {
        // Name 3 walks up through 3, 2, 1 and 0: package words are joined with "/" and class words
        // with ".".
        assertEquals("kotlin/collections/Map.Entry", resolver.getQualifiedName(3))
        assertFalse(resolver.isLocal(3))
    }

    @Test
    fun localSegmentMarksNameLocalAndStaysInClassPart() {
        // Local hangs under Map like Entry and is joined with "." all the same.
        assertEquals("kotlin/collections/Map.Local", resolver.getQualifiedName(4))
        assertTrue(resolver.isLocal(4))
    }
}
