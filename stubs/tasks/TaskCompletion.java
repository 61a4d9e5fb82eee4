// Stand-in for the Play tasks API's completion side: what completes a task.
package tasks;

public interface TaskCompletion {
    void setResult(Object result);

    void setException(Exception exception);
}
