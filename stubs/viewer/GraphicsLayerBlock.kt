// Stand-in for a graphicsLayer block under the readable name viewer.GraphicsLayerBlock (kind 6: offscreen
// compositing, which the stand-in's layers need nothing for).
package viewer

class GraphicsLayerBlock(val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
