package app.map.logo

import binder.ContextBinder
import plugin.MapPlugin

/**
 * Implementations must satisfy both the map plugin and context binder contracts.
 */
interface LogoPlugin : MapPlugin, ContextBinder
