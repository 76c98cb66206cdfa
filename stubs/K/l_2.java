// Stand-in for Compose's Composer.Companion.Empty holder, under its obfuscated name K.l_2: the value of a slot
// that holds nothing yet.
package K;

public final class l_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
