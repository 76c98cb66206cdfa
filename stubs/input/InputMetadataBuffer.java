// Stand-in for ExoPlayer MetadataInputBuffer (its data).
package input;

public class InputMetadataBuffer {
    public java.nio.ByteBuffer data;
}
