/*
 * Declares the logo plugin type as both a map plugin and a context binder.
 */
package app.map.logo

import com.mapbox.maps.plugin.ContextBinder
import com.mapbox.maps.plugin.MapPlugin

interface LogoPlugin : MapPlugin, ContextBinder
