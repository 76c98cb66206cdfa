// The current path properties (brush mode, eraser, colour, width) under their obfuscated name Y6.a_2.
package Y6

typealias a_2 = drawing.PathProperties
