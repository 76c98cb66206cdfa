// Plain stand-in for Kidoz's error (com.kidoz.sdk.api.general.KidozError).
package com.kidoz.sdk.api.general

class KidozError(val message: String?)
