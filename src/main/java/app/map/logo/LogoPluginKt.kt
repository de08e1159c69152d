/*
 * Fetches the logo plugin registered on a map plugin provider, and builds new logo plugins.
 */
package app.map.logo

import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate as MapPluginProvider

/**
 * Throws when nothing is registered under this id or the plugin is not a LogoPlugin.
 */
fun MapPluginProvider.logo(): LogoPlugin =
  getPlugin("MAPBOX_LOGO_PLUGIN_ID")!! as LogoPlugin

fun createLogoPlugin(): LogoPlugin = LogoViewPlugin()
