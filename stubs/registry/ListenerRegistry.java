// Stand-in for a listener registry: a lock and the pending task sources.
package registry;

import java.util.ArrayList;
import java.util.List;

import tasks.TaskSource;

public class ListenerRegistry {
    public final Object lock = new Object();
    public final List<TaskSource<?>> pendingSources = new ArrayList<>();
}
