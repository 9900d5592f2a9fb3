// Stand-in for androidx.renderscript.Element (RenderScript support library, not on Maven Central):
// the cell format of an allocation; only 8-bit RGBA is used.
package androidx.renderscript;

public class Element {
    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        return new Element();
    }
}
