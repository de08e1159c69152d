/*
 * The four line properties that a lineLayer block may set. Each setter returns the LineLayer
 * itself, so calls inside the block can chain.
 */
package style.layer

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

interface LineLayerScope {
    fun setLineJoin(lineJoin: LineJoin): LineLayer
    fun setLineCap(lineCap: LineCap): LineLayer
    fun setLineWidth(lineWidth: Double): LineLayer
    fun setLineGradient(lineGradient: Expression): LineLayer
}
