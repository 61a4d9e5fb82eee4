// Stand-in for a request event: only used as a type.
package core;

public class RequestEvent {
}
