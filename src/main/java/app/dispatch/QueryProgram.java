package app.dispatch;

/**
 * A compiled program that a query binds its arguments to.
 */
public interface QueryProgram {
}
