/*
 * Single-method interface that maps any object to an int.
 */
package media.codec;

public interface ValueMapper {
    int map(Object value);
}
