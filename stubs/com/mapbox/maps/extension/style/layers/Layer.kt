// Stand-in for Mapbox Maps' com.mapbox.maps.extension.style.layers.Layer (the Mapbox Maps SDK is a renderer and
// is not served here).
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.layers.properties.PropertyValue

/**
 * A style layer: its id, type, the source it reads and its properties by name. Setting a property
 * again replaces its value.
 */
abstract class Layer : StyleContract.StyleLayerExtension {
    private var layerSourceId: String? = null
    private val properties = LinkedHashMap<String, PropertyValue<*>>()

    abstract fun getLayerId(): String

    abstract fun getType(): String

    fun getSourceId(): String? = layerSourceId

    fun setSourceId(sourceId: String) {
        layerSourceId = sourceId
    }

    fun setProperty(property: PropertyValue<*>) {
        properties[property.propertyName] = property
    }

    /** The value set for the style property [propertyName], such as "line-width", or null. */
    fun getPropertyValue(propertyName: String): Any? = properties[propertyName]?.propertyValue

    override fun bindTo(delegate: Style) {
        delegate.addStyleLayer(this)
    }
}
