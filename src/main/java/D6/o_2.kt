// The app's brush renderer (app.brush.BrushPreviewRenderer) under its obfuscated name D6.o_2.
package D6

typealias o_2 = app.brush.BrushPreviewRenderer
