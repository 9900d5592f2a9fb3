// Stand-in for libpag (org.libpag, Tencent's PAG animation renderer; not served by Maven Central). The renderer is not
// rebuilt: an image layer, which keeps the image put in it.
package org.libpag;

public class PAGImageLayer extends PAGLayer {
    private PAGImage image;

    PAGImageLayer(int editableIndex) {
        super(LayerTypeImage, editableIndex);
    }

    public void replaceImage(PAGImage image) {
        this.image = image;
    }

    PAGImage image() {
        return image;
    }
}
