/*
 * A Mapbox style layer of type "line" whose setters each write one style property through
 * setProperty and return the same instance, so calls chain. It implements LineLayerScope, which is
 * how lineLayer's configuration block reaches these setters.
 */
package style.layer

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class LineLayer(
    private val layerId: String,
    private val sourceId: String
) : Layer(), LineLayerScope {

    /**
     * The source is attached at construction, so the layer is tied to its source before any
     * property is set.
     */
    init {
        setSourceId(sourceId)
    }

    override fun setLineJoin(lineJoin: LineJoin): LineLayer = apply { setProperty(PropertyValue("line-join", lineJoin)) }

    override fun setLineCap(lineCap: LineCap): LineLayer = apply { setProperty(PropertyValue("line-cap", lineCap)) }

    override fun setLineWidth(lineWidth: Double): LineLayer = apply { setProperty(PropertyValue("line-width", lineWidth)) }

    /**
     * Takes an Expression, because a gradient is computed along the line rather than being one
     * fixed value.
     */
    override fun setLineGradient(lineGradient: Expression): LineLayer = apply { setProperty(PropertyValue("line-gradient", lineGradient)) }

    override fun getLayerId(): String = layerId

    override fun getType(): String = "line"

    companion object
}
