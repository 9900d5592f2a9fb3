package sharemodel;

/**
 * One target of the share sheet (0 WhatsApp, 1 Facebook, 2 Line, 3 copy link, 4 Messenger) with
 * the texts and link that are shared through it.
 */
public class ShareItem {
    public final int type;
    /** The button's label. */
    public final String title;
    /** The heading of the sheet ("share to"). */
    public final String dialogTitle;
    public final String subtitle;
    public final String showTitle;
    /** The message text sent before the link. */
    public final String content;
    public final String url;
    public final String imageUrl;

    public ShareItem(int type, String title, String dialogTitle, String subtitle, String showTitle,
                     String content, String url, String imageUrl) {
        this.type = type;
        this.title = title;
        this.dialogTitle = dialogTitle;
        this.subtitle = subtitle;
        this.showTitle = showTitle;
        this.content = content;
        this.url = url;
        this.imageUrl = imageUrl;
    }
}
