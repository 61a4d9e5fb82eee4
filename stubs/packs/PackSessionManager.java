// Stand-in for the pack session manager: stores sessions by id and runs tasks as given.
package packs;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.SoundLogger;

public class PackSessionManager {
    public static final SoundLogger LOG = new SoundLogger("PackSessionManager");
    public final Map<Integer, PackSession> sessions = new HashMap<>();
    public ServiceHolder serviceHolder;
    public PackListener packListener;

    public static String readPackName(Bundle bundle) {
        return bundle.getString("pack_name");
    }

    public PackSession getSession(int id) {
        return sessions.get(id);
    }

    public void execute(Runnable task) {
        task.run();
    }

    public interface ServiceHolder {
        Service getService();
    }

    public interface Service {
        void notifyPack(int sessionId, String packName);

        void notifySession(int sessionId);

        void notifyPacks(List<String> packNames);
    }

    public interface PackListener {
        void onPackFinished(String packName);
    }
}
