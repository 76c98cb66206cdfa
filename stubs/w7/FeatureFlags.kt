// Stand-ins for the SuperAwesome SDK's feature flags under their obfuscated names w7.*: b_2 = the flag set with its
// defaults, a_2 = one flag (value, conditions, default value), h_2 = its conditions, g_2/e_2/d_2 = placement /
// line item / creative id lists, f_2 = percentage, c_2 = the set's default state.
package w7

class b_2(
    @JvmField val isAdResponseVASTEnabled: a_2,
    @JvmField val isExoPlayerEnabled: a_2,
    @JvmField val videoStabilityFailsafeTimeout: a_2,
    @JvmField val rewardGivenAfterErrorDelay: a_2,
    @JvmField val state: c_2
) {
    companion object {
        @JvmField val f = a_2(false, h_2(null, null, null, null), false)
        @JvmField val g = a_2(false, h_2(null, null, null, null), false)
        @JvmField val h = a_2(0L, h_2(null, null, null, null), 0L)
        @JvmField val i = a_2(0L, h_2(null, null, null, null), 0L)
    }
}

class a_2(@JvmField val a: Any?, @JvmField val conditions: h_2, @JvmField val defaultValue: Any?)

class h_2(
    @JvmField val placementIds: g_2?,
    @JvmField val lineItemIds: e_2?,
    @JvmField val creativeIds: d_2?,
    @JvmField val percentage: f_2?
)

class g_2(@JvmField val ids: List<Int>)

class e_2(@JvmField val ids: List<Int>)

class d_2(@JvmField val ids: List<Int>)

class f_2(@JvmField val percentage: Int)

class c_2 {
    companion object {
        @JvmField val c = c_2()
    }
}
