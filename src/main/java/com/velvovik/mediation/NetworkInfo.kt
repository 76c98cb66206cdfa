package com.velvovik.mediation

/** The network an agent belongs to. */
interface NetworkInfo
