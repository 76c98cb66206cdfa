// Stand-in for the IronSource SDK's load-error object under its obfuscated name com.ironsource.mg.
package com.ironsource

class mg(val code: Int, val message: String?)
