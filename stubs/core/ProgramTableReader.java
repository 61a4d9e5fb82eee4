// Stand-in for a program table reader of a stream parser.
package core;

public class ProgramTableReader {
    public ProgramTableReader(StreamParser parser, int pid) {
    }
}
