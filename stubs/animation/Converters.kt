// Stand-in for Compose's TwoWayConverters (Float, IntOffset, Dp) under the readable name animation.Converters.
package animation

object Converters {
    /**
     * These are plain strings, not TwoWayConverter objects, so nothing converts through them.
     */
    @JvmField val floatConverter: Any = "Float.VectorConverter"
    @JvmField val intOffsetConverter: Any = "IntOffset.VectorConverter"
    @JvmField val dpConverter: Any = "Dp.VectorConverter"
}
