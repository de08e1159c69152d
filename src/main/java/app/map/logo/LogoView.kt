package app.map.logo

/**
 * Contract for the view showing the logo; plugins pass enabled state, gravity and the four margins
 * as plain values.
 */
interface LogoView {
  /**
   * Sets the enabled value of the logo.
   *
   * @param enabled Boolean value representing logo enabled.
   */
  fun setLogoEnabled(enabled: Boolean)

  /**
   * Sets the gravity of the logo.
   *
   * @param gravity int value representing the logo gravity.
   */
  fun setLogoGravity(gravity: Int)

  /**
   * Sets the margins of the logo.
   *
   * @param left left margin.
   * @param top top margin.
   * @param right right margin.
   * @param bottom bottom margin.
   */
  fun setLogoMargins(left: Int, top: Int, right: Int, bottom: Int)

  /**
   * Request the logo view to re-layout.
   */
  fun requestLayout()
}
