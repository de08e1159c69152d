/*
 * Creates a LineLayer, runs the caller's block on it and returns it.
 */
package style.layer

fun lineLayer(layerId: String, sourceId: String, block: (LineLayerScope) -> Unit): LineLayer {
    val lineLayer = LineLayer(layerId, sourceId)
    block(lineLayer)
    return lineLayer
}
