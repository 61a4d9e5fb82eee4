// Stand-in for the Play tasks API's task source: owns a task and completes it.
package tasks;

public class TaskSource<T> implements TaskCompletion {
    public final PlayTask<T> task = new PlayTask<>();

    @Override
    @SuppressWarnings("unchecked")
    public void setResult(Object result) {
        task.setResult((T) result);
    }

    @Override
    public void setException(Exception exception) {
        task.setException(exception);
    }
}
