/*
 * Builds a configurable title bar: a left button, two right buttons, a right text view, a title
 * block with subtitle and icon, a search box, and an optional tab strip that drives a ViewPager.
 * The constructor inflates the layout, looks up every child, and applies un-prefixed XML
 * attributes. By default the left button finishes the hosting Activity. Touches on the bar go
 * through a GestureDetector, and a confirmed single tap reaches OnHeadClickListener. In nav mode,
 * NavItem entries back both the fragment adapter and the inflated tab views, and page callbacks
 * move the indicator and recolour the tabs before being passed on.
 */
package com.dorvinia.cylavik.common.base.views.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.common.base.utils.ResourceUtils;
import com.dorvinia.cylavik.common.base.views.adapters.PagerFragmentAdapter;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.utils.LayoutDirectionUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own GestureDetector listener and its own ViewPager page listener. The gesture
 * callbacks near the end of the class only consume events so that a full tap sequence reaches the
 * double-tap listener set up in the constructor.
 */
public class Header extends RelativeLayout implements GestureDetector.OnGestureListener, ViewPager.OnPageChangeListener {

    /**
     * When false, onTouchEvent returns false without feeding the detector, so taps on the bar stop
     * reaching mHeadClickListener. Clicks on the child buttons are unaffected.
     */
    private boolean clickable = true;
    private GestureDetector mGestureDetector;
    /**
     * Called on a confirmed single tap on the bar, and also when the user taps the tab that is
     * already selected.
     */
    private OnHeadClickListener mHeadClickListener;

    private View leftButton;
    private ImageView redPoint;
    private TextView leftButtonText;
    private TextView leftButtonIcon;

    private View rightButton;
    private TextView rightButtonText;
    private TextView rightButtonIcon;

    private View rightButton1;
    private TextView rightButton1Text;
    private TextView rightButton1Icon;

    private TextView rightTextView;

    private LinearLayout midLayout;
    private MarqueeControlTextView titleView;
    private MarqueeControlTextView subTitleView;
    private IconFontTextView titleIcon;

    private RelativeLayout searchLayout;
    private EditText searchEdit;
    private TextView searchClearButton;
    private Button searchButton;
    private OnSearchOptionsListener searchOptionsListener;

    private RelativeLayout navLayout;
    private LinearLayout tabLayout;
    private View navIndicator;
    /**
     * Created only when the show_nav attribute is true and stays null otherwise. Index i matches
     * adapter position i and child i of tabLayout.
     */
    private List<NavItem> navItems;
    private ViewPager viewPager;
    /**
     * Index of the selected tab. updateTabs uses it to choose which tab to highlight, and
     * onMeasure uses it to place the indicator.
     */
    private int curPage;
    /**
     * Receives every page callback after the header has updated its own indicator and tab colours.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private PagerFragmentAdapter pagerAdapter;
    private View.OnClickListener tabClickListener;
    private HeaderClickRefreshListener mHeaderRefreshListener;

    /**
     * One tab. The title is shown on the tab and is also returned as the adapter item tag. The
     * fragment is what the adapter serves for that position. The updateFlag is stored here so that
     * rebuilding the tabs keeps the marker's visibility.
     */
    static class NavItem {
        String title;
        Fragment fragment;
        boolean updateFlag;

        public NavItem(String title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }

    /**
     * Throws away all tab views and inflates one per NavItem, so the strip always mirrors
     * navItems. Only the current tab gets the highlight colour here, and the others keep whatever
     * colour the tab layout defines.
     */
    private void updateTabs() {
        TextView textView;
        View layout;

        if (tabLayout.getChildCount() > 0) {
            tabLayout.removeAllViews();
        }
        for (int i = 0; i < navItems.size(); i++) {
            // The parent is passed only so the inflated view gets matching layout params.
            // attachToRoot is false because the view is added explicitly below.
            layout = LayoutInflater.from(getContext()).inflate(R.layout.view_header_nav_tab, tabLayout, false);
            textView = layout.findViewById(R.id.txt_title);
            textView.setText(navItems.get(i).title);
            if (i == curPage) {
                textView.setTextColor(getResources().getColor(R.color.color_fe5353));
            }
            layout.findViewById(R.id.update_flag).setVisibility(navItems.get(i).updateFlag ? View.VISIBLE : View.GONE);
            // tabClickListener reads this Integer tag to find which page was tapped. Without it a
            // click does nothing.
            layout.setTag(i);
            ReplaceMethodProcessor.onClick(layout, tabClickListener);
            tabLayout.addView(layout);
        }
    }

    public Header(Context context) {
        this(context, null);
    }

    public Header(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attaches the common_header layout as children of this RelativeLayout, so every
        // findViewById below resolves against it.
        inflate(getContext(), R.layout.common_header, this);
        // The default dark background is applied only when the XML did not already set one.
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.color_0E1B14));
        }
        mGestureDetector = new GestureDetector(this);
        // onSingleTapConfirmed fires only after the double-tap timeout passes with no second tap.
        // The header click is therefore slightly delayed, and a double tap does not fire it at
        // all.
        mGestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                if (null != mHeadClickListener) {
                    mHeadClickListener.onHeaderClicked();
                }
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent event) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                return false;
            }
        });
        leftButton = findViewById(R.id.header_left_button);
        redPoint = (ImageView) findViewById(R.id.iv_red_point);
        leftButtonText = (TextView) findViewById(R.id.header_left_button_text);
        leftButtonIcon = (TextView) findViewById(R.id.header_left_button_img);
        // Flips the back icon when the layout direction is right-to-left, so the arrow points the
        // right way.
        LayoutDirectionUtils.INSTANCE.mirrorIfRtl(leftButtonIcon);

        rightButton = findViewById(R.id.header_right_button);
        rightButtonText = (TextView) findViewById(R.id.header_right_button_text);
        rightButtonIcon = (TextView) findViewById(R.id.header_right_button_img);

        rightButton1 = findViewById(R.id.header_right_button1);
        rightButton1Text = (TextView) findViewById(R.id.header_right_button_text1);
        rightButton1Icon = (TextView) findViewById(R.id.header_right_button_img1);

        rightTextView = (TextView) findViewById(R.id.header_right_textview);

        midLayout = (LinearLayout) findViewById(R.id.header_mid_layout);
        titleView = (MarqueeControlTextView) findViewById(R.id.header_title);
        titleView.setCanMarquee(false);
        subTitleView = (MarqueeControlTextView) findViewById(R.id.header_subtitle);
        subTitleView.setCanMarquee(false);
        titleIcon = (IconFontTextView) findViewById(R.id.header_title_icon);

        searchLayout = (RelativeLayout) findViewById(R.id.header_search_layout);
        searchEdit = (EditText) findViewById(R.id.header_search);
        searchClearButton = (TextView) findViewById(R.id.header_search_content_btn_del);
        searchButton = (Button) findViewById(R.id.header_search_btn);
        // The clear button is visible exactly while the box holds text. Every change is also
        // reported to searchOptionsListener, if one is set.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    searchClearButton.setVisibility(VISIBLE);
                } else {
                    searchClearButton.setVisibility(GONE);
                }
                if (searchOptionsListener != null) {
                    searchOptionsListener.onSearchContentChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Any IME action or enter key triggers onSearch with the current text. The listener's
        // return value tells the framework whether the action was consumed, and without a listener
        // it is not consumed.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (searchOptionsListener != null) {
                    return searchOptionsListener.onSearch(searchEdit.getText().toString());
                }
                return false;
            }
        });
        ReplaceMethodProcessor.onClick(searchClearButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text goes through the TextWatcher above, which hides this button
                // and reports the change to the listener.
                searchEdit.setText("");
            }
        });

        ReplaceMethodProcessor.onClick(searchButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchOptionsListener != null) {
                    searchOptionsListener.onSearch(searchEdit.getText().toString());
                }
            }
        });

        navLayout = (RelativeLayout) findViewById(R.id.header_nav_layout);
        tabLayout = (LinearLayout) findViewById(R.id.header_tab_layout);
        navIndicator = findViewById(R.id.header_nav_view);

        // The default state: the left button is visible in icon mode and closes the Activity when
        // the context is one. The attribute block below can override it.
        leftButtonText.setVisibility(View.GONE);
        leftButtonIcon.setVisibility(View.VISIBLE);
        setLeftBtnShown(true);
        setLeftButtonOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context != null && context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });

        // Every attribute is read with a null namespace, so in XML they are written without a
        // prefix, for example title="..." rather than app:title.
        if (attrs != null) {
            String title = attrs.getAttributeValue(null, "title");
            // The default is -1, so a missing attribute fails the >= 0 check and the title keeps
            // the layout's colour.
            int titleColor = attrs.getAttributeResourceValue(null, "title_color", -1);
            if (!StringUtils.isEmpty(title)) {
                // The raw attribute text is passed to ResourceUtils.getStringOrDefault with itself
                // as the default, so the raw text is the fallback.
                setTitle(ResourceUtils.getStringOrDefault(getContext(), title, title));
            }
            if (titleColor >= 0) {
                setTitleColor(titleColor);
            }

            String subTitle = attrs.getAttributeValue(null, "subTitle");

            if (!StringUtils.isEmpty(subTitle)) {
                setSubTitle(ResourceUtils.getStringOrDefault(getContext(), subTitle, subTitle));
            }

            // When a label is given, the button is in text mode and the drawable and background
            // attributes are ignored. Otherwise the drawable attribute is treated as icon text and
            // a background may be applied.
            String rightBtnLbl = attrs.getAttributeValue(null, "right_button_label");
            if (!StringUtils.isEmpty(rightBtnLbl)) {
                setRightButtonLabel(ResourceUtils.getStringOrDefault(getContext(), rightBtnLbl, rightBtnLbl));
            } else {
                String rightBtnDrawable = attrs.getAttributeValue(null, "right_button_drawable");
                if (!StringUtils.isEmpty(rightBtnDrawable)) {
                    setRightBtnText(ResourceUtils.getStringOrDefault(getContext(), rightBtnDrawable, rightBtnDrawable));
                }

                int rightBtnBackground = attrs.getAttributeResourceValue(null, "right_button_background", -1);
                if (rightBtnBackground >= 0) {
                    setRightButtonBackground(rightBtnBackground);
                }
            }

            // The default is 0, and the colour is applied only for a positive resource id. It
            // recolours only the icon view, through setRightBtnTextColor.
            int rightBtnColor = attrs.getAttributeResourceValue(null, "right_button_color", 0);
            if (rightBtnColor > 0) {
                setRightBtnTextColor(rightBtnColor);
            }

            String rightBtn1Lbl = attrs.getAttributeValue(null, "right_button1_label");
            if (!StringUtils.isEmpty(rightBtn1Lbl)) {
                setRightButton1Label(ResourceUtils.getStringOrDefault(getContext(), rightBtn1Lbl, rightBtn1Lbl));
            } else {
                String rightBtnDrawable1 = attrs.getAttributeValue(null, "right_button1_drawable");
                if (!StringUtils.isEmpty(rightBtnDrawable1)) {
                    setRightBtn1Text(ResourceUtils.getStringOrDefault(getContext(), rightBtnDrawable1, rightBtnDrawable1));
                }

                int rightBtnBackground1 = attrs.getAttributeResourceValue(null, "right_button1_background", -1);
                if (rightBtnBackground1 >= 0) {
                    setRightButton1Background(rightBtnBackground1);
                }
            }

            int rightBtn1Color = attrs.getAttributeResourceValue(null, "right_button1_color", 0);
            if (rightBtn1Color > 0) {
                setRightBtn1TextColor(rightBtn1Color);
            }

            String leftBtnLbl = attrs.getAttributeValue(null, "left_button_label");
            if (!StringUtils.isEmpty(leftBtnLbl)) {
                setLeftButtonLabel(ResourceUtils.getStringOrDefault(getContext(), leftBtnLbl, leftBtnLbl));
            } else {
                String leftBtnDrawable = attrs.getAttributeValue(null, "left_button_drawable");
                if (!StringUtils.isEmpty(leftBtnDrawable)) {
                    setLeftBtnText(ResourceUtils.getStringOrDefault(getContext(), leftBtnDrawable, leftBtnDrawable));
                }

                int leftBtnBackground = attrs.getAttributeResourceValue(null, "left_button_background", -1);

                if (leftBtnBackground >= 0) {
                    setLeftButtonBackground(leftBtnBackground);
                }
            }
            // These flags are applied after the label and icon setters, which all force their
            // button visible. Because of that order, show_right_btn="false" hides the button even
            // when a label was given.
            boolean isShowLeftBtn = attrs.getAttributeBooleanValue(null, "show_left_btn", true);
            setLeftBtnShown(isShowLeftBtn);

            boolean isShowRightBtn = attrs.getAttributeBooleanValue(null, "show_right_btn", true);
            setRightBtnShown(isShowRightBtn);

            boolean isShowRightBtn1 = attrs.getAttributeBooleanValue(null, "show_right_btn1", true);
            setRightBtn1Shown(isShowRightBtn1);

            boolean isShowTitle = attrs.getAttributeBooleanValue(null, "show_title", true);
            if (!isShowTitle) {
                titleView.setVisibility(GONE);
            }

            // The subtitle is hidden unless this attribute is true, whereas the title is shown
            // unless show_title is false.
            boolean isShowSubTitle = attrs.getAttributeBooleanValue(null, "show_subTitle", false);
            if (isShowSubTitle) {
                subTitleView.setVisibility(VISIBLE);
            }

            boolean isShowSearchInput = attrs.getAttributeBooleanValue(null, "show_search_input", false);
            if (isShowSearchInput) {
                searchLayout.setVisibility(VISIBLE);
                searchEdit.setVisibility(VISIBLE);

                // Applies only when the search box is shown. The keyboard request is posted on
                // this view 500 ms after construction instead of being made immediately.
                boolean isShowSoftKeyBoard = attrs.getAttributeBooleanValue(null, "show_soft_keyboard", true);
                if (isShowSoftKeyBoard) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.showSoftInput(searchEdit, 0);
                        }
                    }, 500);
                }
            }

            boolean isShowSearchBtn = attrs.getAttributeBooleanValue(null, "show_search_btn", false);
            if (isShowSearchBtn) {
                searchButton.setVisibility(VISIBLE);
            }

            // Nav mode hides the title and sets up navItems, the adapter and the tab click
            // handler. The context must be a FragmentActivity, or the cast throws
            // ClassCastException.
            boolean isShowNav = attrs.getAttributeBooleanValue(null, "show_nav", false);
            if (isShowNav) {
                titleView.setVisibility(GONE);
                navLayout.setVisibility(VISIBLE);
                navItems = new ArrayList<NavItem>();
                // The adapter reads navItems live on each call, so tabs appended by addTab are
                // picked up after notifyDataSetChanged.
                pagerAdapter = new PagerFragmentAdapter(((FragmentActivity) getContext()).getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        return navItems.size();
                    }

                    @Override
                    public Fragment getFragment(int position) {
                        return navItems.get(position).fragment;
                    }

                    @Override
                    public String getItemTag(int position) {
                        return navItems.get(position).title;
                    }
                };
                // Tapping the already-selected tab counts as a header click. setCurPage then does
                // nothing for that same page. The refresh listener fires on every tap whose tag is
                // an Integer.
                tabClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object object = v.getTag();
                        if (object != null && object instanceof Integer) {
                            int index = (Integer) object;
                            if (viewPager.getCurrentItem() == index) {
                                if (null != mHeadClickListener) {
                                    mHeadClickListener.onHeaderClicked();
                                }
                            }
                            setCurPage(index);
                            if (mHeaderRefreshListener != null) {
                                mHeaderRefreshListener.onHeaderClickRefresh();
                            }
                        }
                    }
                };
            }
        }
    }


    /**
     * Only valid in nav mode, since navItems and pagerAdapter exist only then. The adapter is
     * notified before the tabs are rebuilt, so the pager and the strip agree on the count.
     */
    public void addTab(String title, Fragment fragment) {
        navItems.add(new NavItem(title, fragment));
        pagerAdapter.notifyDataSetChanged();
        updateTabs();
    }

    /**
     * Stores the flag and then toggles the existing tab's marker directly, without rebuilding the
     * strip. Example: with 3 tabs, index 3 or -1 returns early and nothing changes.
     */
    public void setTabUpdateFlag(int index, boolean flag) {
        if (navItems == null || tabLayout == null) {
            return;
        }
        if (index < 0 || index >= navItems.size()) {
            return;
        }
        navItems.get(index).updateFlag = flag;
        if (flag) {
            tabLayout.getChildAt(index).findViewById(R.id.update_flag).setVisibility(View.VISIBLE);
        } else {
            tabLayout.getChildAt(index).findViewById(R.id.update_flag).setVisibility(View.GONE);
        }
    }

    /**
     * After normal measuring, the indicator is sized to the first tab's measured width, which
     * assumes all tabs are the same width. Example: width 120 with curPage 2 gives translationX
     * 240. Layout params are reset only when the width actually changes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (navLayout.getVisibility() == VISIBLE && tabLayout.getChildCount() > 0) {
            ViewGroup.LayoutParams layoutParams = navIndicator.getLayoutParams();
            int width = tabLayout.getChildAt(0).getMeasuredWidth();
            if (layoutParams.width != width) {
                layoutParams.width = width;
                navIndicator.setLayoutParams(layoutParams);
                com.nineoldandroids.view.ViewHelper.setTranslationX(navIndicator, curPage * layoutParams.width);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Moves the indicator continuously with the swipe. Example: width 120, position 1 and offset
     * 0.5 gives translationX 120 × 1.5 = 180. A zero offset snaps to 120 × position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int width = navIndicator.getLayoutParams().width;
        if (positionOffset == 0) {
            com.nineoldandroids.view.ViewHelper.setTranslationX(navIndicator, width * position);
        } else {
            com.nineoldandroids.view.ViewHelper.setTranslationX(navIndicator, width * 1.0f * (position + positionOffset));
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * For a position within the tab count, curPage is updated, that tab is coloured red and every
     * other tab gets the grey colour. Out-of-range positions are only forwarded.
     */
    @Override
    public void onPageSelected(int position) {
        TextView textView;
        if (position >= 0 && position < tabLayout.getChildCount()) {
            curPage = position;
            for (int i = 0; i < tabLayout.getChildCount(); i++) {
                textView = tabLayout.getChildAt(i).findViewById(R.id.txt_title);
                if (i == position) {
                    textView.setTextColor(getResources().getColor(R.color.color_fe5353));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.color_817b74));
                }
            }
        }

        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    public enum BtnBgEnum {
        GRAY,
        BLUE,
        GREEN,
        BACK
    }

    public interface OnHeadClickListener {
        void onHeaderClicked();
    }

    public interface HeaderClickRefreshListener {
        void onHeaderClickRefresh();
    }

    /**
     * Returns whatever the detector reports. Because onDown returns true, this view keeps
     * receiving the rest of the gesture, which the double-tap listener needs to confirm a tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {//拦截头部触摸事件
        if (clickable) {
            return mGestureDetector.onTouchEvent(event);
        }
        return false;
    }

    /**
     * Applies one colour int, not a resource id, to the button views, the right text, the title
     * icon and the title. The subtitle and the search box keep their colours.
     */
    public void setAllIconColor(int color) {
        leftButtonText.setTextColor(color);
        leftButtonIcon.setTextColor(color);

        rightButtonText.setTextColor(color);
        rightButtonIcon.setTextColor(color);

        rightButton1Text.setTextColor(color);
        rightButton1Icon.setTextColor(color);

        rightTextView.setTextColor(color);

        titleIcon.setTextColor(color);

        titleView.setTextColor(color);
    }

    public void setisClickable(boolean isclickable) {
        this.clickable = isclickable;
    }

    @Override
    public void setBackgroundResource(int rid) {
        super.setBackgroundResource(rid);
    }

    /**
     * Sets one of four background drawables on the button and gives the text a 1-pixel-radius
     * shadow offset upward by 0.67. The shadow colour depends on the enum value.
     */
    private static void applyButtonStyle(View button, TextView textView, BtnBgEnum bgEnum) {
        switch (bgEnum) {
            case GRAY:
                button.setBackgroundResource(R.drawable.header_button_gray_bg);
                textView.setShadowLayer(1, 0, -0.67f, Color.rgb(23, 30, 41));
                break;
            case BLUE:
                button.setBackgroundResource(R.drawable.header_button_blue_bg);
                textView.setShadowLayer(1, 0, -0.67f, Color.rgb(47, 87, 170));
                break;
            case GREEN:
                button.setBackgroundResource(R.drawable.header_button_green_bg);
                textView.setShadowLayer(1, 0, -0.67f, Color.rgb(49, 168, 2));
                break;
            case BACK:
                button.setBackgroundResource(R.drawable.header_button_back_bg);
                textView.setShadowLayer(1, 0, -0.67f, Color.rgb(23, 30, 41));
                break;
        }
    }

    private final void setLeftBtnShown(boolean isShow) {
        leftButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
    public final void setRightBtnShown() {
        setRightBtnShown(true);
    }

    public final void setRightBtnShown(boolean isShow) {
        rightButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public final void setRightBtn1Shown() {
        setRightBtn1Shown(true);
    }

    public final void setRightBtn1Shown(boolean isShow) {
        rightButton1.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public final void setRightRedPointVisible(boolean isShow) {
        redPoint.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public final void setRightBtnHide() {
        setRightBtnShown(false);
    }

    /**
     * Puts the right button in icon mode: the label view is hidden, the icon view shows resId's
     * text, and the button is made visible. setRightButtonLabel does the opposite.
     */
    public final void setRightBtnText(int resId) {
        rightButtonText.setVisibility(View.GONE);
        rightButtonIcon.setText(resId);

        rightButtonIcon.setVisibility(View.VISIBLE);
        setRightBtnShown(true);
    }

    /**
     * Takes a colour resource id and resolves it to a colour int. Only the icon view is
     * recoloured, not the label view.
     */
    public final void setRightBtnTextColor(int resId) {
        setRightBtnTextPrimitiveColor(getContext().getResources().getColor(resId));
    }

    public final void setRightBtnTextPrimitiveColor(int pri) {
        rightButtonIcon.setTextColor(pri);
    }

    public final void setRightBtnText(String label) {
        rightButtonText.setVisibility(View.GONE);
        rightButtonIcon.setText(label);

        rightButtonIcon.setVisibility(View.VISIBLE);
        setRightBtnShown(true);
    }

    public final void setRightBtn1Hide() {
        setRightBtn1Shown(false);
    }

    public final void setRightBtn1TextSize(int size) {
        rightButton1Icon.setTextSize(size);
    }

    /**
     * Takes a colour resource id and recolours only the icon view of the second right button.
     */
    public final void setRightBtn1TextColor(int resId) {
        rightButton1Icon.setTextColor(getContext().getResources().getColor(resId));
    }

    /**
     * The icon-mode setters for the second right button set rightButton1 visible directly, which
     * has the same effect as setRightBtn1Shown(true).
     */
    public final void setRightBtn1Text(int resId) {
        rightButton1Text.setVisibility(View.GONE);
        rightButton1Icon.setText(resId);

        rightButton1Icon.setVisibility(View.VISIBLE);
        rightButton1.setVisibility(View.VISIBLE);
    }

    public final void setRightBtn1Text(String label) {
        rightButton1Text.setVisibility(View.GONE);
        rightButton1Icon.setText(label);

        rightButton1Icon.setVisibility(View.VISIBLE);
        rightButton1.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a colour resource id. Like the right-button versions, it recolours only the icon view.
     */
    public final void setLeftBtnTextColor(int resId) {
        setLeftBtnTextPrimitiveColor(getContext().getResources().getColor(resId));
    }

    public final void setLeftBtnTextPrimitiveColor(int pri) {
        leftButtonIcon.setTextColor(pri);
    }


    public final void setLeftBtnText(int resId) {
        leftButtonText.setVisibility(View.GONE);
        leftButtonIcon.setText(resId);

        leftButtonIcon.setVisibility(View.VISIBLE);
        setLeftBtnShown(true);
    }

    public final void setLeftBtnText(String label) {
        leftButtonText.setVisibility(View.GONE);
        leftButtonIcon.setText(label);

        leftButtonIcon.setVisibility(View.VISIBLE);
        setLeftBtnShown(true);
    }

    /**
     * Puts the left button in text mode: the label is shown and the icon hidden. The button is
     * made visible even if show_left_btn hid it earlier.
     */
    public final void setLeftButtonLabel(String label) {
        leftButtonText.setText(label);
        leftButtonText.setVisibility(View.VISIBLE);
        leftButtonIcon.setVisibility(View.GONE);
        setLeftBtnShown(true);
    }

    public final void setRightButtonLabel(String label) {
        rightButtonText.setText(label);
        rightButtonText.setVisibility(View.VISIBLE);
        rightButtonIcon.setVisibility(View.GONE);
        setRightBtnShown(true);
    }

    public final void setRightButton1Label(String label) {
        rightButton1Text.setText(label);
        rightButton1Text.setVisibility(View.VISIBLE);
        rightButton1Icon.setVisibility(View.GONE);
        rightButton1.setVisibility(View.VISIBLE);
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The title is resolved through StringUtilsKt.getLocalizedString instead of Context.getString.
     */
    public final void setTitle(int id) {
        setTitle(StringUtilsKt.getLocalizedString(id));
    }

    public final void setTitleSize(float size) {
        titleView.setTextSize(size);
    }

    public final void setTitleStyleBold() {
        titleView.getPaint().setFakeBoldText(true);
    }

    /**
     * Expects a colour resource id, the same kind the title_color attribute passes in. Use
     * setTitlePrimitiveColor for a colour int that is already resolved.
     */
    public final void setTitleColor(int resId) {
        setTitlePrimitiveColor(getResources().getColor(resId));
    }

    public final void setTitlePrimitiveColor(int pri) {
        titleView.setTextColor(pri);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public final void setSubTitleVisibility(int showId) {
        subTitleView.setVisibility(showId);
    }

    public final void setSubTitle(int id) {
        setSubTitle(StringUtilsKt.getLocalizedString(id));
    }

    public final void setSubTitle(String title) {
        subTitleView.setText(title);
    }

    public final void setTitleIcon(int id) {
        titleIcon.setText(id);
    }

    public final void setTitleIconColor(int id) {
        titleIcon.setTextColor(getResources().getColor(id));
    }

    public final void setTitleIconVisibility(int visibility) {
        titleIcon.setVisibility(visibility);
    }

    public final void setTitleIcon(String text) {
        titleIcon.setText(text);
    }

    public void setLeftButtonBackground(int res) {
        leftButton.setBackgroundResource(res);
    }

    public void setRightButton1Background(int res) {
        rightButton1.setBackgroundResource(res);
    }

    public void setRightButtonBackground(int res) {
        rightButton.setBackgroundResource(res);
    }

    public final void setRightButtonEnabled(boolean enabled) {
        rightButton.setEnabled(enabled);
    }

    /**
     * 添加左button的监听
     */
    public final void setLeftButtonOnClickListener(View.OnClickListener l) {
        // Registered through ReplaceMethodProcessor.onClick, the same way the constructor installs
        // the default finish-Activity handler.
        ReplaceMethodProcessor.onClick(leftButton, l);
    }

    public final void setTitleOnClickListener(View.OnClickListener l) {
        ReplaceMethodProcessor.onClick(titleView, l);
    }

    public final void setRightButtonOnClickListener(View.OnClickListener l) {
        ReplaceMethodProcessor.onClick(rightButton, l);
    }

    public final void setRightButtonOnLongClickListener(View.OnLongClickListener l) {
        rightButton.setOnLongClickListener(l);
    }

    public final void setRightButton1OnClickListener(View.OnClickListener l) {
        ReplaceMethodProcessor.onClick(rightButton1, l);
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public final void setRightTextOnClickListener(View.OnClickListener l) {
        ReplaceMethodProcessor.onClick(rightTextView, l);
    }

    /**
     * Changes only the horizontal padding and keeps the current top and bottom padding.
     */
    public void setRightTextPadding(int paddingLeft, int paddingRight) {
        rightTextView.setPadding(paddingLeft, rightTextView.getPaddingTop(), paddingRight, rightTextView.getPaddingBottom());
    }

    public void setRightTextPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        rightTextView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public void setRightTextVisibility(int visibility) {
        rightTextView.setVisibility(visibility);
    }

    public void setRightTextString(int resid) {
        rightTextView.setText(resid);
    }

    public void setRightTextString(String text) {
        rightTextView.setText(text);
    }

    public void setRightTextColor(int resId) {
        rightTextView.setTextColor(getContext().getResources().getColor(resId));
    }

    public void setRightTextBackground(Drawable drawable) {
        rightTextView.setBackground(drawable);
    }

    public void setRightTextBackgroundColor(int color) {
        rightTextView.setBackgroundColor(color);
    }

    public void setRightTextSize(int size) {
        rightTextView.setTextSize(size);
    }

    /**
     * The values go straight into the layout params, so they are pixels or constants such as
     * MATCH_PARENT. They take effect on the next layout pass.
     */
    public void setRightTextLayoutSize(int width, int height) {
        ViewGroup.LayoutParams param = rightTextView.getLayoutParams();
        param.height = height;
        param.width = width;
        rightTextView.setLayoutParams(param);
    }

    /**
     * The colour is a colour int, not a resource id. The size goes through
     * TextView.setTextSize(float) and is therefore in sp.
     */
    public void setRightTextStyle(int color, int size, Drawable bg) {
        rightTextView.setTextColor(color);
        rightTextView.setTextSize(size);
        rightTextView.setBackgroundDrawable(bg);
    }

    public View getmRightBtn() {
        return rightButton;
    }

    /**
     * Returning true on down tells GestureDetector, and through it onTouchEvent, that the gesture
     * is handled, so the later events arrive.
     */
    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX,
                            float distanceY) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }

    public final String getTitle() {
        return titleView.getText().toString();
    }

    public interface OnSearchOptionsListener {
        public void onSearchContentChanged(CharSequence s, int start, int before, int count);

        public boolean onSearch(String searchContent);
    }

    public String getSearchContent() {
        return searchEdit.getText().toString();
    }

    public void setSearchHint(String text) {
        searchEdit.setHint(text);
    }

    /**
     * setText notifies the TextWatcher, so the listener sees the change. For non-empty text the
     * cursor is then moved to the end.
     */
    public void setSearchContent(String text) {
        searchEdit.setText(text);
        if (!StringUtils.isNullOrEmpty(text)) {
            searchEdit.setSelection(text.length());
        }
    }

    /**
     * Call only in nav mode and after the constructor. The header installs itself as the pager's
     * listener through setOnPageChangeListener, so other code should listen through this class's
     * setOnPageChangeListener instead of on the pager.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.viewPager.setAdapter(pagerAdapter);
        this.viewPager.setOnPageChangeListener(this);
    }

    /**
     * Ignored without a pager or for an out-of-range page. Example: with 3 tabs, page 3 is
     * ignored. Selecting the already-current page is a no-op. Otherwise the pager animates to the
     * page and onPageSelected recolours the tabs.
     */
    public void setCurPage(int page) {
        if (viewPager != null && pagerAdapter.getCount() > 0 && page < pagerAdapter.getCount() && page >= 0) {
            if (viewPager.getCurrentItem() != page) {
                curPage = page;
                viewPager.setCurrentItem(page, true);
            }
        }
    }

    /**
     * The listener is called after the header's own handling of each page event.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setOnSearchOptionsListener(OnSearchOptionsListener listener) {
        searchOptionsListener = listener;
    }

    public void setOnHeadClickListener(OnHeadClickListener l) {
        this.mHeadClickListener = l;
    }

    public void setHeaderClickRefreshListener(HeaderClickRefreshListener l) {
        this.mHeaderRefreshListener = l;
    }
}
