package app.ui4

import K5.C_2

/** A card's click: kind 0 sends the index (a brush type), kind 1 the index as a Float (a brush width). */
class IndexClickLambda(val index: Int, val kind: Int, val onClick: X5.c_2) : X5.a_2 {
    override fun invoke(): Any? {
        onClick(if (kind == 0) index else index.toFloat())
        return C_2.a
    }
}
