// Stand-in for SuperAwesome's SACreativeFormat.
package tv.superawesome.lib.samodelspace.saad;

public enum SACreativeFormat {
    invalid, image, video, rich, tag
}
