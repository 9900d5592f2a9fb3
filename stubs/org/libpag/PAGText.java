// Stand-in for libpag (org.libpag, Tencent's PAG animation renderer; not served by Maven Central). The renderer is not
// rebuilt: the text data of a text layer.
package org.libpag;

public class PAGText {
    public String text = "";
    public boolean fauxBold;
    public float fontSize;
    public int fillColor;
}
