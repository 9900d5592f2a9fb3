// Stand-in for libpag (org.libpag, Tencent's PAG animation renderer; not served by Maven Central). The renderer is not
// rebuilt: a marker on a layer.
package org.libpag;

public class PAGMarker {
    public long mStartTime;
    public long mDuration;
    public String mComment = "";
}
