package app.main;

/**
 * A shared instance with no state.
 */
public final class InstanceHolder {
    public static final InstanceHolder instance = new InstanceHolder();
}
