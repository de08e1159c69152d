/*
 * Checks BinaryVersion.isCompatibleWith through a private subclass that only exposes the
 * constructor: with equal majors, an argument with an equal or newer minor is compatible, while
 * major 0 needs equal minors.
 */
package metadata.serialization

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BinaryVersionTest {
    private class Version(vararg numbers: Int) : BinaryVersion(*numbers)

    @Test
    fun sameMajorWithNewerOrEqualMinorIsCompatible() {
        assertTrue(Version(1, 2).isCompatibleWith(Version(1, 5)))
        assertFalse(Version(1, 5).isCompatibleWith(Version(1, 2)))
        assertFalse(Version(1, 2).isCompatibleWith(Version(2, 0)))
    }

    @Test
    fun majorZeroNeedsTheSameMinor() {
        assertTrue(Version(0, 3, 1).isCompatibleWith(Version(0, 3, 0)))
        assertFalse(Version(0, 3).isCompatibleWith(Version(0, 4)))
    }
}
