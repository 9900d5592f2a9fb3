/*
 * Builds a chat input panel of emotion and emoji grids, shown as pages in a ViewPager with a row
 * of icon tabs and a delete button, and passes the user's picks to a SendContentListener.
 * setLiveEmotions must be called after construction. It runs buildPages, which turns each protobuf
 * group into a grid page, a tab and an adapter. It then runs bindPager, which attaches the pages
 * and selects the default one. The pageViews and adapters lists are kept in step by index, as are
 * the tabContainer children and tabPageIndices, and onItemClick and updateTabSelection depend on
 * that pairing. Emoji taps append an image span and push the emoji's code onto insertedEmojis,
 * which deleteLastEmoji uses to remove a whole emoji at the end of the text.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.dorvinia.cylavik.common.base.utils.ImageLoader;
import com.dorvinia.cylavik.common.base.views.widget.EmojiImageSpan;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiAdapter;
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiConversionUtil;
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiPagerAdapter;
import com.dorvinia.cylavik.commonbusiness.emoji.bean.Emoji;
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils;
import com.dorvinia.cylavik.commonbusiness.widget.message.Emotion;
import com.dorvinia.cylavik.commonbusiness.widget.message.EmotionAdapter;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

import ui.view.ViewUtils2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The listener from setChatContentListener must be set before any tap or delete, since onItemClick
 * and deleteLastEmoji call it without a null check.
 */
public class EmotionLayout extends RelativeLayout implements AdapterView.OnItemClickListener {
    private static final int KIND_ONE = 1;
    private static final int KIND_TWO = 2;
    /**
     * Group type whose page is the emoji grid built from EmojiConversionUtil's emojis instead of
     * the group's own emotions.
     */
    private static final int KIND_THREE = 3;
    // 表情分页的结果集合
    private ArrayList<View> pageViews;
    private ViewPager viewPager;
    private List<LZModelsPtlbuf.LiveEmotionGroup> emotionGroups;
    /**
     * Page shown first; buildPages sets it when a group is marked default, otherwise it stays 0.
     */
    private int defaultTabIndex = 0;
    /**
     * Page index of the emoji grid used by selectEmojiTab; it stays 0 if no emoji page was built.
     */
    private int emojiTabIndex = 0;
    private long userId = 0;
    /**
     * Shared 42dp square layout params given to every tab view.
     */
    private LinearLayout.LayoutParams itemLayoutParams;

    /**
     * One adapter per page, in pageViews order, because createGridView appends here each time a
     * page is made.
     */
    private List<BaseAdapter> adapters;

    private SendContentListener contentListener;
    private Context context;

    private List<Emoji> emojis;

    private LinearLayout tabContainer;
    /**
     * Page index for each tab, in the same order as the children of tabContainer, since addTabView
     * appends to both.
     */
    private List<Integer> tabPageIndices = new ArrayList<>();
    private View deleteView;

    /**
     * Codes of inserted emojis in insertion order; the last one is the candidate for whole-emoji
     * deletion.
     */
    private List<String> insertedEmojis;
    private int gridSpacing;
    public boolean showFlag;

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        showFlag = false;
        gridSpacing = ViewUtils2.dpToPx(getContext(), 18);
        insertedEmojis = new LinkedList<String>();
        itemLayoutParams = new LinearLayout.LayoutParams(ViewUtils2.dpToPxWithGlobalDensity(42), ViewUtils2
                .dpToPxWithGlobalDensity(42));
        inflate(context, R.layout.emotion_layout, this);
        // The session user id is read once here and passed to Emotion.fromProto for every emotion
        // built later.
        userId = SessionStorage.getInstance().getUserId();
        this.context = context;
        // Fetched once; if it is null, a type-three group builds no emoji page.
        emojis = EmojiConversionUtil.getInstance().getEmojis();
        findViews();
    }

    /**
     * position is the index of the group's page in pageViews, and the tag holds the group id as a string.
     */
    private void addTabView(String iconUrl, long groupId, final int position) {
        // Inflated with no parent; the layout params are supplied when the view is added to
        // tabContainer.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.view_emotion_tab, null);
        ImageView icon = layout.findViewById(R.id.icon_iv);
        // The local placeholder shows until the loader replaces it with the remote icon, loaded as
        // a cached GIF with a fallback drawable.
        icon.setImageResource(R.drawable.icon_small);
        ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions.Builder().setFallbackResId(R.drawable
                .ic_default_radio_cover_shape).enableCache()
                .asGif().build();
        LZImageLoader.getInstance().displayImage(iconUrl, icon, imageLoaderOptions);

        // The lambda captures the page index, so a tap jumps to the page that had that index when
        // the tab was made.
        layout.setOnClickListener(view -> onTabClick(position, view));
        layout.setTag(String.valueOf(groupId));
        tabPageIndices.add(position);
        tabContainer.addView(layout, this.itemLayoutParams);
    }

    /**
     * Removes either the whole last inserted emoji or one character before the cursor. Each
     * underscore-separated part of the stored code is parsed as hex into one char, so a code such
     * as 20ac becomes the single char 0x20AC, and a non-hex part makes Integer.parseInt throw.
     * Codes with more than two parts match neither branch below and fall through.
     */
    private void deleteLastEmoji() {
        int selectionStart = contentListener.getSelectionStart();
        // Nothing is deleted when the cursor is at the start of the text.
        if (selectionStart > 0) {
            if (insertedEmojis != null && insertedEmojis.size() > 0) {
                String lastEmojiCode = insertedEmojis.get(insertedEmojis.size() - 1);
                String[] split = lastEmojiCode.split("_");
                char[] chars = new char[split.length];
                for (int i = 0; i < split.length; i++) {
                    chars[i] = (char) Integer.parseInt(split[i], 16);
                }
                String editTextString = contentListener.getEditText().toString();
                int editTextLength = contentListener.getEditText().length();
                // The match is checked at the end of the text, and the range deleted is taken from
                // the end of the text as well.
                if (split.length == 2 && editTextLength >= 2 && editTextString.charAt(editTextLength - 1) == chars[1] &&
                        editTextString.charAt(editTextLength - 2) == chars[0]) {
                    contentListener.getEditText().delete(editTextLength - 2, editTextLength);
                    insertedEmojis.remove(insertedEmojis.size() - 1);
                    return;
                }
                if (split.length == 1 && editTextLength >= 1 && editTextString.charAt(editTextLength - 1) == chars[0]) {
                    contentListener.getEditText().delete(editTextLength - 1, editTextLength);
                    insertedEmojis.remove(insertedEmojis.size() - 1);
                    return;
                }
            }
            // Reached when no code is recorded or the text end does not match it: one char before
            // the cursor is deleted and insertedEmojis is left unchanged.
            contentListener.getEditText().delete(selectionStart - 1, selectionStart);
        }
    }

    /**
     * The adapter is added to adapters as a side effect, so the caller must add the returned grid
     * to pageViews to keep both lists aligned.
     */
    private GridView createGridView(int col, BaseAdapter adapter) {
        GridView gv = new GridView(context);
        gv.setVerticalSpacing(gridSpacing);
        gv.setAdapter(adapter);
        adapters.add(adapter);
        gv.setOnItemClickListener(this);
        gv.setNumColumns(col);
        gv.setBackgroundColor(Color.parseColor("#14665F"));
        gv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // A cache color hint of 0 is transparent.
        gv.setCacheColorHint(0);
        gv.setSelector(R.color.color_14665F);
        gv.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        gv.setGravity(Gravity.CENTER);

        return gv;
    }

    private void setupContent() {
        buildPages();
        bindPager();
    }


    /**
     * 构建表情面板要展示的GridView
     */
    private void buildPages() {
        // With null groups nothing is built and pageViews stays null.
        if (emotionGroups != null) {
            pageViews = new ArrayList<View>();
            adapters = new ArrayList<>();
            for (int i = 0; i < emotionGroups.size(); i++) {
                LZModelsPtlbuf.LiveEmotionGroup eg = emotionGroups.get(i);
                List<LZModelsPtlbuf.liveEmotion> emsProtos = eg.getLiveEmotionsList();
                List<Emotion> emotions = new ArrayList<>();
                for (int j = 0; j < emsProtos.size(); j++) {
                    Emotion emotion = Emotion.fromProto(emsProtos.get(j), userId);
                    // hidden takes the group's isUse flag when the proto carries it; onItemClick
                    // forwards an emotion only when hidden is true.
                    if (eg.hasIsUse()) {
                        emotion.hidden = eg.getIsUse();
                    }
                    emotions.add(emotion);
                }
                if (eg.getIsUse()) {
                    // The tab gets pageViews.size(), which is the index the page added below will
                    // take.
                    addTabView(eg.getIcon(), eg.getGroupId(), pageViews.size());
                }
                // A type-three group gets the emoji page whenever emojis exist, even when not in
                // use, but gets a tab only when in use; other groups get neither page nor tab when
                // not in use.
                if (eg.getType() == KIND_THREE) {
                    if (emojis != null) {
                        emojiTabIndex = pageViews.size();
                        pageViews.add(createGridView(7, new EmojiAdapter(context, emojis)));
                    }
                } else {
                    if (eg.getIsUse()) {
                        pageViews.add(createGridView(4, new EmotionAdapter(context, emotions)));
                    }
                }
                // Uses the last page added so far; for example, once pages 0 and 1 exist, a
                // default group sets the index to 1.
                if (eg.getIsDefaultSelected()) {
                    defaultTabIndex = pageViews.size() - 1;
                }
            }
        }
    }

    private void findViews() {
        viewPager = findViewById(R.id.tab_viewpager_content);
        tabContainer = findViewById(R.id.tab_viewpager_layout);
        deleteView = (View) findViewById(R.id.delete_fl);
    }


    /**
     * 绑定ViewPager
     */
    private void bindPager() {
        // pageViews must already be built, which setupContent ensures by calling buildPages first.
        EmojiPagerAdapter adapter = new EmojiPagerAdapter(pageViews);
        viewPager.setAdapter(adapter);
        // 滑动监听
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }
        };
        viewPager.addOnPageChangeListener(listener);
        deleteView.setOnClickListener(v -> onDeleteClick(v));

        // The listener is already attached here; the explicit update below sets the tab highlight
        // and delete button for the starting page whatever the listener does.
        viewPager.setCurrentItem(defaultTabIndex);
        updateTabSelection(viewPager.getCurrentItem());
    }

    /**
     * tab点击事件
     *
     * @param index 点击tab索引
     * @param view  点击tab
     */
    private void onTabClick(int index, View view) {
        // Switches without animation, then refreshes the highlight directly instead of relying
        // only on the page listener.
        viewPager.setCurrentItem(index, false);
        updateTabSelection(index);
    }

    /**
     * 更新tab选中状态
     *
     * @param index 点击tab索引
     */
    private void updateTabSelection(int index) {
        // Tab i is highlighted only when its page index equals the given page index.
        int child = tabContainer.getChildCount();
        // Expects an entry in tabPageIndices for each tab child, which holds because addTabView
        // adds both together.
        for (int i = 0; i < child; i++) {
            View v = tabContainer.getChildAt(i);
            boolean sel = index == tabPageIndices.get(i);
            v.setSelected(sel);
        }

        // 更新删除按钮状态
        updateDeleteButton();
    }

    /**
     * 仅Emoji表情页显示删除按钮
     */
    private void updateDeleteButton() {
        // The current page's adapter decides: only an EmojiAdapter grid shows the delete button,
        // and with no pages the button keeps its state.
        View view = pageViews.isEmpty() ? null : pageViews.get(viewPager.getCurrentItem());
        if (view != null && view instanceof GridView) {
            if (((GridView) view).getAdapter() instanceof EmojiAdapter) {
                deleteView.setVisibility(View.VISIBLE);
            } else {
                deleteView.setVisibility(View.GONE);
            }
        }
    }

    public void clearInsertedEmojis() {
        insertedEmojis.clear();
    }

    public void selectEmojiTab() {
        // No smooth scroll; the page listener updates the tabs when the page changes.
        viewPager.setCurrentItem(emojiTabIndex, false);
    }

    public void selectDefaultTab() {
        viewPager.setCurrentItem(defaultTabIndex, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Taps are ignored while CommonSystemUtils.isWithinInterval(200) reports a fast click.
        if (!CommonSystemUtils.isWithinInterval(200)) {
            // The adapter is looked up by the current page index, which relies on adapters
            // matching pageViews.
            BaseAdapter adapter = adapters.get(viewPager.getCurrentItem());
            // Returns when the row id is past the adapter's count.
            if (id > adapter.getCount()) {
                return;
            }
            Object item = adapter.getItem(position);
            if (item instanceof Emoji) {
                Emoji emoji = (Emoji) item;
                if (StringUtils.isEmpty(emoji.getUtf16())) {
                    return;
                }

                // If no bitmap exists for the emoji id, the tap inserts nothing and records
                // nothing.
                Bitmap bitmap = ImageLoader.getInstance().getBitmap(emoji.getId());
                if (bitmap != null) {
                    EmojiImageSpan imageSpan = new EmojiImageSpan(context, bitmap);
                    SpannableString textSpan = EmojiConversionUtil.getInstance().createSpannableFromCode
                            (getContext(),
                                    imageSpan, emoji.getUtf16());
                    // Recorded so that deleteLastEmoji can later recognise this emoji at the end
                    // of the text and remove it whole.
                    insertedEmojis.add(emoji.getUtf16());
                    contentListener.appendEditText(textSpan);
                }
            } else if (item instanceof Emotion) {
                Emotion emotion = (Emotion) item;
                if (!emotion.hidden) {
                    return;
                }
                contentListener.clickLiveEmotion(emotion);
            }
        }
    }

    /**
     * When isStandard is true only the first group is kept, so groups must then hold at least one
     * element; setupContent then builds pages and tabs and binds the pager.
     */
    public void setLiveEmotions(List<LZModelsPtlbuf.LiveEmotionGroup>
                                        groups, boolean isStandard) {
        emotionGroups = groups;
        if (isStandard) {
            LZModelsPtlbuf.LiveEmotionGroup group = groups.get(0);
            emotionGroups = new ArrayList<>();
            emotionGroups.add(group);
        }
        setupContent();
    }


    private void onDeleteClick(View v) {
        deleteLastEmoji();
    }

    /**
     * Host callbacks: appendEditText receives emoji spans, getEditText and getSelectionStart serve
     * deletion, and clickLiveEmotion receives tapped group emotions.
     */
    public interface SendContentListener {

        void appendEditText(SpannableString textSpan);

        Editable getEditText();

        int getSelectionStart();

        void clickLiveEmotion(Emotion emotion);
    }

    public void setChatContentListener(SendContentListener listener) {
        this.contentListener = listener;
    }
}
