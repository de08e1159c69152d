// Stand-in for Mapbox Maps' com.mapbox.maps.extension.style.layers.properties.PropertyValue (the Mapbox Maps
// SDK is a renderer and is not served here).
package com.mapbox.maps.extension.style.layers.properties

/** One style property of a layer, such as "line-width", and its value. */
data class PropertyValue<T>(val propertyName: String, val propertyValue: T)
