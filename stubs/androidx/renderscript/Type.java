// Stand-in for androidx.renderscript.Type (RenderScript support library, not on Maven Central):
// the size of a two-dimensional allocation.
package androidx.renderscript;

public class Type {
    final int x;
    final int y;

    Type(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
