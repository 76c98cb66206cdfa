package com.velvovik.sdk.nativead

/** A loaded native ad's content, as the mediation hands it to a native view. */
abstract class NativeAdContent
