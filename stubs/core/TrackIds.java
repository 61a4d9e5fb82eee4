// Stand-in for a track id counter.
package core;

public class TrackIds {
    public int id;

    public void next() {
        id++;
    }

    public int trackId() {
        return id;
    }

    public String formatId() {
        return String.valueOf(id);
    }
}
