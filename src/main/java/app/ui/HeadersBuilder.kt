package app.ui

import androidx.lifecycle.S_2
import graphics.GradientBrush
import graphics.PaintColor
import graphics.PaletteColors
import headers.HeaderList
import app.serialization.AbstractEncoder.Companion as HeaderChecks
import palette.Item

/**
 * With [kind] 1 this collects header names and values; with any other value it holds the
 * palette [Item]s, each given its position, a color and a gradient brush.
 */
class HeadersBuilder(kind: Int) {

    /**
     * With kind 1 this holds name and value strings alternately, names at even and values at odd
     * indices. Otherwise it holds Item objects.
     */
    @JvmField
    val namesAndValues: ArrayList<Any>

    init {
        if (kind == 1) {
            // Room for 10 name and value pairs before the list grows.
            namesAndValues = ArrayList<Any>(20)
        } else {
            val listOf = ArrayList<Any>()
            namesAndValues = listOf
            listOf.add(Item(2131230780, 2131230781, 2131689476))
            listOf.add(Item(2131230782, 2131230783, 2131689476))
            listOf.add(Item(2131230784, 2131230785, 2131689476))
            listOf.add(Item(2131230786, 2131230787, 2131689476))
            listOf.add(Item(2131230788, 2131230789, 2131689476))
            listOf.add(Item(2131230790, 2131230791, 2131689476))
            listOf.add(Item(2131230792, 2131230793, 2131689476))
            listOf.add(Item(2131230794, 2131230795, 2131689476))
            listOf.add(Item(2131230796, 2131230797, 2131689476))
            listOf.add(Item(2131230798, 2131230799, 2131689476))
            listOf.add(Item(2131230800, 2131230801, 2131689476))
            listOf.add(Item(2131230802, 2131230803, 2131689476))
            listOf.add(Item(2131230804, 2131230805, 2131689476))
            listOf.add(Item(2131230806, 2131230807, 2131689476))
            listOf.add(Item(2131230914, 2131230915, 2131689502))
            listOf.add(Item(2131230916, 2131230917, 2131689502))
            listOf.add(Item(2131230918, 2131230919, 2131689502))
            listOf.add(Item(2131230920, 2131230921, 2131689502))
            listOf.add(Item(2131230922, 2131230923, 2131689502))
            listOf.add(Item(2131230924, 2131230925, 2131689502))
            listOf.add(Item(2131230926, 2131230927, 2131689502))
            listOf.add(Item(2131230928, 2131230929, 2131689502))
            listOf.add(Item(2131230930, 2131230931, 2131689502))
            listOf.add(Item(2131230932, 2131230933, 2131689502))
            listOf.add(Item(2131230934, 2131230935, 2131689502))
            listOf.add(Item(2131230936, 2131230937, 2131689502))
            listOf.add(Item(2131230938, 2131230939, 2131689502))
            listOf.add(Item(2131230940, 2131230941, 2131689502))
            listOf.add(Item(2131230942, 2131230943, 2131689502))
            listOf.add(Item(2131230944, 2131230945, 2131689502))
            listOf.add(Item(2131230946, 2131230947, 2131689502))
            listOf.add(Item(2131231040, 2131231041, 2131689542))
            listOf.add(Item(2131231042, 2131231043, 2131689542))
            listOf.add(Item(2131231044, 2131231045, 2131689542))
            listOf.add(Item(2131231046, 2131231047, 2131689542))
            listOf.add(Item(2131231048, 2131231049, 2131689542))
            listOf.add(Item(2131231050, 2131231051, 2131689542))
            listOf.add(Item(2131231052, 2131231053, 2131689542))
            listOf.add(Item(2131231054, 2131231055, 2131689542))
            listOf.add(Item(2131231303, 2131231304, 2131689693))
            listOf.add(Item(2131231305, 2131231306, 2131689693))
            listOf.add(Item(2131231307, 2131231308, 2131689693))
            listOf.add(Item(2131231309, 2131231310, 2131689693))
            listOf.add(Item(2131231311, 2131231312, 2131689693))
            listOf.add(Item(2131231313, 2131231314, 2131689693))
            listOf.add(Item(2131231315, 2131231316, 2131689693))
            listOf.add(Item(2131231317, 2131231318, 2131689693))
            listOf.add(Item(2131231319, 2131231320, 2131689693))
            listOf.add(Item(2131231321, 2131231322, 2131689693))
            listOf.add(Item(2131231323, 2131231324, 2131689693))
            listOf.add(Item(2131231325, 2131231326, 2131689693))
            listOf.add(Item(2131230969, 2131230970, 2131689528))
            listOf.add(Item(2131230971, 2131230972, 2131689528))
            listOf.add(Item(2131230973, 2131230974, 2131689528))
            listOf.add(Item(2131230975, 2131230976, 2131689528))
            listOf.add(Item(2131230977, 2131230978, 2131689528))
            listOf.add(Item(2131230979, 2131230980, 2131689528))
            listOf.add(Item(2131230981, 2131230982, 2131689528))
            listOf.add(Item(2131230983, 2131230984, 2131689528))
            listOf.add(Item(2131230985, 2131230986, 2131689528))
            listOf.add(Item(2131230987, 2131230988, 2131689528))
            listOf.add(Item(2131230989, 2131230990, 2131689528))
            listOf.add(Item(2131230991, 2131230992, 2131689528))
            listOf.add(Item(2131230993, 2131230994, 2131689528))
            listOf.add(Item(2131231056, 2131231057, 2131689544))
            listOf.add(Item(2131231058, 2131231059, 2131689544))
            listOf.add(Item(2131231060, 2131231061, 2131689544))
            listOf.add(Item(2131231062, 2131231063, 2131689544))
            listOf.add(Item(2131231064, 2131231065, 2131689544))
            listOf.add(Item(2131231066, 2131231067, 2131689544))
            listOf.add(Item(2131231068, 2131231069, 2131689544))
            listOf.add(Item(2131231070, 2131231071, 2131689544))
            listOf.add(Item(2131231072, 2131231073, 2131689544))
            listOf.add(Item(2131231074, 2131231075, 2131689544))
            listOf.add(Item(2131231076, 2131231077, 2131689544))
            listOf.add(Item(2131230840, 2131230841, 2131689482))
            listOf.add(Item(2131230842, 2131230843, 2131689482))
            listOf.add(Item(2131230844, 2131230845, 2131689482))
            listOf.add(Item(2131230846, 2131230847, 2131689482))
            listOf.add(Item(2131230848, 2131230849, 2131689482))
            listOf.add(Item(2131230850, 2131230851, 2131689482))
            listOf.add(Item(2131230852, 2131230853, 2131689482))
            listOf.add(Item(2131231120, 2131231121, 2131689556))
            listOf.add(Item(2131231122, 2131231123, 2131689556))
            listOf.add(Item(2131231124, 2131231125, 2131689556))
            listOf.add(Item(2131231126, 2131231127, 2131689556))
            listOf.add(Item(2131231128, 2131231129, 2131689556))
            listOf.add(Item(2131231130, 2131231131, 2131689556))
            listOf.add(Item(2131231132, 2131231133, 2131689556))
            listOf.add(Item(2131231134, 2131231135, 2131689556))
            listOf.add(Item(2131231136, 2131231137, 2131689556))
            listOf.add(Item(2131231138, 2131231139, 2131689556))
            listOf.add(Item(2131231140, 2131231141, 2131689556))
            listOf.add(Item(2131231142, 2131231143, 2131689556))
            listOf.add(Item(2131231144, 2131231145, 2131689556))
            listOf.add(Item(2131231146, 2131231147, 2131689556))
            listOf.add(Item(2131231148, 2131231149, 2131689556))
            listOf.add(Item(2131231150, 2131231151, 2131689556))
            listOf.add(Item(2131231152, 2131231153, 2131689556))
            listOf.add(Item(2131231154, 2131231155, 2131689556))
            listOf.add(Item(2131231156, 2131231157, 2131689556))
            listOf.add(Item(2131231158, 2131231159, 2131689556))
            listOf.add(Item(2131231173, 2131231174, 2131689562))
            listOf.add(Item(2131231175, 2131231176, 2131689562))
            listOf.add(Item(2131231177, 2131231178, 2131689562))
            listOf.add(Item(2131231179, 2131231180, 2131689562))
            listOf.add(Item(2131231181, 2131231182, 2131689562))
            listOf.add(Item(2131231183, 2131231184, 2131689562))
            listOf.add(Item(2131231185, 2131231186, 2131689562))
            listOf.add(Item(2131231187, 2131231188, 2131689562))
            listOf.add(Item(2131231189, 2131231190, 2131689562))
            listOf.add(Item(2131231191, 2131231192, 2131689562))
            listOf.add(Item(2131231193, 2131231194, 2131689562))
            listOf.add(Item(2131231195, 2131231196, 2131689562))
            listOf.add(Item(2131230874, 2131230875, 2131689486))
            listOf.add(Item(2131230876, 2131230877, 2131689486))
            listOf.add(Item(2131230878, 2131230879, 2131689486))
            listOf.add(Item(2131230880, 2131230881, 2131689486))
            listOf.add(Item(2131230882, 2131230883, 2131689486))
            listOf.add(Item(2131230884, 2131230885, 2131689486))
            listOf.add(Item(2131230886, 2131230887, 2131689486))
            listOf.add(Item(2131230888, 2131230889, 2131689486))
            listOf.add(Item(2131230890, 2131230891, 2131689486))
            listOf.add(Item(2131230854, 2131230855, 2131689483))
            listOf.add(Item(2131230856, 2131230857, 2131689483))
            listOf.add(Item(2131230858, 2131230859, 2131689483))
            listOf.add(Item(2131230860, 2131230861, 2131689483))
            listOf.add(Item(2131230862, 2131230863, 2131689483))
            listOf.add(Item(2131230864, 2131230865, 2131689483))
            listOf.add(Item(2131230866, 2131230867, 2131689483))
            listOf.add(Item(2131230868, 2131230869, 2131689483))
            listOf.add(Item(2131230870, 2131230871, 2131689483))

            val arrayOf = listOf(
                PaintColor.of(PaletteColors.argb(4294960565L)),
                PaintColor.of(PaletteColors.argb(4293514239L)),
                PaintColor.of(PaletteColors.argb(4292673494L)),
                PaintColor.of(PaletteColors.argb(4294956789L)),
                PaintColor.of(PaletteColors.argb(4290899455L))
            )
            // Item at position k gets color k % 5; for example, item 7 gets the third color.
            val size = listOf.size
            // The colors are handed out in turn, starting over after the last one.
            var i = 0
            for (index in 0 until size) {
                // Each brush starts from the same first color and ends with the item's own color.
                val brush: GradientBrush = S_2.m(listOf(
                    PaintColor.of(PaletteColors.argb(4294967295L)),
                    arrayOf[i]
                ), 0, 14)
                (listOf[index] as Item).index = index
                (listOf[index] as Item).color = arrayOf[i].value
                (listOf[index] as Item).brush = brush
                // Wrapping here keeps i in range for any list length.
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
        // Both checks run before anything is stored, so a pair is added only after both calls
        // return.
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
        // The search starts at 1 so a leading ':' is kept in the name. For example, ":path:/x"
        // gives name ":path" and value "/x", and "Content-Length: 15" splits at 14 into
        // "Content-Length" and " 15", which addUnchecked trims to "15".
        val index = line.indexOf(':', startIndex = 1)
        if (index != -1) {
            val name = line.substring(0, index)
            val value = line.substring(index + 1 /* skip ':' */)
            addUnchecked(name, value)
        } else if (line[0] == ':') {
            val name = "" // Empty header name.
            val value = line.substring(startIndex = 1 /* skip ':' */)
            addUnchecked(name, value)
        } else {
            // With no colon at all, for example "HTTP/1.1 200 OK", the whole line is stored as the
            // value under an empty name.
            val name = ""
            val value = line // Value for empty header name.
            addUnchecked(name, value)
        }
    }

    /**
     * Always adds exactly two entries, so names stay on even indices. The name is stored as given
     * and only the value is trimmed.
     */
    fun addUnchecked(name: String, value: String) {
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    /**
     * Returns a [HeaderList] holding a copy of the names and values.
     */
    fun build(): HeaderList {
        // toTypedArray copies the contents, so the built list does not change when this builder is
        // changed later.
        @Suppress("UNCHECKED_CAST")
        val namesAndValuesArray = (namesAndValues as List<String>).toTypedArray()
        return HeaderList(namesAndValuesArray)
    }

    /**
     * Returns the last value corresponding to the specified field, or null.
     */
    operator fun get(name: String): String? {
        // Scans names from the last pair backwards and skips values, so the most recently added
        // match wins; names compare ignoring case. With size 6 it checks 4, 2 and 0; with an empty
        // list the loop never runs and the result is null.
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i] as String?, ignoreCase = true)) return namesAndValues[i + 1] as String?
        }
        return null
    }

    /**
     * Each Item stores its position from the init block, so while the list is unchanged the match
     * is the element at that position. Null if no item has it.
     */
    fun findByPosition(position: Int): Item? {
        for (item in namesAndValues) {
            if ((item as Item).index == position) {
                return item
            }
        }
        return null
    }

    /**
     * Both removeAt calls use the same index because the value shifts into the name's slot after
     * the first one. Stepping back by 2 and then forward by 2 checks the pair that has moved into
     * that slot. For example, [A,1,A,2] loses both pairs.
     */
    fun removeAll(name: String) {
        var index = 0
        while (index < namesAndValues.size) {
            if (name.equals(namesAndValues[index] as String?, ignoreCase = true)) {
                namesAndValues.removeAt(index)
                namesAndValues.removeAt(index)
                index -= 2
            }
            index += 2
        }
    }

}
