// Stand-in for Compose foundation's LazyListInterval under its obfuscated name x.f_2: key, contentType and item content by index.
package x

class f_2(val key: Any?, val type: Any?, val item: Any?)
