// Stand-in for a section handler around a program table reader.
package core;

public class SectionHandler {
    public SectionHandler(ProgramTableReader reader) {
    }
}
