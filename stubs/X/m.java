// Stand-in for Compose's Modifier.Companion holder, under its obfuscated name X.m: the empty modifier.
package X;

public final class m {
    public static final androidx.compose.ui.Modifier a = androidx.compose.ui.Modifier.Companion;
}
