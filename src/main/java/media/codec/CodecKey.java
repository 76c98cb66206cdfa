/*
 * Immutable key made of a name and two flags, for use in hash-based lookups. equals and hashCode
 * read the same three fields, so keys equal in name, encoder and secure also hash the same.
 */
package media.codec;

import android.text.TextUtils;

import hashing.HashUtils;

public final class CodecKey {
    public final String name;
    public final boolean encoder;
    public final boolean secure;

    public CodecKey(String name, boolean encoder, boolean secure) {
        this.name = name;
        this.encoder = encoder;
        this.secure = secure;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact class, so an object of any other type is never equal.
        if (obj == null || obj.getClass() != CodecKey.class) {
            return false;
        }
        CodecKey other = (CodecKey) obj;
        // TextUtils.equals counts two null names as equal, so keys with null names can still
        // match.
        return TextUtils.equals(name, other.name)
                && encoder == other.encoder
                && secure == other.secure;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // changes the hash.
        int result = HashUtils.combine(31, 31, name) + (encoder ? 1231 : 1237);
        result = 31 * result + (secure ? 1231 : 1237);
        return result;
    }
}
