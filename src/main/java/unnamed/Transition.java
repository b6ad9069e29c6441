package unnamed;

/**
 * How a loaded resource is brought on screen; ImageLoader shows resources at once and hands on
 * null.
 */
public interface Transition {
}
