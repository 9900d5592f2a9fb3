// Stand-in for libpag (org.libpag, Tencent's PAG animation renderer; not served by Maven Central). The renderer is not
// rebuilt: a composition and its layers.
package org.libpag;

import java.util.ArrayList;
import java.util.List;

public class PAGComposition extends PAGLayer {
    final List<PAGLayer> layers = new ArrayList<>();

    PAGComposition() {
        super(LayerTypePreCompose, -1);
    }

    public int numChildren() {
        return layers.size();
    }

    public PAGLayer getLayerAt(int index) {
        return index >= 0 && index < layers.size() ? layers.get(index) : null;
    }
}
