// Stand-in for Compose's boxed Color (Color.box-impl) under the readable name graphics.PaintColor: the e0.u_2 box.
package graphics

typealias PaintColor = e0.u_2
