package unnamed;

/**
 * Receives a resource that ImageLoader loaded at about the given size.
 */
public abstract class SizedTarget<T> {
    final int width;
    final int height;

    public SizedTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The transition may be null, since ImageLoader hands on null and shows the resource at once.
     */
    public abstract void onResourceReady(T resource, Transition transition);
}
