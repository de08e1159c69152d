/*
 * Writes two route points as big-endian ints, Base64-encodes them, and checks that
 * RouteGeometry.decodeRoute hands each one to its callback as a GeoPoint with time in seconds and
 * coordinates in degrees.
 */
package app.route

import android.util.Base64
import mf.GeoPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

@RunWith(RobolectricTestRunner::class)
class RouteGeometryTest {

    @Test
    fun decodeRouteReadsTimeLatitudeLongitudeTriples() {
        val bytes = ByteArrayOutputStream()
        // DataOutputStream writes each int as four big-endian bytes, so each point takes twelve
        // bytes.
        DataOutputStream(bytes).apply {
            // time in tenths of a second, then latitude and longitude in millionths
            writeInt(0); writeInt(31230400); writeInt(121473700)
            writeInt(125); writeInt(31231400); writeInt(121474700)
        }
        val points = ArrayList<GeoPoint>()

        RouteGeometry.decodeRoute(Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)) { _, _, _, p ->
            points.add(p)
        }

        // Worked through: 125 tenths make 12.5 s, and 31230400 millionths make 31.2304 degrees.
        assertEquals(listOf(Triple(0f, 31.2304, 121.4737), Triple(12.5f, 31.2314, 121.4747)),
            points.map { Triple(it.time, it.latitude, it.longitude) })
    }
}
