package style.layer

import expression.Expression
import types.LineCap
import types.LineJoin

interface LineLayerScope {
    fun setLineJoin(lineJoin: LineJoin): LineLayer
    fun setLineCap(lineCap: LineCap): LineLayer
    fun setLineWidth(lineWidth: Double): LineLayer
    fun setLineGradient(lineGradient: Expression): LineLayer
}
