package metadata.serialization

/**
 * Turns the indexes stored in metadata into names: plain strings, and qualified class names in the
 * form kotlin/collections/Map.Entry.
 */
interface NameResolver {
    fun getString(index: Int): String

    fun getQualifiedName(index: Int): String

    // True when the name at this index is a local class name
    fun isLocal(index: Int): Boolean
}
