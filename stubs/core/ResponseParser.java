// Stand-in for a response parser: only used as a type.
package core;

public interface ResponseParser {
}
