// Stand-in for bundle key names per pack and slice.
package util;

public final class BundleKeys {
    public static String forPack(String key, String pack) {
        return key + ":" + pack;
    }

    public static String forSlice(String key, String pack, String slice) {
        return key + ":" + pack + ":" + slice;
    }
}
