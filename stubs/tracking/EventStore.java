// Stand-in for an event store: only used as a type.
package tracking;

public class EventStore {
}
