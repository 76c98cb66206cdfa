package com.velvovik.internal.mediation

import com.velvovik.mediation.NetworkInfo

/** A network's name and the tag its log lines carry. */
class NetworkInfoImpl(var name: String = "", var tag: String = name) : NetworkInfo
