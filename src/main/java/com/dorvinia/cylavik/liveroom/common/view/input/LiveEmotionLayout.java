/*
 * Implements an emoji input panel: the view inflates its layout, builds one tab plus one
 * seven-column grid page from the shared emoji list, and wires a ViewPager, the tab strip and a
 * delete button together. Construction runs setUpEmotionPanel, which binds views, builds pages,
 * then attaches the pager adapter, in that order, because each step reads fields the previous one
 * filled. Tapping an emoji turns it into an image span and hands it to the host's
 * SendContentListener, while its hex code is pushed onto inputHistory. The delete button pops that
 * history so a whole emoji is removed at once, falling back to deleting one char. The host must
 * call setChatContentListner before any emoji tap or delete press, since both dereference the
 * listener without a null check.
 */
package com.dorvinia.cylavik.liveroom.common.view.input;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.utils.ImageLoader;
import com.dorvinia.cylavik.common.base.views.widget.EmojiImageSpan;
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiAdapter;
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiConversionUtil;
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiPagerAdapter;
import com.dorvinia.cylavik.commonbusiness.emoji.bean.Emoji;
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.liveroom.R;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import ui.view.ViewUtils2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LiveEmotionLayout extends RelativeLayout implements AdapterView.OnItemClickListener {
    private Context context;

    /**
     * A single params instance of 42 dp square is shared by every tab view added to tabContainer.
     */
    private LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(ViewUtils2.dpToPxWithGlobalDensity(42), ViewUtils2.dpToPxWithGlobalDensity(42));


    private LinearLayout tabContainer;
    private ViewPager viewPager;
    /**
     * Set to 0 by buildPages and read by selectCurrentPage and setupViewPager, so after each setup
     * the pager opens on page 0.
     */
    private int currentPage = 0;
    private int defaultPage = 0;

    /**
     * 记录当前用户输入的历史(最后一个元素是当前表情元素)16进制的unicode编码
     */
    private List<String> inputHistory = new LinkedList<>();
    private final  static int ITEM_TYPE_EMOJI = 2;
    /**
     * Becomes true only at the end of setUpEmotionPanel; the page selection methods return early
     * while it is false.
     */
    private boolean isInitialized = false;



    public interface SendContentListener {
        Editable getEditText();

        void appendEditText(SpannableString ss);

        int getSelectionStart();
    }

    private SendContentListener chatContentListener;



    private long liveId;


    /**
     * GridView vertical spacing, linear spacing
     */
    private int gridVerticalSpacing = ViewUtils2.dpToPx(getContext(), 18);

    /**
     * Read once in the constructor; when null, no emoji page is built and the pager has no pages.
     */
    private List<Emoji> emojis;
    /**
     * GridView Adapter List
     */
    private List<BaseAdapter> pageAdapters;
    /**
     * Pages are added in the same order as their adapters in pageAdapters, so a pager index
     * selects both the page and its adapter.
     */
    private ArrayList<View> pageViews;
    private long userId = 0;

    public LiveEmotionLayout(Context context) {
        this(context, null);
    }

    public LiveEmotionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * defStyleAttr is not passed to super, which receives only context and attrs.
     */
    public LiveEmotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        // Passing this as root attaches the inflated children, so the findViewById calls in
        // bindViews can find the pager, tab strip and delete button.
        RelativeLayout.inflate(context, R.layout.view_emotion_layout, this);
        userId = SessionStorage.getInstance().getUserId();
        this.context = context;

        emojis = EmojiConversionUtil.getInstance().getEmojis();
        setUpEmotionPanel();
    }

    /**
     * When the grid recycles a cell, any pending or finished image load on its face ImageView is
     * cleared, so a reused cell cannot show an earlier emoji.
     */
    private void bindRecycleListener(GridView gridView) {
        BlockTracer2.enter(78627);
        gridView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                BlockTracer2.enter(78604);
                View viewById = view.findViewById(R.id.item_iv_face);
                if (viewById != null) {
                    Glide.with(viewById.getContext()).clear(viewById);
                }
                BlockTracer2.exit(78604);
            }
        });
        BlockTracer2.exit(78627);
    }

    /**
     * Add a TAB button
     *
     * @param tabIcon   TAB button icon
     * @param tabItemId TAB button Id
     * @param position  page shown when the TAB is clicked
     */
    private void addTab(String tabIcon, long tabItemId, int position) {
        BlockTracer2.enter(78617);
        // Each tab shows a local placeholder until the loader replaces it, with the fallback
        // drawable used if the load fails.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_live_emotion_tab, null);
        ImageView imageView = view.findViewById(R.id.icon_iv);
        imageView.setImageResource(R.drawable.icon_small);
        ImageLoaderOptions options = new ImageLoaderOptions.Builder().setFallbackResId(R.drawable.ic_default_radio_cover_shape).enableCache().asGif().build();
        LZImageLoader.getInstance().displayImage(tabIcon, imageView, options);
        // The position is captured in the lambda, so a tap on this tab jumps the pager straight to
        // that page with no scroll animation.
        ReplaceMethodProcessor.onClick(view, v -> onTabClick(position, v));
        view.setTag(String.valueOf(tabItemId));
        tabContainer.addView(view, tabLayoutParams);
        BlockTracer2.exit(78617);
    }

    /**
     * Update TAB selection status
     *
     * @param index Currently chosen TAB
     */
    private void updateTabSelection(int index) {
        BlockTracer2.enter(78618);
        // Selection is by child index, so the tab at index i is highlighted only when the pager
        // shows page i.
        int child = tabContainer.getChildCount();
        for (int i = 0; i < child; i++) {
            View view = tabContainer.getChildAt(i);
            view.setSelected(index == i);
        }
        updateDeleteVisibility();
        BlockTracer2.exit(78618);
    }

    /**
     * Update the visibility of the delete button
     */
    private void updateDeleteVisibility() {
        BlockTracer2.enter(78619);
        // If the current item is out of range of pageViews, view is null and the delete button
        // keeps its current visibility.
        View view = viewPager.getCurrentItem() < pageViews.size() ? pageViews.get(viewPager.getCurrentItem()) : null;
        // The delete button is shown only for grids backed by EmojiAdapter; any other GridView
        // adapter hides it.
        if (view != null && view instanceof GridView) {
            if (((GridView) view).getAdapter() instanceof EmojiAdapter) {
                deleteButton.setVisibility(VISIBLE);
            } else {
                deleteButton.setVisibility(GONE);
            }
        }
        BlockTracer2.exit(78619);
    }

    /**
     * Delete the emoticon before the current cursor position
     */
    private void deleteLastEmoji() {
        BlockTracer2.enter(78621);
        // At position 0 nothing lies before the cursor, so the method does nothing.
        int selection = chatContentListener.getSelectionStart();
        if (selection > 0) {
            if (inputHistory != null && inputHistory.size() > 0) {
                String lastEmojiCode = inputHistory.get(inputHistory.size() - 1);
                // History entries are hex UTF-16 units joined by underscores, for example "AB_CD"
                // yields the chars 0xAB and 0xCD.
                String[] split = lastEmojiCode.split("_");
                char[] chars = new char[split.length];
                for (int i = 0; i < split.length; i++) {
                    String item = split[i];
                    chars[i] = (char) Integer.parseInt(item,16);
                }
                String text = chatContentListener.getEditText().toString();
                int length = chatContentListener.getEditText().length();
                // When the last history entry matches the chars just before the cursor, that many
                // chars before the cursor are removed and the entry is dropped, so a two-unit emoji
                // goes in one press.
                if (chars.length == 2 &&
                        selection >= 2 && selection <= length &&
                        text.charAt(selection - 1) == chars[1] &&
                        text.charAt(selection - 2) == chars[0]) {
                    chatContentListener.getEditText().delete(selection - 2, selection);
                    inputHistory.remove(inputHistory.size() - 1);
                    BlockTracer2.exit(78621);
                    return;
                }

                // For a one-unit entry the char just before the cursor must equal it; if it
                // matches, one char is deleted and the entry is popped.
                if (chars.length == 1 &&
                        selection <= length &&
                        text.charAt(selection - 1) == chars[0]
                ) {
                    chatContentListener.getEditText().delete(selection - 1, selection);
                    inputHistory.remove(inputHistory.size() - 1);
                    BlockTracer2.exit(78621);
                    return;
                }
            }
            // Reached when history is empty or its last entry does not match the text before the
            // cursor; one char is removed and the history is left unchanged.
            chatContentListener.getEditText().delete(selection - 1, selection);
        }
        BlockTracer2.exit(78621);
    }

    /**
     * Create a GridView for each TAB
     *
     * @param columns  column number
     * @param adapter  adapter
     */
    private GridView createGrid(int columns, BaseAdapter adapter) {
        BlockTracer2.enter(78616);
        // Grid column width stretches to fill the row, with 18 dp between rows and a transparent
        // selector so taps show no highlight.
        GridView grid = new GridView(context);
        grid.setVerticalSpacing(gridVerticalSpacing);
        grid.setAdapter(adapter);
        // Registering the adapter here keeps pageAdapters aligned with pageViews, which
        // onItemClick relies on when it indexes by the pager's current item.
        pageAdapters.add(adapter);
        grid.setOnItemClickListener(this);
        grid.setNumColumns(columns);
        grid.setBackgroundColor(Color.TRANSPARENT);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setCacheColorHint(0);
        grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        grid.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        grid.setGravity(Gravity.CENTER);
        bindRecycleListener(grid);
        BlockTracer2.exit(78616);
        return grid;
    }

    /**
     * Shown or hidden by updateDeleteVisibility on each tab or page change.
     */
    private View deleteButton;

    /**
     * build expression panel
     */
    private void setUpEmotionPanel() {
        BlockTracer2.enter(78612);
        bindViews();
        buildPages();
        setupViewPager();
        isInitialized = true;
        BlockTracer2.exit(78612);
    }

    /**
     * 组装表情数据
     */
    private void buildPages() {
        BlockTracer2.enter(78614);
        // Both lists are replaced rather than cleared, so a rebuild starts from empty and never
        // keeps pages from an earlier setup.
        pageViews = new ArrayList<>();
        pageAdapters = new ArrayList<>();
        String emoticonUrl = "https://cdn.example/sociality/2021/07/06/2882651014149612092.png";
        // Old tabs are removed first, so repeated setups keep exactly one tab in the strip.
        tabContainer.removeAllViews();
        addTab(emoticonUrl, 5187361526173930623l, 0);
        int index = 0;
        if (emojis != null) {
            // index is 0 here, so the default page is the emoji grid, which is added as page 0.
            defaultPage = index;
            pageViews.add(createGrid(7, new EmojiAdapter(context, emojis)));
        }
        currentPage = 0;
        BlockTracer2.exit(78614);
    }

    /**
     * bind views
     */
    private void bindViews() {
        BlockTracer2.enter(78613);
        viewPager = (ViewPager) findViewById(R.id.face_viewpager);
        tabContainer = (LinearLayout) findViewById(R.id.tab_viewpager);
        deleteButton = findViewById(R.id.delete_fl);
        BlockTracer2.exit(78613);
    }

    /**
     * Only page selection is handled; each selected page updates the tab highlight and the delete
     * button.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            BlockTracer2.enter(78603);
            updateTabSelection(position);
            BlockTracer2.exit(78603);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void setupViewPager() {
        BlockTracer2.enter(78615);
        // A new adapter wraps the freshly built page list on every setup.
        EmojiPagerAdapter adapter = new EmojiPagerAdapter(pageViews);
        viewPager.setAdapter(adapter);
        // The one listener is removed first, so a repeated setup leaves it registered once.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        ReplaceMethodProcessor.onClick(deleteButton, v -> onDeleteClick(v));
        // Setting the page and then updating tabs explicitly covers the case where no page change
        // event fires, such as when the pager is already on that page.
        viewPager.setCurrentItem(currentPage);
        updateTabSelection(viewPager.getCurrentItem());
        BlockTracer2.exit(78615);
    }

    @SensorsDataInstrumented
    private void onDeleteClick(View v) {
        BlockTracer2.enter(78629);
        deleteLastEmoji();
        BlockTracer2.exit(78629);
        // The tracking call runs after the delete has completed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTabClick(int position, View v) {
        BlockTracer2.enter(78628);
        // The tab highlight is updated directly as well, because a jump with no animation to the
        // page already shown does not trigger onPageSelected.
        viewPager.setCurrentItem(position, false);
        updateTabSelection(position);
        BlockTracer2.exit(78628);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clear user input history
     */
    public void clearInputHistory() {
        BlockTracer2.enter(78626);
        inputHistory.clear();
        BlockTracer2.exit(78626);
    }

    // [Start] Expression panel OnItemClickListener Callback interface
    @SensorsDataInstrumented
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BlockTracer2.enter(78620);
        // With the interval check at 200 returning true, the click is ignored; every return path
        // still reports the click to the tracking helper.
        if (CommonSystemUtils.isWithinInterval(200)) {
            BlockTracer2.exit(78620);
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }

        // The adapter is taken for the pager's current page, so it relies on pageAdapters and
        // pageViews having matching indexes.
        BaseAdapter adapter = pageAdapters.get(viewPager.getCurrentItem());
        if (id > adapter.getCount()) {
            BlockTracer2.exit(78620);
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }

        // Only Emoji items are handled; any other item type does nothing beyond tracking.
        Object item = adapter.getItem(position);
        if (item instanceof Emoji) {
            Emoji emoji = (Emoji) item;
            // An emoji without a UTF-16 code is skipped, since there would be nothing to record in
            // inputHistory.
            if (StringUtils.isNullOrEmpty(emoji.getUtf16())) {
                BlockTracer2.exit(78620);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                return;
            }
            // If no bitmap is available for the emoji id, no text is inserted and nothing is
            // recorded, so the history stays in step with the inserted text.
            Bitmap bitmap = ImageLoader.getInstance().getBitmap(emoji.getId());
            if (bitmap != null) {
                EmojiImageSpan imageSpan = new EmojiImageSpan(context, bitmap);
                SpannableString spannable = EmojiConversionUtil.getInstance()
                        .createSpannableFromCode(getContext(), imageSpan, emoji.getUtf16());
                // The code is recorded before appending, so the latest history entry always
                // matches the emoji just inserted.
                inputHistory.add(emoji.getUtf16());
                chatContentListener.appendEditText(spannable);
            }
        }
        BlockTracer2.exit(78620);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Moves the pager to currentPage with no animation; before setup completes the call has no
     * effect.
     */
    public void selectCurrentPage() {
        BlockTracer2.enter(78624);
        if (!isInitialized) {
            BlockTracer2.exit(78624);
            return;
        }
        viewPager.setCurrentItem(currentPage, false);
        BlockTracer2.exit(78624);
    }

    /**
     * Same as selectCurrentPage but targets defaultPage, which buildPages sets to 0 when emojis
     * exist.
     */
    public void selectDefaultPage() {
        BlockTracer2.enter(78623);
        if (!isInitialized) {
            BlockTracer2.exit(78623);
            return;
        }
        viewPager.setCurrentItem(defaultPage, false);
        BlockTracer2.exit(78623);
    }


    private List<LZModelsPtlbuf.LiveEmotionGroup> emotionGroups;

    /**
     * Each call runs the full setup again: views are rebound, tabs and pages are rebuilt, and the
     * pager gets a new adapter that opens on page 0.
     */
    public void setLiveEmotions(List<LZModelsPtlbuf.LiveEmotionGroup> emotions) {
        BlockTracer2.enter(78622);
        emotionGroups = emotions;
        setUpEmotionPanel();
        BlockTracer2.exit(78622);
    }

    /**
     * The given listener replaces any earlier one; delete presses and emoji taps call it without a
     * null check.
     */
    public void setChatContentListner(SendContentListener chatContentListner) {
        this.chatContentListener = chatContentListner;
    }


    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }
}
