// Stand-in for Compose's rememberVectorPainter(defaultWidth, defaultHeight, content) under its obfuscated name k0.b_2.
package k0

import androidx.compose.runtime.Composer
import standin.compose.PainterSpec

object b_2 {
    /**
     * Makes a new PainterSpec on each call and leaves composer unused, while rememberVectorPainter
     * remembers its painter.
     */
    @JvmStatic
    fun g(width: Float, height: Float, content: Any, composer: Composer): PainterSpec = PainterSpec(null, content, width, height)

    /** One path of vector content (VectorComposeKt.Path): a "Path" node whose data holds the nodes and how they are drawn. */
    @JvmStatic
    fun a(
        pathData: List<*>, pathFillType: Int, name: String?, fill: Any?, fillAlpha: Float, stroke: Any?, strokeAlpha: Float,
        strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int, strokeLineMiter: Float, trimPathStart: Float,
        trimPathEnd: Float, trimPathOffset: Float, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        // pathFillType, name and strokeLineMiter are dropped, though Compose's Path applies all
        // three.
        val spec = VectorPath(
            pathData, if (given(3)) fill else null, if (given(4)) fillAlpha else 1f, if (given(5)) stroke else null,
            if (given(6)) strokeAlpha else 1f, if (given(7)) strokeLineWidth else 0f, if (given(8)) strokeLineCap else 0,
            if (given(9)) strokeLineJoin else 0, if (given(11)) trimPathStart else 0f, if (given(12)) trimPathEnd else 1f,
            if (given(13)) trimPathOffset else 0f,
        )
        (composer as androidx.compose.runtime.ComposerImpl).emit("Path", null) { data = spec }
    }

    class VectorPath(
        val nodes: List<*>, val fill: Any?, val fillAlpha: Float, val stroke: Any?, val strokeAlpha: Float, val strokeWidth: Float,
        val strokeCap: Int, val strokeJoin: Int, val trimStart: Float, val trimEnd: Float, val trimOffset: Float,
    )
}
