/*
 * Turns chat text into styled spans: emoji characters become image spans, and @-mentions wrapped
 * in marker characters become colored, bold text. A lazily created single instance holds the emoji
 * table, which loadEmojis fills from a string array resource by resolving each code to a drawable
 * id. That table backs both the name-to-id map used while rendering and the paged emoji lists.
 * replaceEmojis picks one- or two-char candidates and hands each to addEmojiSpan, which spans it
 * only if the map holds a nonzero id, so images appear only after loadEmojis has run, directly or
 * through getEmojis or getPages. highlightAtMentions is separate and matches names against a
 * CommentAt list and selfName.
 */
package com.dorvinia.cylavik.commonbusiness.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import com.tortevan.protocol.live.bean.CommentAt;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.utils.ImageLoader;
import com.dorvinia.cylavik.common.base.views.widget.EmojiImageSpan;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.commonbusiness.emoji.bean.Emoji;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmojiConversionUtil {
    /**
     * Number of emoji cells per page before the delete cell that getPageEmojis appends, so each
     * page list holds 21 entries.
     */
    public static final int PAGE_SIZE = 20;
    private static EmojiConversionUtil instance;

    private static final String TAG = "ConversionUtilGG";

    private int pageSize = PAGE_SIZE;
    /**
     * Set by loadEmojis to the number of page lists it builds; stays 0 until then.
     */
    public int pageCount;

    /**
     * Maps a drawable name built as "emoji_" plus hex codes to its resource id; loadEmojis also
     * stores names whose lookup returned 0, and addEmojiSpan skips those.
     */
    private HashMap<String, Integer> emojiIds = new HashMap<>();

    /**
     * Compared in highlightAtMentions with each matched mention to choose the self color instead
     * of the other-user color.
     */
    public String selfName = "";

    private List<Emoji> emojis = new ArrayList<>();

    public List<List<Emoji>> pages = new ArrayList<>();

    private EmojiConversionUtil() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards, so every caller
     * shares one loaded emoji table.
     */
    public static EmojiConversionUtil getInstance() {
        BlockTracer2.enter(72537);
        if (instance == null) {
            instance = new EmojiConversionUtil();
        }
        EmojiConversionUtil emojiConversionUtil = instance;
        BlockTracer2.exit(72537);
        return emojiConversionUtil;
    }

    // 将表情下标转换成相应的表情图片(即ImageSpan)
    private void addEmojiSpan(int index, char[] emoji, int smallSize, SpannableStringBuilder spannable) {
        BlockTracer2.enter(72543);
        String drawbleName = "";
        // Names use lowercase hex of each char without padding, so {0xd83d, 0xde00} gives
        // "emoji_d83d_de00"; array entries must use the same spelling to be found. Any other
        // length leaves the name empty and returns.
        if (emoji.length == 1) {
            drawbleName = "emoji_" + Integer.toHexString(emoji[0]);
        } else if (emoji.length == 2) {
            drawbleName = "emoji_" + Integer.toHexString(emoji[0]) + "_" + Integer.toHexString(emoji[1]);
        }

        if (TextUtils.isEmpty(drawbleName)) {
            // Each early return calls exit first so enter and exit stay paired.
            BlockTracer2.exit(72543);
            return;
        }

        // The index must lie inside the builder; replaceEmojis passes a pair's index only when
        // both of its chars exist.
        if (index >= spannable.length() || index < 0) {
            BlockTracer2.exit(72543);
            return;
        }

        // Nothing is spanned until loadEmojis has filled emojiIds, and an id of 0 means the
        // drawable lookup found nothing.
        Integer res = emojiIds.get(drawbleName);
        if (res != null && res != 0) {
            Bitmap bitmap = ImageLoader.getInstance().getBitmap(res, smallSize);
            if (bitmap != null) {
                EmojiImageSpan span = new EmojiImageSpan(AppContext.getContext(), bitmap);
                // The span covers exactly the chars that formed the name, one char or both halves
                // of a pair.
                if (emoji.length == 1) {
                    spannable.setSpan(span, index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spannable.setSpan(span, index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }

        BlockTracer2.exit(72543);
    }

    /**
     * 为@的用户名设置颜色
     */
    private void applyColorSpan(int start, int end, boolean myself, SpannableStringBuilder spannable) {
        BlockTracer2.enter(72541);
        // Self-mentions and other mentions get different color resources; both get the same bold
        // span over start to end.
        if (myself) {
            spannable.setSpan(new ForegroundColorSpan(ColorResUtils.getColor(R.color.color_face32)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable.setSpan(new ForegroundColorSpan(ColorResUtils.getColor(R.color.color_5de9a5)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //开启粗体
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        BlockTracer2.exit(72541);
    }

    /**
     * add at user span
     */
    public SpannableStringBuilder highlightAtMentions(CharSequence msg, List<CommentAt> atList) {
        BlockTracer2.enter(72540);
        // Always returns a new builder; an empty or null msg gives an empty one.
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(msg) && msg.length() > 0) {

            //解析@高亮
            spannable.append(msg);
            int startIndex = -1;
            int endIndex = -1;
            for (int i = 0; i < msg.length(); i++) {
                char ch = msg.charAt(i);

                // 8206 and 0x200e are the same value, as are 8207 and 0x200f, so each check tests
                // one start or end marker. A later start marker seen before an end overwrites the
                // earlier one.
                if (ch == 8206 || ch == 0x200e) {
                    startIndex = i;
                }

                if (ch == 8207 || ch == 0x200f) {
                    endIndex = i;
                }

                // Fires only once a start sits before an end; an end seen before any start is
                // replaced by the next end, after which a pair can still form.
                if (startIndex >= 0 && endIndex >= 0 && startIndex < endIndex) {
                    Logz.tag(TAG).d("startIndex：" + startIndex + "，endIndex：" + endIndex);
                    //截取@后的用户名（去除空白头部和末尾"\u200f"）
                    String tempAtName = "";
                    // Skips the start marker and the char after it: for 0x200e, '@', 'T', 'o',
                    // 'm', 0x200f, start is 0 and end is 5, so the name is subSequence(2, 5),
                    // "Tom". When the markers are closer, the else branch takes only the char
                    // before the end marker, since endIndex - startIndex + startIndex - 1 equals
                    // endIndex - 1.
                    if (startIndex + 2 < endIndex) {
                        tempAtName = msg.subSequence(startIndex + 2, endIndex).toString();
                    } else {
                        tempAtName = msg.subSequence(endIndex - startIndex + startIndex - 1, endIndex).toString();
                    }
                    Logz.tag(TAG).d("临时用户名：" + tempAtName);
                    //标记是否有匹配到要高亮的用户名
                    boolean isMatched = false;

                    // A null or empty atList never matches, so nothing is highlighted.
                    if (atList != null && atList.size() > 0) {
                        for (int j = 0; j < atList.size(); j++) {
                            //atName = targetName
                            String atName = atList.get(j).atTargetContent;
                            if (tempAtName.equals(atName)) {
                                isMatched = true;
                                break;
                            }
                        }
                    }
                    if (isMatched) {
                        Logz.tag(TAG).d("匹配到了：" + isMatched);
                        //判断是否自己被@
                        boolean myself = false;
                        if (tempAtName.equals(selfName)) {
                            myself = true;
                        }
                        Logz.tag(TAG).d("是否是我自己：" + myself);
                        // The colored range runs from the start marker up to, but not including,
                        // the end marker.
                        applyColorSpan(startIndex, endIndex, myself, spannable);
                    } else {
                        Logz.tag(TAG).d("用户名已被修改，匹配不中");
                    }
                    //重置标记
                    startIndex = -1;
                    endIndex = -1;
                }
            }
        }
        BlockTracer2.exit(72540);
        return spannable;
    }

    /**
     * 替换emoji
     */
    public SpannableStringBuilder replaceEmojis(CharSequence text, int smallSize) {
        BlockTracer2.enter(72539);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(text) && text.length() > 0) {
            builder.append(text);
            int size = text.length();
            int len = 0;
            // Each position is tried as the first char of a pair; after a pair matches, the next
            // step lands on its low half, which falls in none of the tested ranges, so no extra
            // skip is needed.
            for (; len + 1 < size; len++) {
                char prefix = text.charAt(len);
                char suffix = text.charAt(len + 1);

                // 0xd83c and 0xd83d are UTF-16 high surrogates; each branch accepts only its own
                // range of low halves, and other pairs get no span.
                if (prefix == 0xd83c) {
                    if (suffix >= 0xdc04 && suffix <= 0xdfff) {
                        addEmojiSpan(len, new char[]{prefix, suffix}, smallSize, builder);
                    }
                } else if (prefix == 0xd83d) {
                    if (suffix >= 0xdc00 && suffix <= 0xdecf) {
                        addEmojiSpan(len, new char[]{prefix, suffix}, smallSize, builder);
                    }
                } else if (prefix >= 0x2000 && prefix <= 0x3000 && prefix != 0x201C && prefix != 0x201D
                        && prefix != 0x2026 || prefix >= 0x3100 && prefix <= 0x31ef    /* 注音字母 */) {
                    addEmojiSpan(len, new char[]{prefix}, smallSize, builder);
                }
            }

            // The loop ends with len at size - 1, so this tests the final char, which the loop
            // only ever saw as the second of a pair; for one-char text the loop is skipped and len
            // 0 reaches here.
            if (len == text.length() - 1) {
                char prefix = text.charAt(len);
                if (prefix >= 0x2000 && prefix <= 0x3000 && prefix != 0x201C && prefix != 0x201D
                        && prefix != 0x2026 || prefix >= 0x3100 && prefix <= 0x31ef    /* 注音字母 */) {
                    addEmojiSpan(len, new char[]{prefix}, smallSize, builder);
                }
            }

        }
        BlockTracer2.exit(72539);
        return builder;
    }

    /**
     * 将UTF16编码字符串转换为ImageSpan.
     *
     * @param context 上下文.
     * @param imgSpan 表情图标.
     * @param code    UTF16编码字符串.
     */
    public SpannableString createSpannableFromCode(Context context, ImageSpan imgSpan, String code) {
        BlockTracer2.enter(72542);
        // Null or empty code returns null rather than an empty spannable.
        if (TextUtils.isEmpty(code)) {
            BlockTracer2.exit(72542);
            return null;
        }

        // The code uses the emoji array's format, hex UTF-16 units joined by '_', so "d83d_de00"
        // becomes the chars 0xd83d and 0xde00. A part that is not hex makes Integer.parseInt throw
        // NumberFormatException, which is not caught here.
        String[] splitCode = code.split("_");
        char[] utf16Codes = new char[splitCode.length];
        for (int i = 0; i < splitCode.length; i++) {
            utf16Codes[i] = (char) Integer.parseInt(splitCode[i], 16);
        }
        String emojiSpan = new String(utf16Codes);
        SpannableString spannableString = new SpannableString(emojiSpan);
        // imgSpan covers the whole rebuilt string.
        spannableString.setSpan(imgSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        BlockTracer2.exit(72542);
        return spannableString;
    }

    public List<Emoji> getEmojis() {
        BlockTracer2.enter(72547);
        // An empty list triggers loadEmojis, which fills emojis and pages together; if no drawable
        // resolves, the list stays empty and the next call loads again.
        if (emojis == null || emojis.isEmpty()) {
            loadEmojis();
        }
        BlockTracer2.exit(72547);
        return emojis;
    }

    public List<List<Emoji>> getPages() {
        BlockTracer2.enter(72546);
        // Uses the same lazy load as getEmojis, since one loadEmojis call fills both lists.
        if (pages == null || pages.isEmpty()) {
            loadEmojis();
        }
        BlockTracer2.exit(72546);
        return pages;
    }

    /**
     * 分页表情
     */
    private List<Emoji> getPageEmojis(int page) {
        BlockTracer2.enter(72545);
        // Page p covers emojis from p*20 up to min(p*20 + 20, size); subList throws if the start
        // passes the size, and loadEmojis only asks for pages whose start is at most the count.
        int startIndex = page * pageSize;
        int endIndex = startIndex + pageSize;
        if (null != emojis) {
            if (endIndex > emojis.size()) {
                endIndex = emojis.size();
            }
        }
        List<Emoji> list = new ArrayList<>();
        LegacyLog.debug("EmojiConversionUtil getData startIndex=%s,endIndex=%s", startIndex, endIndex);
        list.addAll(emojis.subList(startIndex, endIndex));
        // Pads with blank Emoji objects so each page has pageSize cells: with 45 emojis, page 2
        // takes indexes 40 to 44 and adds 15 blanks.
        if (list.size() < pageSize) {
            for (int i = list.size(); i < pageSize; i++) {
                list.add(new Emoji());
            }
        }
        // After padding the list holds exactly pageSize entries, so the delete cell is appended as
        // entry 21 on every page.
        if (list.size() == pageSize) {
            Emoji emoji = new Emoji();
            emoji.setId(R.drawable.face_del_icon);
            list.add(emoji);
        }
        BlockTracer2.exit(72545);
        return list;
    }


    /**
     * Reads the emoji string array, resolves each code to a drawable named "emoji_" plus the code,
     * and appends to emojiIds, emojis and pages without clearing them first; synchronized keeps
     * two loads from interleaving their additions.
     */
    public synchronized void loadEmojis() {
        BlockTracer2.enter(72544);
        String[] emoji_ids = AppContext.getContext().getResources().getStringArray(R.array.emoji);
        if (emoji_ids == null) {
            BlockTracer2.exit(72544);
            return;
        }

        try {
            for (int i = 0; i < emoji_ids.length; i++) {
                String code = emoji_ids[i];
                // The first empty entry ends the scan, and later entries are ignored.
                if (TextUtils.isEmpty(code)) {
                    break;
                }
                String emojiName = "emoji_" + code;
                int id = AppContext.getContext().getResources().getIdentifier(emojiName, "drawable", AppContext.getContext().getPackageName());
                // Names are recorded even when getIdentifier returns 0, but only codes with a real
                // drawable become Emoji entries.
                emojiIds.put(emojiName, id);
                if (id != 0) {
                    Emoji emoji = new Emoji();
                    emoji.setId(id);
                    emoji.setUtf16(code);
                    emoji.setFaceName(emojiName);
                    emojis.add(emoji);
                }
            }

            // Integer division happens first, so this equals the loaded emoji count / pageSize + 1.
            // For example, 45 emojis give 3 pages, and 40 emojis also give 3, the last one holding
            // only padding and the delete cell.
            pageCount = (int) Math.ceil(emojis.size() / pageSize + 0.1);
            for (int i = 0; i < pageCount; i++) {
                pages.add(getPageEmojis(i));
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        }
        BlockTracer2.exit(72544);
    }

    /**
     * 把表情字符替换成ImageSpan
     *
     * @param msg
     */
    public SpannableStringBuilder toEmojiSpannable(CharSequence msg) {
        BlockTracer2.enter(72538);
        // Same as replaceEmojis with smallSize 0, a value passed straight to ImageLoader.getBitmap
        // for each image.
        SpannableStringBuilder commentBuilder = replaceEmojis(msg, 0);
        BlockTracer2.exit(72538);
        return commentBuilder;
    }

    /**
     * Plain holder with public fields; visible defaults to true.
     */
    public static class SpanInfo {
        public boolean visible = true;
        public String text;
        public Bitmap bitmap;
    }
}
