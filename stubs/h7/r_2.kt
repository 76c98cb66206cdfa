// Stand-in for the per-line animation coroutine of the guide (app.ui3.Named, missing) under its obfuscated name h7.r_2:
// a block for launch; the animation finishes at once, so it has nothing left to do.
package h7

class r_2(val line: n7.c_2, val completion: Any?) : X5.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any = Unit
}
