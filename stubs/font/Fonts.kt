// Stand-in for Compose's FontWeight (Weight, BODY = Normal 400) and FontFamily (Families, BASE = Default) under the readable names in font.
package font

class Weight(@JvmField val weight: Int) {
    companion object {
        @JvmField val BODY = Weight(400)
    }
}

class Families(@JvmField val name: String) {
    companion object {
        @JvmField val BASE = Families("Default")
    }
}
