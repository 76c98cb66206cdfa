/*
 * Wraps a JSON config string and makes its getters strict: a missing key, an empty string or a
 * numeric 0 throws MissingKeyException. Ad unit ids are read from keys built from a format prefix
 * plus the network name, e.g. "banner_" followed by the name.
 */
package com.velvovik.mediation

import errors.MissingKeyException
import org.json.JSONObject

class AdConfig2(json: String) : JSONObject(json) {

    override fun opt(name: String?): Any? {
        return if (name == null) null else super.opt(name)
    }

    override fun getString(name: String): String {
        val param = optString(name)
        if (param.isEmpty()) throw MissingKeyException(name)
        return param
    }

    /**
     * A stored 0 cannot be told apart from an absent key, so it throws too.
     */
    override fun getInt(name: String): Int {
        val param = optInt(name, 0)
        if (param == 0) throw MissingKeyException(name)
        return param
    }

    override fun getLong(name: String): Long {
        val param = optLong(name, 0)
        if (param == 0L) throw MissingKeyException(name)
        return param
    }

    fun getBannerId(networkName: String): String {
        return getString("banner_${networkName}")
    }

    fun getInterstitialId(networkName: String): String {
        return getString("inter_${networkName}")
    }

    fun getRewardId(networkName: String): String {
        return getString("reward_${networkName}")
    }
}
