// Stand-in for the IronSource SDK's ad web controller under its obfuscated name com.ironsource.sdk.controller.v_2:
// l(controller, error) records the load error.
package com.ironsource.sdk.controller

import com.ironsource.mg

open class v_2 {
    var lastError: mg? = null

    companion object {
        @JvmStatic
        fun l(controller: v_2, error: mg): Any? {
            controller.lastError = error
            return Unit
        }
    }
}
