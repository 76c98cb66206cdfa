// Stand-in for Compose foundation's LazyGridInterval under its obfuscated name y.e_2: span, contentType and item content by index.
package y

class e_2(val span: Any?, val type: Any?, val item: Any?)
