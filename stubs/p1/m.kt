// Stand-in for emoji2's FontRequestEmojiCompatConfig under its obfuscated name p1.m: a config holding its metadata loader.
package p1

class m(@JvmField val loader: l_2)
