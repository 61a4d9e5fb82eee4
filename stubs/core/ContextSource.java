// Stand-in for a byte source bound to a context.
package core;

import android.content.Context;

public class ContextSource implements ByteSource {
    public ContextSource(Context context, ByteSource source) {
    }
}
