package app.gesture

/** What a gesture on the canvas does: draw a stroke. */
enum class DrawMode { DRAW }
