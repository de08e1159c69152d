package app.constants

/**
 * Stored and passed values: store keys (HEADERCOOKIE, SHAREBACKGROUD), the extra that carries a
 * run's cheat state (CHEATSTATE), the Mapbox style of the maps (MAPBOXSTYLE), and the URI prefix
 * of Flutter's bundled assets with the image shown when one is missing (IMAGEFILE,
 * SHOWEMPTYIMAGE).
 */
enum class PrefKey(val value: String) {
    HEADERCOOKIE("HEADERCOOKIE"),
    SHAREBACKGROUD("shareBackgroud"),
    CHEATSTATE("cheatState"),
    MAPBOXSTYLE("mapbox://styles/mapbox/dark-v11"),
    IMAGEFILE("file:///android_asset/flutter_assets/"),
    SHOWEMPTYIMAGE("assets/images/empty.png")
}
