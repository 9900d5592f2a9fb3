package pd;

import androidx.databinding.BaseObservable;

import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;

/**
 * One cell of the picker's grid: the camera cell (no media) or an image, with whether it is
 * selected and its place in the selection, shown as the cell's text ("" when not selected).
 */
public class SelectableMedia extends BaseObservable {
    public final int type;
    public final BaseMedia media;
    private boolean selected;
    private int selectedIndex;

    public SelectableMedia(int type) {
        this.type = type;
        this.media = null;
    }

    public SelectableMedia(BaseMedia media) {
        this(2, media);
    }

    private SelectableMedia(int type, BaseMedia media) {
        this.type = type;
        this.media = media;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }

    /** The 1-based place in the selection; 0 for none. */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyChange();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getText() {
        return selected && selectedIndex > 0 ? String.valueOf(selectedIndex) : "";
    }
}
