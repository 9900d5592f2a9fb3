// Stand-in for androidx.renderscript.ScriptIntrinsicBlur (RenderScript support library, not on Maven Central):
// a Gaussian blur of an allocation's pixels, each channel on its own, radius in (0, 25].
package androidx.renderscript;

public class ScriptIntrinsicBlur {
    private float radius = 5f;
    private Allocation input;

    private ScriptIntrinsicBlur() {
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    public void setRadius(float radius) {
        if (radius <= 0 || radius > 25) {
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    /** Nothing to free: the blur holds Java memory only. */
    public void destroy() {
    }

    /** Blurs the input into out, rows first, then columns. */
    public void forEach(Allocation out) {
        int w = input.type.x;
        int h = input.type.y;
        int r = (int) Math.ceil(radius);
        float sigma = radius * 0.4f + 0.6f;
        float[] kernel = new float[2 * r + 1];
        float sum = 0;
        for (int i = -r; i <= r; i++) {
            kernel[i + r] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
            sum += kernel[i + r];
        }
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }
        int[] rows = new int[w * h];
        pass(input.pixels, rows, w, h, kernel, r, 1, w);
        pass(rows, out.pixels, h, w, kernel, r, w, 1);
    }

    // lines of length len, count of them; step walks along a line, lineStep from one line to the next
    private static void pass(int[] src, int[] dst, int len, int count, float[] kernel, int r, int step, int lineStep) {
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            for (int p = 0; p < len; p++) {
                float a = 0, red = 0, g = 0, b = 0;
                for (int k = -r; k <= r; k++) {
                    int q = Math.min(len - 1, Math.max(0, p + k));
                    int c = src[base + q * step];
                    float f = kernel[k + r];
                    a += f * (c >>> 24);
                    red += f * ((c >> 16) & 0xff);
                    g += f * ((c >> 8) & 0xff);
                    b += f * (c & 0xff);
                }
                dst[base + p * step] = (Math.round(a) << 24) | (Math.round(red) << 16) | (Math.round(g) << 8) | Math.round(b);
            }
        }
    }
}
