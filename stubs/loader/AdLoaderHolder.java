// Stand-in for media3 ExoPlayerImpl.ComponentListener (its player).
package loader;

public class AdLoaderHolder {
    public final Owner owner;

    public AdLoaderHolder(core.AdLoaderState state) {
        this.owner = new Owner(state);
    }

    public static class Owner {
        public final core.AdLoaderState state;

        Owner(core.AdLoaderState state) {
            this.state = state;
        }
    }
}
