package app.map.logo

import android.content.Context
import android.util.AttributeSet

/**
 * The logo plugin createLogoPlugin() hands out. Binding gives it nothing to set up: the map view
 * it binds to draws no logo of its own here.
 */
class LogoViewPlugin : LogoPlugin {
  override fun bind(context: Context, attrs: AttributeSet?, pixelRatio: Float) {
  }
}
