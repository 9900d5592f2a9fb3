// Stand-in for libpag (org.libpag, Tencent's PAG animation renderer; not served by Maven Central). The renderer is not
// rebuilt: a text layer, which keeps its text.
package org.libpag;

public class PAGTextLayer extends PAGLayer {
    private String text = "";

    PAGTextLayer(int editableIndex) {
        super(LayerTypeText, editableIndex);
    }

    public String text() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
