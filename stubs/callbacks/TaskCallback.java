// Stand-in for a callback run with a database: returns its result.
package callbacks;

public interface TaskCallback {
    Object insertOfflinePing(Object db);
}
