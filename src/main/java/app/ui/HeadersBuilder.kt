/*
 * Holds one list whose contents depend on the constructor argument: either alternating header
 * names and trimmed values, or a fixed catalog of palette Items. In the header form, add validates
 * before storing and addLenient splits a raw line, and both end in addUnchecked. get and removeAll
 * scan the pairs case-insensitively, and build copies them into a HeaderList. In the palette form,
 * init numbers each Item by its position and gives it a color from a five-entry cycle plus a
 * brush, and findByPosition looks items up by that number. The reading methods cast elements to
 * String or to Item, so each only works on a builder of the matching kind.
 */
package app.ui

import androidx.lifecycle.S_2
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import graphics.PaintColor
import headers.HeaderList
import app.serialization.AbstractEncoder.Companion as HeaderChecks
import palette.Item
import skywave.draw.food.R

/**
 * With [kind] 1 this collects header names and values; with any other value it holds the
 * palette [Item]s, each given its position, a color and a gradient brush.
 */
class HeadersBuilder(kind: Int) {

    /**
     * In the header form, even positions hold names and odd positions their values, keeping the
     * size even. In the palette form every element is an Item whose index equals its position
     * here.
     */
    @JvmField
    val namesAndValues: ArrayList<Any>

    init {
        // Any kind other than 1, including 0 or a negative number, builds the palette.
        if (kind == 1) {
            // An initial capacity of 20 fits ten name/value pairs before the list grows.
            namesAndValues = ArrayList<Any>(20)
        } else {
            // The local and the field are the same list object, so every add below lands in
            // namesAndValues.
            val listOf = ArrayList<Any>()
            namesAndValues = listOf
            // 132 Items in eleven category blocks; each takes a drawable, its _coloring drawable
            // and the category's string. Their order here fixes each item's index and color, so
            // inserting or moving one renumbers and recolors every item after it.
            listOf.add(Item(R.drawable.appetizers_01, R.drawable.appetizers_01_coloring, R.string.category_appetizers))
            listOf.add(Item(R.drawable.appetizers_02, R.drawable.appetizers_02_coloring, R.string.category_appetizers))
            listOf.add(Item(R.drawable.appetizers_03, R.drawable.appetizers_03_coloring, R.string.category_appetizers))
            listOf.add(Item(R.drawable.appetizers_04, R.drawable.appetizers_04_coloring, R.string.category_appetizers))
            listOf.add(Item(R.drawable.appetizers_05, R.drawable.appetizers_05_coloring, R.string.category_appetizers))
            listOf.add(Item(R.drawable.appetizers_06, R.drawable.appetizers_06_coloring, R.string.category_appetizers))
            listOf.add(Item(R.drawable.appetizers_07, R.drawable.appetizers_07_coloring, R.string.category_appetizers))
            listOf.add(Item(R.drawable.appetizers_08, R.drawable.appetizers_08_coloring, R.string.category_appetizers))
            listOf.add(Item(R.drawable.appetizers_09, R.drawable.appetizers_09_coloring, R.string.category_appetizers))
            listOf.add(Item(R.drawable.appetizers_10, R.drawable.appetizers_10_coloring, R.string.category_appetizers))
            listOf.add(Item(R.drawable.appetizers_11, R.drawable.appetizers_11_coloring, R.string.category_appetizers))
            listOf.add(Item(R.drawable.appetizers_12, R.drawable.appetizers_12_coloring, R.string.category_appetizers))
            listOf.add(Item(R.drawable.appetizers_13, R.drawable.appetizers_13_coloring, R.string.category_appetizers))
            listOf.add(Item(R.drawable.appetizers_14, R.drawable.appetizers_14_coloring, R.string.category_appetizers))
            listOf.add(Item(R.drawable.desserts_01, R.drawable.desserts_01_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_02, R.drawable.desserts_02_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_03, R.drawable.desserts_03_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_04, R.drawable.desserts_04_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_05, R.drawable.desserts_05_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_06, R.drawable.desserts_06_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_07, R.drawable.desserts_07_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_08, R.drawable.desserts_08_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_09, R.drawable.desserts_09_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_10, R.drawable.desserts_10_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_11, R.drawable.desserts_11_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_12, R.drawable.desserts_12_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_13, R.drawable.desserts_13_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_14, R.drawable.desserts_14_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_15, R.drawable.desserts_15_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_16, R.drawable.desserts_16_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.desserts_17, R.drawable.desserts_17_coloring, R.string.category_desserts))
            listOf.add(Item(R.drawable.fast_food_01, R.drawable.fast_food_01_coloring, R.string.category_fast_food))
            listOf.add(Item(R.drawable.fast_food_02, R.drawable.fast_food_02_coloring, R.string.category_fast_food))
            listOf.add(Item(R.drawable.fast_food_03, R.drawable.fast_food_03_coloring, R.string.category_fast_food))
            listOf.add(Item(R.drawable.fast_food_04, R.drawable.fast_food_04_coloring, R.string.category_fast_food))
            listOf.add(Item(R.drawable.fast_food_05, R.drawable.fast_food_05_coloring, R.string.category_fast_food))
            listOf.add(Item(R.drawable.fast_food_06, R.drawable.fast_food_06_coloring, R.string.category_fast_food))
            listOf.add(Item(R.drawable.fast_food_07, R.drawable.fast_food_07_coloring, R.string.category_fast_food))
            listOf.add(Item(R.drawable.fast_food_08, R.drawable.fast_food_08_coloring, R.string.category_fast_food))
            listOf.add(Item(R.drawable.vegetables_01, R.drawable.vegetables_01_coloring, R.string.category_vegetables))
            listOf.add(Item(R.drawable.vegetables_02, R.drawable.vegetables_02_coloring, R.string.category_vegetables))
            listOf.add(Item(R.drawable.vegetables_03, R.drawable.vegetables_03_coloring, R.string.category_vegetables))
            listOf.add(Item(R.drawable.vegetables_04, R.drawable.vegetables_04_coloring, R.string.category_vegetables))
            listOf.add(Item(R.drawable.vegetables_05, R.drawable.vegetables_05_coloring, R.string.category_vegetables))
            listOf.add(Item(R.drawable.vegetables_06, R.drawable.vegetables_06_coloring, R.string.category_vegetables))
            listOf.add(Item(R.drawable.vegetables_07, R.drawable.vegetables_07_coloring, R.string.category_vegetables))
            listOf.add(Item(R.drawable.vegetables_08, R.drawable.vegetables_08_coloring, R.string.category_vegetables))
            listOf.add(Item(R.drawable.vegetables_09, R.drawable.vegetables_09_coloring, R.string.category_vegetables))
            listOf.add(Item(R.drawable.vegetables_10, R.drawable.vegetables_10_coloring, R.string.category_vegetables))
            listOf.add(Item(R.drawable.vegetables_11, R.drawable.vegetables_11_coloring, R.string.category_vegetables))
            listOf.add(Item(R.drawable.vegetables_12, R.drawable.vegetables_12_coloring, R.string.category_vegetables))
            listOf.add(Item(R.drawable.drinks_01, R.drawable.drinks_01_coloring, R.string.category_drinks))
            listOf.add(Item(R.drawable.drinks_02, R.drawable.drinks_02_coloring, R.string.category_drinks))
            listOf.add(Item(R.drawable.drinks_03, R.drawable.drinks_03_coloring, R.string.category_drinks))
            listOf.add(Item(R.drawable.drinks_04, R.drawable.drinks_04_coloring, R.string.category_drinks))
            listOf.add(Item(R.drawable.drinks_05, R.drawable.drinks_05_coloring, R.string.category_drinks))
            listOf.add(Item(R.drawable.drinks_06, R.drawable.drinks_06_coloring, R.string.category_drinks))
            listOf.add(Item(R.drawable.drinks_07, R.drawable.drinks_07_coloring, R.string.category_drinks))
            listOf.add(Item(R.drawable.drinks_08, R.drawable.drinks_08_coloring, R.string.category_drinks))
            listOf.add(Item(R.drawable.drinks_09, R.drawable.drinks_09_coloring, R.string.category_drinks))
            listOf.add(Item(R.drawable.drinks_10, R.drawable.drinks_10_coloring, R.string.category_drinks))
            listOf.add(Item(R.drawable.drinks_11, R.drawable.drinks_11_coloring, R.string.category_drinks))
            listOf.add(Item(R.drawable.drinks_12, R.drawable.drinks_12_coloring, R.string.category_drinks))
            listOf.add(Item(R.drawable.drinks_13, R.drawable.drinks_13_coloring, R.string.category_drinks))
            listOf.add(Item(R.drawable.fruits_01, R.drawable.fruits_01_coloring, R.string.category_fruits))
            listOf.add(Item(R.drawable.fruits_02, R.drawable.fruits_02_coloring, R.string.category_fruits))
            listOf.add(Item(R.drawable.fruits_03, R.drawable.fruits_03_coloring, R.string.category_fruits))
            listOf.add(Item(R.drawable.fruits_04, R.drawable.fruits_04_coloring, R.string.category_fruits))
            listOf.add(Item(R.drawable.fruits_05, R.drawable.fruits_05_coloring, R.string.category_fruits))
            listOf.add(Item(R.drawable.fruits_06, R.drawable.fruits_06_coloring, R.string.category_fruits))
            listOf.add(Item(R.drawable.fruits_07, R.drawable.fruits_07_coloring, R.string.category_fruits))
            listOf.add(Item(R.drawable.fruits_08, R.drawable.fruits_08_coloring, R.string.category_fruits))
            listOf.add(Item(R.drawable.fruits_09, R.drawable.fruits_09_coloring, R.string.category_fruits))
            listOf.add(Item(R.drawable.fruits_10, R.drawable.fruits_10_coloring, R.string.category_fruits))
            listOf.add(Item(R.drawable.fruits_11, R.drawable.fruits_11_coloring, R.string.category_fruits))
            listOf.add(Item(R.drawable.bakery_01, R.drawable.bakery_01_coloring, R.string.category_bakery))
            listOf.add(Item(R.drawable.bakery_02, R.drawable.bakery_02_coloring, R.string.category_bakery))
            listOf.add(Item(R.drawable.bakery_03, R.drawable.bakery_03_coloring, R.string.category_bakery))
            listOf.add(Item(R.drawable.bakery_04, R.drawable.bakery_04_coloring, R.string.category_bakery))
            listOf.add(Item(R.drawable.bakery_05, R.drawable.bakery_05_coloring, R.string.category_bakery))
            listOf.add(Item(R.drawable.bakery_06, R.drawable.bakery_06_coloring, R.string.category_bakery))
            listOf.add(Item(R.drawable.bakery_07, R.drawable.bakery_07_coloring, R.string.category_bakery))
            listOf.add(Item(R.drawable.ice_cream_01, R.drawable.ice_cream_01_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_02, R.drawable.ice_cream_02_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_03, R.drawable.ice_cream_03_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_04, R.drawable.ice_cream_04_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_05, R.drawable.ice_cream_05_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_06, R.drawable.ice_cream_06_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_07, R.drawable.ice_cream_07_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_08, R.drawable.ice_cream_08_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_09, R.drawable.ice_cream_09_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_10, R.drawable.ice_cream_10_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_11, R.drawable.ice_cream_11_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_12, R.drawable.ice_cream_12_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_13, R.drawable.ice_cream_13_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_14, R.drawable.ice_cream_14_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_15, R.drawable.ice_cream_15_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_16, R.drawable.ice_cream_16_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_17, R.drawable.ice_cream_17_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_18, R.drawable.ice_cream_18_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_19, R.drawable.ice_cream_19_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.ice_cream_20, R.drawable.ice_cream_20_coloring, R.string.category_ice_cream))
            listOf.add(Item(R.drawable.pizza_01, R.drawable.pizza_01_coloring, R.string.category_pizza))
            listOf.add(Item(R.drawable.pizza_02, R.drawable.pizza_02_coloring, R.string.category_pizza))
            listOf.add(Item(R.drawable.pizza_03, R.drawable.pizza_03_coloring, R.string.category_pizza))
            listOf.add(Item(R.drawable.pizza_04, R.drawable.pizza_04_coloring, R.string.category_pizza))
            listOf.add(Item(R.drawable.pizza_05, R.drawable.pizza_05_coloring, R.string.category_pizza))
            listOf.add(Item(R.drawable.pizza_06, R.drawable.pizza_06_coloring, R.string.category_pizza))
            listOf.add(Item(R.drawable.pizza_07, R.drawable.pizza_07_coloring, R.string.category_pizza))
            listOf.add(Item(R.drawable.pizza_08, R.drawable.pizza_08_coloring, R.string.category_pizza))
            listOf.add(Item(R.drawable.pizza_09, R.drawable.pizza_09_coloring, R.string.category_pizza))
            listOf.add(Item(R.drawable.pizza_10, R.drawable.pizza_10_coloring, R.string.category_pizza))
            listOf.add(Item(R.drawable.pizza_11, R.drawable.pizza_11_coloring, R.string.category_pizza))
            listOf.add(Item(R.drawable.pizza_12, R.drawable.pizza_12_coloring, R.string.category_pizza))
            listOf.add(Item(R.drawable.cakes_01, R.drawable.cakes_01_coloring, R.string.category_cakes))
            listOf.add(Item(R.drawable.cakes_02, R.drawable.cakes_02_coloring, R.string.category_cakes))
            listOf.add(Item(R.drawable.cakes_03, R.drawable.cakes_03_coloring, R.string.category_cakes))
            listOf.add(Item(R.drawable.cakes_04, R.drawable.cakes_04_coloring, R.string.category_cakes))
            listOf.add(Item(R.drawable.cakes_05, R.drawable.cakes_05_coloring, R.string.category_cakes))
            listOf.add(Item(R.drawable.cakes_06, R.drawable.cakes_06_coloring, R.string.category_cakes))
            listOf.add(Item(R.drawable.cakes_07, R.drawable.cakes_07_coloring, R.string.category_cakes))
            listOf.add(Item(R.drawable.cakes_08, R.drawable.cakes_08_coloring, R.string.category_cakes))
            listOf.add(Item(R.drawable.cakes_09, R.drawable.cakes_09_coloring, R.string.category_cakes))
            listOf.add(Item(R.drawable.breakfast_01, R.drawable.breakfast_01_coloring, R.string.category_breakfast))
            listOf.add(Item(R.drawable.breakfast_02, R.drawable.breakfast_02_coloring, R.string.category_breakfast))
            listOf.add(Item(R.drawable.breakfast_03, R.drawable.breakfast_03_coloring, R.string.category_breakfast))
            listOf.add(Item(R.drawable.breakfast_04, R.drawable.breakfast_04_coloring, R.string.category_breakfast))
            listOf.add(Item(R.drawable.breakfast_05, R.drawable.breakfast_05_coloring, R.string.category_breakfast))
            listOf.add(Item(R.drawable.breakfast_06, R.drawable.breakfast_06_coloring, R.string.category_breakfast))
            listOf.add(Item(R.drawable.breakfast_07, R.drawable.breakfast_07_coloring, R.string.category_breakfast))
            listOf.add(Item(R.drawable.breakfast_08, R.drawable.breakfast_08_coloring, R.string.category_breakfast))
            listOf.add(Item(R.drawable.breakfast_09, R.drawable.breakfast_09_coloring, R.string.category_breakfast))

            // Five PaintColors form the cycle; the loop stores arrayOf[i].value back as each
            // item's color.
            val arrayOf = listOf(
                PaintColor.of(Color(4294960565L).value.toLong()),
                PaintColor.of(Color(4293514239L).value.toLong()),
                PaintColor.of(Color(4292673494L).value.toLong()),
                PaintColor.of(Color(4294956789L).value.toLong()),
                PaintColor.of(Color(4290899455L).value.toLong())
            )
            // Read once; the loop only changes fields of the items, never the list's size.
            val size = listOf.size
            // The colors are handed out in turn, starting over after the last one.
            var i = 0
            // i always equals index % 5: item 0 gets color 0, item 4 color 4, item 5 color 0
            // again, and the last item, 131, gets color 1.
            for (index in 0 until size) {
                // Each item gets a brush of its own from two colors: the same fixed first color
                // for all items, then the item's cycle color. Items that share a cycle color still
                // get separate brush objects.
                val brush: Brush = S_2.m(listOf(
                    PaintColor.of(Color(4294967295L).value.toLong()),
                    arrayOf[i]
                ), 0, 14)
                (listOf[index] as Item).index = index
                (listOf[index] as Item).color = arrayOf[i].value
                (listOf[index] as Item).brush = brush
                // Pre-incrementing and comparing with 5 resets i to 0, keeping it in 0..4 so
                // arrayOf[i] stays in range.
                if (++i == arrayOf.size) {
                    i = 0
                }
            }
        }
    }

    /**
     * Adds a header line to this builder.
     *
     * @param value the header value, which will be trimmed of surrounding whitespace
     */
    fun add(name: String, value: String) {
        // The name is checked first, and the value check also receives the name; if either check
        // throws, nothing is stored.
        HeaderChecks.checkHeaderName(name)
        HeaderChecks.checkHeaderValue(value, name)
        addUnchecked(name, value)
    }

    /**
     * Adds a header line to this builder.
     *
     * This method does not validate whether the header name and value are well formed or valid.
     *
     * @param line a well-formed HTTP header like `"Content-Length: 15"` or `"HTTP/1.1 200 OK"`.
     * The name ends at the first ':' after the first character; if there is none and the line
     * starts with a colon, an empty header name will be set.
     */
    fun addLenient(line: String) {
        // The search starts at index 1 so a leading colon is never taken as the separator.
        // "Content-Length: 15" splits at index 14 into "Content-Length" and " 15", which
        // addUnchecked trims to "15". ":a:b" splits at index 2 into ":a" and "b".
        val index = line.indexOf(':', startIndex = 1)
        // With no separator the first character is read next; an empty line has none, so it throws
        // StringIndexOutOfBoundsException.
        if (index != -1) {
            val name = line.substring(0, index)
            // index + 1 skips the colon. The name keeps everything before it untrimmed, so "Host :
            // x" stores the name "Host ".
            val value = line.substring(index + 1 /* skip ':' */)
            addUnchecked(name, value)
        } else if (line[0] == ':') {
            val name = "" // Empty header name.
            // Reached when the line starts with ':' and has no other colon: ":abc" gives an empty
            // name and the value "abc".
            val value = line.substring(startIndex = 1 /* skip ':' */)
            addUnchecked(name, value)
        } else {
            // A line without any colon, such as "HTTP/1.1 200 OK", is stored whole, trimmed, as
            // the value of an empty name.
            val name = ""
            val value = line // Value for empty header name.
            addUnchecked(name, value)
        }
    }

    /**
     * add and addLenient both append through here, two elements at a time, which keeps the
     * name/value pairing intact.
     */
    fun addUnchecked(name: String, value: String) {
        namesAndValues.add(name)
        // trim() removes leading and trailing whitespace from the value only; get and removeAll
        // compare names exactly as they were stored.
        namesAndValues.add(value.trim())
    }

    /**
     * Returns a [HeaderList] holding a copy of the names and values.
     */
    fun build(): HeaderList {
        // Every element is assumed to be a String, as in the header form. Items from a palette
        // builder cannot go into the String array, so this only suits the header form.
        @Suppress("UNCHECKED_CAST")
        val namesAndValuesArray = (namesAndValues as List<String>).toTypedArray()
        return HeaderList(namesAndValuesArray)
    }

    /**
     * Returns the last value corresponding to the specified field, or null.
     */
    operator fun get(name: String): String? {
        // Starts at the last name (size - 2) and steps back by two, so with
        // ["Accept","a","accept","b"], get("ACCEPT") returns "b". For an empty list the range -2
        // downTo 0 runs zero times, giving null.
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            // With ignoreCase, "content-type" matches "Content-Type"; the element right after the
            // matching name is returned.
            if (name.equals(namesAndValues[i] as String?, ignoreCase = true)) return namesAndValues[i + 1] as String?
        }
        return null
    }

    /**
     * Scans linearly. Since init set each Item's index to its list position, positions 0..131 find
     * that item and any other number returns null.
     */
    fun findByPosition(position: Int): Item? {
        for (item in namesAndValues) {
            // On a header builder holding Strings this cast throws ClassCastException.
            if ((item as Item).index == position) {
                return item
            }
        }
        return null
    }

    /**
     * Case-insensitive like get; every matching pair is removed, not only the first.
     */
    fun removeAll(name: String) {
        var index = 0
        while (index < namesAndValues.size) {
            if (name.equals(namesAndValues[index] as String?, ignoreCase = true)) {
                // The first removeAt takes the name; the value then shifts into the same index and
                // the second removeAt takes it.
                namesAndValues.removeAt(index)
                namesAndValues.removeAt(index)
                // Cancels the += 2 below so the pair that moved into this index is checked too.
                // For ["A","1","a","2","B","3"], removeAll("a") removes at index 0 twice in a row
                // and leaves ["B","3"].
                index -= 2
            }
            // Moves to the next name; the loop condition re-reads the size, which shrinks after
            // each removal.
            index += 2
        }
    }

}
