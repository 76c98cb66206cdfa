// Stand-in for the Digital Turbine Ignite version info under its obfuscated name j2.p_2.
package j2

class p_2(@JvmField val supportsGetProperty: Boolean, @JvmField val version: String)
