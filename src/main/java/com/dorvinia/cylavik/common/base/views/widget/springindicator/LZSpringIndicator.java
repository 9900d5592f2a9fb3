/*
 * Draws a page indicator for a ViewPager: a row of circles, one per adapter page, with a
 * SpringView laid over it whose head and foot points stretch between circles while the pager
 * scrolls. The constructor reads sizes and colours from attributes. setViewPager must then be
 * called with a pager that already has an adapter; it builds the circles and registers
 * pageListener. onPageScrolled eases both points between neighbouring circle centres and seeks a
 * colour animator by scroll progress. It then forwards each event to an optional external
 * listener. onLayout places both points on the current page's circle once the tabs have been laid
 * out.
 */
package com.dorvinia.cylavik.common.base.views.widget.springindicator;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.utils.LayoutDirectionUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import app.clickreport.ClickReporter;

import java.util.ArrayList;
import java.util.List;

public class LZSpringIndicator extends FrameLayout {

    private LinearLayout tabContainer;
    private SpringView springView;
    private ViewPager viewPager;

    /**
     * maxRadius and minRadius bound the spring points' radii, and radius sizes the tab circles;
     * all are pixels from dimensions or attributes.
     */
    private float maxRadius;
    private float radius;
    private float minRadius;
    private int lastWidth;
    private int lastHeight;
    private int tabMargin;
    /**
     * Derived in initAttributes as maxRadius - minRadius, after attribute overrides.
     */
    private float radiusDelta;
    private int pointColor;
    /**
     * One circle per adapter page, in page order, so an index into this list is a page position.
     */
    private List<CircleView> tabs;
    /**
     * Optional outside listener; it gets each pager callback after the indicator has updated
     * itself.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * When set, its onTabClick result decides whether a tapped circle switches the pager.
     */
    private TabClickListener tabClickListener;
    private ObjectAnimator animator;
    private int indicatorColor;
    /**
     * Zero means no colour list was given, so colors and animator stay unset and no colour seeking
     * happens.
     */
    private int colorsResId;

    private int[] colors;
    /**
     * The colour animator is never started, only seeked, so this is the time scale that maps
     * scroll progress onto the colour list.
     */
    private static final int ANIMATION_DURATION = 3000;

    /**
     * Scales the arctangent easing; a larger value makes the move steeper in the middle and
     * flatter at the ends.
     */
    private float elasticity = 0.5f;

    private float peakRatio = 0.6f;
    /**
     * Set once from peakRatio at construction (1 - 0.6 = 0.4); it does not follow later changes to
     * peakRatio.
     */
    private float valleyRatio = 1 - peakRatio;

    /**
     * Read once in the constructor; it picks the side of each circle that gets tabMargin.
     */
    private boolean isRtl;

    private ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            BlockTracer2.enter(59054);
            // The last page has no next tab, so both points rest on its centre at full radius;
            // this branch also keeps getTabDistance from reading tabs.get(position + 1).
            if(position < tabs.size() - 1){
                // head grows in the second half of the scroll
                if(positionOffset < 0.5f){
                    // Before halfway the head stays at min radius, then it grows linearly: offset
                    // 0.5 gives minRadius and offset 1 gives maxRadius.
                    springView.getHeadPoint().setRadius(minRadius);
                }else {
                    // For example, positionOffset = 0.75 gives radiusDelta × 0.5 + minRadius.
                    springView.getHeadPoint()
                            .setRadius(radiusDelta * ((positionOffset - 0.5f)/0.5f) + minRadius);
                }

                // foot shrinks in the first half of the scroll
                if(positionOffset < 0.5f){
                    // The foot shrinks linearly in the first half: offset 0 gives maxRadius, 0.25
                    // gives minRadius + radiusDelta × 0.5, and 0.5 gives minRadius.
                    springView.getFootPoint()
                            .setRadius(radiusDelta * (1 - (positionOffset/0.5f)) + minRadius);
                }else {
                    springView.getFootPoint().setRadius(minRadius);
                }

                // head position eased along an arctangent curve
                float headRatio;
                if(positionOffset < peakRatio){
                    // The ratio is normalised arctangent easing: 0 at positionOffset = 0 and 1 at
                    // positionOffset = peakRatio. The head therefore reaches the next tab by 60% of
                    // the scroll, while the foot only starts after 40%.
                    headRatio = (float)((Math.atan(elasticity
                            * 2*(positionOffset / peakRatio) - elasticity)
                            + Math.atan(elasticity))
                            /(Math.atan(elasticity) * 2));
                }else {
                    // Past peakRatio the head already sits on the next circle.
                    headRatio = 1;
                }
                // getTabDistance is current x minus next x, negative when the next circle is to
                // the right, so subtracting it moves the head toward it; centres 100 and 160 with
                // headRatio 0.5 give 100 + 30 = 130.
                springView.getHeadPoint().setX(getTabCenter(position) - headRatio * getTabDistance(position));

                // foot position eased along an arctangent curve
                float footRatio;
                if(positionOffset > valleyRatio){
                    // Same easing as the head, remapped over (valleyRatio, 1]: offset 0.4 gives 0
                    // and offset 1 gives 1, so the foot trails the head.
                    footRatio = (float)((Math.atan((positionOffset - valleyRatio) / (1 - valleyRatio) * elasticity * 2
                            - elasticity) + Math.atan(elasticity))
                            /(Math.atan(elasticity) * 2));
                }else {
                    footRatio = 0;
                }
                springView.getFootPoint().setX(getTabCenter(position) - footRatio * getTabDistance(position));

                // At offset 0 the pager rests on page position, so both points return to full radius
                // and override the radii set above.
                if (positionOffset == 0) {
                    springView.getHeadPoint().setRadius(maxRadius);
                    springView.getFootPoint().setRadius(maxRadius);
                }
            }else {
                // With no next circle, both points collapse onto the current centre at full size.
                springView.getHeadPoint().setX(getTabCenter(position));
                springView.getFootPoint().setX(getTabCenter(position));
                springView.getHeadPoint().setRadius(maxRadius);
                springView.getFootPoint().setRadius(maxRadius);
            }

            if(colorsResId != 0){
                // The colour position is (position + positionOffset) / count × 3000 ms, e.g. 4 pages,
                // position = 1, positionOffset = 0.5 gives 1125 ms; the adapter must be set here.
                int animationTime = (int)(((position + positionOffset)/viewPager.getAdapter().getCount())* ANIMATION_DURATION);
                setAnimationTime(animationTime);
            }
            // Redraws the SpringView with the new point positions, radii and colour.
            springView.postInvalidate();

            if(pageChangeListener != null){
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            BlockTracer2.exit(59054);
        }

        @Override
        public void onPageSelected(int position) {
            BlockTracer2.enter(59053);
            // Selection and scroll-state events change nothing here; they are only passed on.
            super.onPageSelected(position);
            if(pageChangeListener != null){
                pageChangeListener.onPageSelected(position);
            }
            BlockTracer2.exit(59053);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            BlockTracer2.enter(59055);
            super.onPageScrollStateChanged(state);
            if(pageChangeListener != null){
                pageChangeListener.onPageScrollStateChanged(state);
            }
            BlockTracer2.exit(59055);
        }
    };

    public LZSpringIndicator(Context context) {
        this(context,null);
    }

    public LZSpringIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        isRtl = LayoutDirectionUtils.INSTANCE.isRtl();
        initAttributes(attrs);
    }

    /**
     * Created only once; because setupViews adds it after tabContainer, the FrameLayout draws it
     * above the circles.
     */
    private void initSpringView() {
        BlockTracer2.enter(59152);
        if(springView == null){
            springView = new SpringView(getContext());
            // indicatorColor holds a colour resource id, so it is resolved to a colour value here.
            springView.setIndicatorColor(getResources().getColor(indicatorColor));
            addView(springView);
        }
        BlockTracer2.exit(59152);
    }

    private void initTabContainer() {
        BlockTracer2.enter(59153);
        // Built only once; later setViewPager calls reuse it and rebuild only the circles inside
        // it.
        if(tabContainer == null){
            tabContainer = new LinearLayout(getContext());
            tabContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1));
            tabContainer.setOrientation(LinearLayout.HORIZONTAL);
            tabContainer.setGravity(Gravity.CENTER);
            addView(tabContainer);
        }
        BlockTracer2.exit(59153);
    }

    private void initTabs(){
        BlockTracer2.enter(59154);
        // A fresh list and an emptied container keep circles from an earlier pager from lingering.
        tabs = new ArrayList<>();
        if(tabContainer.getChildCount() > 0){
            tabContainer.removeAllViews();
        }
        // Without an adapter no circles are made; tabs stays empty, and updateSpringPoints then
        // returns false.
        if(viewPager.getAdapter() != null){
            for(int i = 0; i < viewPager.getAdapter().getCount(); i++){
                // Each circle gets a square box twice the circle radius.
                LinearLayout.LayoutParams params
                        = new LinearLayout.LayoutParams((int) (radius * 2), (int) (radius * 2));
                // The gap goes only between circles, not before the first, on the right side in
                // RTL and the left side otherwise.
                if(i != 0){
                    if (isRtl) {
                        params.rightMargin = tabMargin;
                    } else {
                        params.leftMargin = tabMargin;
                    }

                }
                CircleView child = new CircleView(getContext());
                CirclePoint point = new CirclePoint();
                point.setRadius(radius);
                point.setColor(getResources().getColor(pointColor));
                child.setPoint(point);
                child.setLayoutParams(params);
                // Copied into a local so each click listener keeps its own page index.
                int tabIndex = i;
                ReplaceMethodProcessor.onClick(child, new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        BlockTracer2.enter(59095);
                        long beginTime = SystemClock.elapsedRealtime();
                        // With no listener the tap always switches page; with one, a false result
                        // keeps the current page.
                        if(tabClickListener == null
                                || tabClickListener.onTabClick(tabIndex))
                            viewPager.setCurrentItem(tabIndex);

                        // Reports how long the click handling took, measured from beginTime.
                        ClickReporter.reportObjectClick(view, SystemClock.elapsedRealtime() - beginTime, 0);

                        BlockTracer2.exit(59095);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                tabs.add(child);
                tabContainer.addView(child);
            }
        }

        BlockTracer2.exit(59154);
    }
    /**
     * Animates the SpringView's indicatorColor property through colors, blending with
     * ArgbEvaluator; it needs springView to exist and colors to be loaded.
     */
    private void initAnimator() {
        BlockTracer2.enter(59160);
        animator = ObjectAnimator.ofInt(springView, "indicatorColor",colors);
        animator.setEvaluator(new ArgbEvaluator());
        animator.setDuration(ANIMATION_DURATION);
        BlockTracer2.exit(59160);
    }

    /**
     * Puts both points on the centre of the pager's current circle; returns false when there are
     * no circles, so onLayout retries on a later layout.
     */
    private boolean updateSpringPoints(){
        BlockTracer2.enter(59155);
        if(tabs == null || tabs.isEmpty()) {
            BlockTracer2.exit(59155);
            return false;
        }

        View currentView = tabs.get(viewPager.getCurrentItem());
        springView.getHeadPoint().setX(currentView.getX() + currentView.getWidth()/2);
        springView.getHeadPoint().setY(currentView.getY() + currentView.getHeight()/2);
        springView.getFootPoint().setX(currentView.getX() + currentView.getWidth()/2);
        springView.getFootPoint().setY(currentView.getY() + currentView.getHeight()/2);
        springView.refresh();
        BlockTracer2.exit(59155);
        return true;
    }

    /**
     * Returns 0 when i is past the end of tabs; otherwise the signed gap between circle i and
     * circle i + 1.
     */
    private float getTabDistance(int i){
        BlockTracer2.enter(59158);
        if(tabs == null ||tabs.size() <= i){
            BlockTracer2.exit(59158);
            return 0;
        }
        float nextX = tabs.get(i + 1).getX();
        float currentX = tabs.get(i).getX();
        float distance = currentX - nextX;
        BlockTracer2.exit(59158);
        return distance;
    }

    /**
     * The width is halved in integer arithmetic, e.g. x 40 and width 15 give 40 + 7 = 47.
     */
    private float getTabCenter(int i){
        BlockTracer2.enter(59159);
        if(tabs == null || tabs.size() <= i){
            BlockTracer2.exit(59159);
            return 0;
        }
        float currentX = tabs.get(i).getX();
        float center = currentX + tabs.get(i).getWidth() / 2;
        BlockTracer2.exit(59159);
        return center;
    }

    private void initAttributes(AttributeSet attrs){
        BlockTracer2.enter(59149);
        // Both colour fields hold resource ids, not colour values; they are resolved with getColor
        // when used.
        indicatorColor = pointColor = R.color.si_default_indicator_bg;
        tabMargin = getResources().getDimensionPixelOffset(R.dimen.si_default_margin);
        maxRadius = getResources().getDimension(R.dimen.si_default_radius_max);
        minRadius = getResources().getDimension(R.dimen.si_default_radius_min);
        radius = getResources().getDimension(R.dimen.si_default_radius);

        // Resource defaults are set first, so any attribute left out of the XML keeps its default.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SpringIndicator);
        if(array != null){
            pointColor = array.getResourceId(R.styleable.SpringIndicator_siIndicatorPointColor, pointColor);
            indicatorColor = array.getResourceId(R.styleable.SpringIndicator_siIndicatorColor,indicatorColor);
            maxRadius = array.getDimension(R.styleable.SpringIndicator_siRadiusMax,maxRadius);
            minRadius = array.getDimension(R.styleable.SpringIndicator_siRadiusMin,minRadius);
            tabMargin = array.getDimensionPixelOffset(R.styleable.SpringIndicator_siIndicatorMargin,tabMargin);
            radius = array.getDimension(R.styleable.SpringIndicator_siIndicatorRadius,radius);
            colorsResId = array.getResourceId(R.styleable.SpringIndicator_siIndicatorColors,0);
            array.recycle();
        }
        // The colour list is loaded only when the attribute was given; colors stays null
        // otherwise.
        if(colorsResId != 0){
            colors = getResources().getIntArray(colorsResId);
        }


        // Computed after the overrides, so it reflects the attribute radii.
        radiusDelta = maxRadius - minRadius;
        BlockTracer2.exit(59149);
    }

    /**
     * The container must exist before initTabs fills it, and the spring view comes last so it sits
     * on top.
     */
    private void setupViews(){
        BlockTracer2.enter(59151);
        initTabContainer();
        initTabs();
        initSpringView();
        BlockTracer2.exit(59151);
    }

    /**
     * The animator is created lazily on the first scroll with a colour list; time runs 0 to 3000
     * ms from first page to last.
     */
    private void setAnimationTime(long time){
        BlockTracer2.enter(59161);
        if(animator == null){
            initAnimator();
        }
        animator.setCurrentPlayTime(time);
        BlockTracer2.exit(59161);
    }


    private void registerPageListener(){
        BlockTracer2.enter(59157);
        this.viewPager.addOnPageChangeListener(pageListener);
        BlockTracer2.exit(59157);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        BlockTracer2.enter(59156);
        super.onLayout(changed, left, top, right, bottom);
        // Points are recomputed only on a layout or size change; last sizes are stored only after
        // a successful placement, so a failed try is retried.
        if(changed
                || lastWidth != getWidth()
                || lastHeight != getHeight()){
            if (!updateSpringPoints()) {
                BlockTracer2.exit(59156);
                return;
            }
            lastWidth = getWidth();
            lastHeight = getHeight();
        }
        BlockTracer2.exit(59156);
    }

    /**
     * Unregistering from the old pager first stops it from driving this indicator; the new pager's
     * adapter must already be set for circles to appear.
     */
    public void setViewPager(ViewPager viewPager){
        BlockTracer2.enter(59150);
        if(this.viewPager != null){
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        setupViews();
        registerPageListener();
        BlockTracer2.exit(59150);
    }
    /**
     * Returns the internal listener, so callers can feed scroll events to the indicator
     * themselves.
     */
    public ViewPager.SimpleOnPageChangeListener getOnPageChangeListener(){
        return pageListener;
    }

    /**
     * Returns the live list, which setViewPager replaces with a new one.
     */
    public List<CircleView> getTabs() {
        return tabs;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener){
        this.pageChangeListener = onPageChangeListener;
    }

    public void setOnTabClickListener(TabClickListener listener) {
        this.tabClickListener = listener;
    }
}
