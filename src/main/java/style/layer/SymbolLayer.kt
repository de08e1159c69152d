/*
 * A Mapbox style layer of type "symbol" for drawing icons, tied to its source when constructed.
 * Each setter stores one icon property through setProperty and returns this layer, so calls chain.
 * Unlike LineLayer it has no scope interface, so callers configure it by calling the setters
 * directly.
 */
package style.layer

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit

class SymbolLayer(
    private val layerId: String,
    private val sourceId: String
) : Layer() {

    init {
        setSourceId(sourceId)
    }

    override fun getLayerId(): String = layerId

    override fun getType(): String = "symbol"

    fun setIconAnchor(iconAnchor: IconAnchor): SymbolLayer = apply { setProperty(PropertyValue("icon-anchor", iconAnchor)) }

    fun setIconImage(iconImage: String): SymbolLayer = apply { setProperty(PropertyValue("icon-image", iconImage)) }

    /**
     * The Double overload sets one fixed size, while the Expression overload below lets the size
     * vary with zoom or data; both write the same "icon-size" property.
     */
    fun setIconSize(iconSize: Double): SymbolLayer = apply { setProperty(PropertyValue("icon-size", iconSize)) }

    fun setIconSize(iconSize: Expression): SymbolLayer = apply { setProperty(PropertyValue("icon-size", iconSize)) }

    fun setIconRotationAlignment(iconRotationAlignment: IconRotationAlignment): SymbolLayer = apply { setProperty(PropertyValue("icon-rotation-alignment", iconRotationAlignment)) }

    /**
     * Sets how the icon stretches to fit its text, using the "icon-text-fit" key.
     */
    fun setIconTextFit(iconTextFit: IconTextFit): SymbolLayer = apply { setProperty(PropertyValue("icon-text-fit", iconTextFit)) }

    companion object
}
