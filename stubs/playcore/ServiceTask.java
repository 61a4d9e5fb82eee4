// Stand-in for Play Core's service task: work run once the service is connected.
package playcore;

import tasks.TaskCompletion;

public abstract class ServiceTask {
    /** The connector fails the task source it is given; the completion is not needed here. */
    public ServiceTask(TaskCompletion completion) {
    }

    public abstract void execute();
}
