/*
 * Holds a dotted version as an int array, exposing major, minor and patch with any further
 * components kept in extraVersions. It provides ordering checks, a compatibility rule, and
 * equality and hashing that compare all components and the concrete subclass.
 */
package metadata.serialization

abstract class BinaryVersion(vararg val numbers: Int) {
    /**
     * Missing components default to -1; for example BinaryVersion(1) gives major 1, minor -1 and
     * patch -1.
     */
    val major = numbers.getOrNull(0) ?: -1
    val minor = numbers.getOrNull(1) ?: -1
    val patch = numbers.getOrNull(2) ?: -1
    val extraVersions: List<Int>

    init {
        extraVersions = if (numbers.size > 3) {
            require(numbers.size <= 1024) { "BinaryVersion with length more than ${1024} are not supported. Provided length ${numbers.size}." }
            numbers
                .asList()
                .subList(3, numbers.size)
                .toList()
        } else {
            emptyList()
        }
    }

    /**
     * Compares major, then minor, then patch, and ignores extra components; for example 1.4.2
     * against (1, 4, 0) falls through to patch, and 2 >= 0 gives true.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        return if (this.major > major) true
        else if (this.major < major) false
        else if (this.minor > minor) true
        else if (this.minor < minor) false
        else this.patch >= patch
    }

    fun isAtLeast(version: BinaryVersion): Boolean {
        return isAtLeast(version.major, version.minor, version.patch)
    }

    fun isAtMost(major: Int, minor: Int, patch: Int): Boolean {
        return if (this.major < major) true
        else if (this.major > major) false
        else if (this.minor < minor) true
        else if (this.minor > minor) false
        else this.patch <= patch
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || javaClass != other.javaClass) return false

        other as BinaryVersion

        return major == other.major
                && minor == other.minor && patch == other.patch
                && extraVersions == other.extraVersions
    }

    /**
     * With major 0 the minors must match exactly; otherwise the majors must match and our minor
     * must be at least this one, so 1.3 against ours 1.5 is true and 1.6 is false.
     */
    fun isCompatibleWith(ourVersion: BinaryVersion): Boolean {
        return if (major == 0) {
            ourVersion.major == 0 && minor == ourVersion.minor
        } else {
            major == ourVersion.major && minor <= ourVersion.minor
        }
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraVersions.hashCode()
        return result
    }

    override fun toString(): String {
        // Output stops at the first -1, so (1, 4, -1, 2) prints 1.4, and a leading -1 gives
        // unknown.
        return numbers
            .takeWhile { it != -1 }
            .run {
                when {
                    isEmpty() -> "unknown"
                    else -> joinToString(".")
                }
            }
    }

    companion object
}
