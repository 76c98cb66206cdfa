// Stand-in for Guava Charsets (UTF-8, ISO-8859-1).
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset utf8 = StandardCharsets.UTF_8;
    public static final Charset latin1 = StandardCharsets.ISO_8859_1;
}
