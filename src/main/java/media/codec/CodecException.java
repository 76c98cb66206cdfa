/*
 * Checked exception that passes a detail message and its cause straight to Exception.
 */
package media.codec;

public final class CodecException extends Exception {

    public CodecException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
