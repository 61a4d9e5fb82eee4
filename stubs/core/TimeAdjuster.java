// Stand-in for a time adjuster: only used as a type.
package core;

public class TimeAdjuster {
}
