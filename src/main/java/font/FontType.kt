package font

/**
 * The app's fonts, each by its path inside the assets, as Typeface.createFromAsset takes it.
 */
enum class FontType(val fontName: String) {
    PPIU("fonts/PPIU.ttf"),
    PPPL("fonts/PPPL.ttf"),
    PPPS("fonts/PPPS.ttf"),
    PPPU("fonts/PPPU.ttf")
}
