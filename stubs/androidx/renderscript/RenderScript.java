// Stand-in for androidx.renderscript.RenderScript (the RenderScript support library, which ships with the
// Android build tools and not on Maven Central): the context that allocations and scripts are made in.
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }
}
