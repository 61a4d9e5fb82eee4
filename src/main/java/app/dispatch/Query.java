package app.dispatch;

/**
 * A named query that binds its arguments to a program.
 */
public interface Query {
    String getName();

    /**
     * Each query writes its own arguments into the program it is given.
     */
    void bindTo(QueryProgram program);
}
