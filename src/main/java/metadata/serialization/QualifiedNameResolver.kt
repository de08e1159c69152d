/*
 * Turns indexes into protobuf string and qualified-name tables into readable names. decodeName
 * follows each entry's parent link up to the root and splits the segments into package and class
 * parts, with a local flag. isLocal and getQualifiedName each decode the chain again on every
 * call.
 */
package metadata.serialization

import java.util.LinkedList
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.StringTable

class QualifiedNameResolver(
    private val strings: StringTable,
    private val qualifiedNames: QualifiedNameTable
) : NameResolver {

    // Walks up the parent chain, collecting package and class segments in order
    fun decodeName(index: Int): Triple<List<String>, List<String>, Boolean> {
        var index = index
        val packageNames: LinkedList<String> = LinkedList()
        val classNames: LinkedList<String> = LinkedList()

        var localName: Boolean = false

        // A parent of -1 marks the root; addFirst puts each parent segment ahead of the earlier
        // ones, so the lists run from the root down.
        while (index != -1) {
            val proto = qualifiedNames.getQualifiedName(index)
            val nameString = strings.getString(proto.shortName)
            when (proto.kind!!) {
                QualifiedName.Kind.CLASS -> classNames.addFirst(nameString)
                QualifiedName.Kind.PACKAGE -> packageNames.addFirst(nameString)
                // A local segment is kept with the class segments and also marks the whole name as
                // local.
                QualifiedName.Kind.LOCAL -> {
                    localName = true
                    classNames.addFirst(nameString)
                }
                else -> {}
            }
            index = proto.parentQualifiedName
        }

        return Triple(packageNames, classNames, localName)
    }

    override fun isLocal(index: Int): Boolean {
        return decodeName(index).third
    }

    override fun getQualifiedName(index: Int): String {
        return decodeName(index).let { (packageNames, classNames) ->
            val className = classNames.joinToString(".")
            if (packageNames.isNotEmpty()) {
                // Packages are joined with slashes and classes with dots; for example packages
                // kotlin and collections with classes Map and Entry give
                // kotlin/collections/Map.Entry.
                packageNames.joinToString("/") + "/" + className
            } else className
        }
    }

    override fun getString(index: Int): String = strings.getString(index)
}
