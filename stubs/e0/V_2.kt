// Stand-in for Compose's SolidColor brush under its obfuscated name e0.V_2.
package e0

class V_2(val color: Long)
