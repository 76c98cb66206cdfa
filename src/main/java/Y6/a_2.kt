// The current path properties (brush colour, width, mode) under its obfuscated name Y6.a_2.
package Y6

open class a_2
