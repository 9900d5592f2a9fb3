/*
 * Provides an emoji picker panel: a ViewPager of seven-column grids, one per emoji group, with a
 * transparent blank page at each end and a row of page dots beneath. Swiping onto a blank end page
 * bounces back to the nearest real page, and the dots track the selection. Picking an emoji
 * appends an image span to the target text through SendContentListener and pushes its code onto a
 * recent list. The delete entry pops that list to remove a whole one- or two-character emoji, and
 * otherwise removes one character before the cursor.
 */
package com.dorvinia.cylavik.commonbusiness.emoji.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.common.base.utils.ImageLoader;
import com.dorvinia.cylavik.common.base.views.widget.EmojiImageSpan;
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiAdapter;
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiConversionUtil;
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiPagerAdapter;
import com.dorvinia.cylavik.commonbusiness.emoji.bean.Emoji;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import ui.view.ViewUtils2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class EmojiRelativeLayout extends RelativeLayout  implements AdapterView.OnItemClickListener{
	private LinearLayout pointLayout;
	private ViewPager  viewPager;
	/**
	 * Page layout: index 0 blank, indexes 1 to n hold the group grids, n+1 blank. With 3 groups
	 * there are 5 pages.
	 */
	private ArrayList<View> pageViews;
	/**
	 * Stack of the UTF-16 codes appended so far, newest last; delete pops it when the text still
	 * ends with that code.
	 */
	private List<String> recentEmojiTexts;
	private List<List<Emoji>> emojiGroups;
	/**
	 * Parallel to the grid pages only, so adapters index i belongs to pager position i+1.
	 */
	private List<EmojiAdapter> adapters;  //每一页对应的表情adapter
	/**
	 * One dot per entry in pageViews, blanks included, so pager positions and dot indexes line up.
	 */
	private ArrayList<ImageView> pointViews;
	/**
	 * Index into adapters, which is pager position minus 1; it briefly reads -1 or n while a blank
	 * end page is selected.
	 */
	private int currentPage = 0;  //viewpager选中的界面
	private SendContentListener sendContentListener;

	private int spacing;
	private Context context;
	/**
	 * The two blank end pages; a pager with more pages than this has at least one real emoji page.
	 */
	private static final int MIN_PAGE_COUNT = 2;

	public EmojiRelativeLayout(Context con, AttributeSet attrs) {
		super(con, attrs);
		inflate(con,R.layout.view_emoji_relative_layout,this);
		// context must be assigned before init, since createPageViews builds its grids with it.
		context = con;
		recentEmojiTexts = new LinkedList<String>();
		// If this returns null, only the two blank pages are built and no emojis can be picked.
		emojiGroups = EmojiConversionUtil.getInstance().getPages();
		spacing = ViewUtils2.dpToPx(getContext(),18.0f);
		init();
	}
	
	
	/**
	 * 找到了关联的ViewPager和PointLinearLayout来显示翻页点和表情
	 */
	private void init() {
		BlockTracer2.start(72856);
		findViews();
		createPageViews();
		setupPointViews();
		setupViewPager();
		// Overrides any background set in XML with white.
		setBackgroundColor(getResources().getColor(
				R.color.color_ffffff));
		BlockTracer2.end(72856);
	}
	
	/**
	 * 找到ViewPager和翻页点ContainerLayout
	 */
	private void findViews() {
		BlockTracer2.start(72857);
		viewPager = (ViewPager) findViewById(R.id.face_viewpager);
		pointLayout = (LinearLayout) findViewById(R.id.point_viewpager);
		BlockTracer2.end(72857);
	}
	
	/**
	 * 先将PagerViews创建好
	 */
	private void createPageViews() {
		BlockTracer2.start(72858);
		pageViews = new ArrayList<View>();
		View startView = new View(context);
		startView.setBackgroundColor(Color.TRANSPARENT);
		pageViews.add(startView);
		adapters = new ArrayList<EmojiAdapter>();
		if (emojiGroups!=null) {
			for(int i =0,length=emojiGroups.size();i<length;i++){
				GridView emojiGridView = new GridView(context);
				emojiGridView.setVerticalSpacing(spacing);
				EmojiAdapter adapter = new EmojiAdapter(context, emojiGroups.get(i));
				emojiGridView.setAdapter(adapter);
				adapters.add(adapter);
				emojiGridView.setOnItemClickListener(this);
				emojiGridView.setNumColumns(7);
				emojiGridView.setBackgroundColor(Color.TRANSPARENT);
				emojiGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
				emojiGridView.setCacheColorHint(0);
				emojiGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
				emojiGridView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT));
				emojiGridView.setGravity(Gravity.CENTER);
				pageViews.add(emojiGridView);
			}
		}
		View endView = new View(context);
		endView.setBackgroundColor(Color.TRANSPARENT);
		pageViews.add(endView);
		BlockTracer2.end(72858);
	}
	
	/**
	 * 创建点视图
	 */
	private void setupPointViews() {
		BlockTracer2.start(72859);
		if(pointLayout==null){
			LegacyLog.error("zhangsan mPointLayout is null!");
			BlockTracer2.end(72859);
			return;
		}
		// Clears old dots so a repeated call doesn't leave duplicates.
		if(pointLayout.getChildCount()>0){
			pointLayout.removeAllViews();
		}
		pointViews = new ArrayList<ImageView>();
		if (null!=pageViews) {
			for (int i = 0; i < pageViews.size(); i++) {
				ImageView pointView = new ImageView(context);
				pointView.setBackgroundResource(R.drawable.unselect_point);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				// These margins and sizes are raw pixel values, not dp.
				params.leftMargin=10;
				params.rightMargin=10;
				params.width=8;
				params.height=8;
				pointLayout.addView(pointView, params);
				// The dots for the two blank pages are kept, to keep indexes aligned, but hidden.
				if (i == 0||i==pageViews.size()-1) {
					pointView.setVisibility(View.GONE);
				}
				if (i == 1) {
					pointView.setBackgroundResource(R.drawable.select_point);
				}
				pointViews.add(pointView);
			}
		}
		BlockTracer2.end(72859);
	}


	/**
	 * 设置viewpage的一些监听事件和适配器
	 */
	private void setupViewPager() {
		BlockTracer2.start(72860);
		if(viewPager==null||pageViews ==null||pointViews ==null){
			LegacyLog.error("zhangsan mFaceViewPager is null!");
			BlockTracer2.end(72860);
			return;
		}
		EmojiPagerAdapter mGvpAdapter = new EmojiPagerAdapter(pageViews);
		viewPager.setAdapter(mGvpAdapter);
		// Opens on the first real page; currentPage 0 is its adapter index.
		viewPager.setCurrentItem(1);
		currentPage = 0;
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				BlockTracer2.start(72807);
				int pageIndex = position-1;
				currentPage = pageIndex;
				updatePointSelection(position);
				if (pageViews!=null&&pageViews.size()>MIN_PAGE_COUNT) {
					// pointViews.size()-1 is the trailing blank. With 5 pages, landing on 4 gives
					// pageIndex 3, and the pager jumps to 3, the last real page. That jump fires
					// onPageSelected(3), which sets currentPage to 2.
					if (position==pointViews.size()-1||position==0) {
						if (position == 0) {
							viewPager.setCurrentItem(1);
							pointViews.get(1).setBackgroundResource(R.drawable.select_point);
						}else {
							viewPager.setCurrentItem(pageIndex);
							pointViews.get(pageIndex).setBackgroundResource(R.drawable.select_point);
						}
					}
				}
				BlockTracer2.end(72807);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		BlockTracer2.end(72860);
	}

	/**
	 * 清空已经输入过的表情
	 */
	public void clearRecentEmojis() {
		BlockTracer2.start(72863);
		recentEmojiTexts.clear();
		BlockTracer2.end(72863);
	}
	
	/**
	 * 选中其中一个点
	 *
	 * @param newSelectIndex
	 */
	public void updatePointSelection(int newSelectIndex) {
		BlockTracer2.start(72861);
		if(pointViews!=null){
			// Starts at 1 because dot 0 belongs to the leading blank page; the trailing blank dot
			// is updated too but stays hidden.
			for (int i = 1; i < pointViews.size(); i++) {
				if (newSelectIndex == i) {
					pointViews.get(i).setBackgroundResource(R.drawable.select_point);
				} else {
					pointViews.get(i).setBackgroundResource(R.drawable.unselect_point);
				}
			}
		}
		BlockTracer2.end(72861);
	}

	@Override
	@SensorsDataInstrumented
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		BlockTracer2.start(72862);
		// position is relative to the grid just clicked, so the adapter of the current page
		// resolves it; this relies on currentPage matching the visible page.
		Emoji emoji = (Emoji) adapters.get(currentPage).getItem(position);
		// The delete entry is recognised by its drawable id rather than by its code.
		if(emoji.getId() == R.drawable.face_del_icon){
			// The listener must be set before any click, since it is used here without a null
			// check.
			int selectionStart = sendContentListener.getSelectionStart();
			if (selectionStart > 0) {
				if(recentEmojiTexts != null && recentEmojiTexts.size()>0){
					String lastEmojiText = recentEmojiTexts.get(recentEmojiTexts.size()-1);
					// Codes are hex UTF-16 units joined by "_". For example, "d83d_de00" parses to
					// the chars 0xD83D and 0xDE00.
					String[] emojiCharStrings = lastEmojiText.split("_");
					char[] emojiChars = new char[emojiCharStrings.length];
					for(int index=0; index<emojiCharStrings.length; ++index){
						int hexInt = Integer.parseInt(emojiCharStrings[index], 16);
						emojiChars[index] = (char)hexInt;
					}
					String allEditText = sendContentListener.getEditText().toString();
					int editTextLength = sendContentListener.getEditText().length();
					// Emojis are always appended at the end, so a two-unit emoji is removed whole
					// only when the cursor is at the end and the last two chars match.
					if(emojiCharStrings.length==2 && editTextLength>=2 && selectionStart==editTextLength &&
							allEditText.charAt(editTextLength-1)==emojiChars[1] && allEditText.charAt(editTextLength-2)==emojiChars[0]){
						sendContentListener.getEditText().delete(selectionStart - 2, selectionStart);
						recentEmojiTexts.remove(recentEmojiTexts.size() - 1);
						BlockTracer2.end(72862);
						SensorsDataAutoTrackHelper.trackListView(parent, view, position);
						return;
					}else if(emojiCharStrings.length==1 && editTextLength>=1 && allEditText.charAt(editTextLength-1)==emojiChars[0]){
						sendContentListener.getEditText().delete(selectionStart - 1, selectionStart);
						recentEmojiTexts.remove(recentEmojiTexts.size() - 1);
						BlockTracer2.end(72862);
						SensorsDataAutoTrackHelper.trackListView(parent, view, position);
						return;
					}
				}

				// Fallback when no recorded emoji matches: remove a single char before the cursor.
				sendContentListener.getEditText().delete(selectionStart - 1, selectionStart);
			}
		}
		// The delete path also reaches this check, so it appends nothing only when the delete
		// entry's code is empty.
		if (!StringUtils.isEmpty(emoji.getUtf16())) {
			Bitmap imagebmp = ImageLoader.getInstance().getBitmap(emoji.getId());
			// With no bitmap, nothing is appended or recorded, which keeps the recent list in step
			// with the spans actually inserted.
			if(imagebmp!=null){
				EmojiImageSpan icon = new EmojiImageSpan(context, imagebmp);
				SpannableString spannableString = EmojiConversionUtil.getInstance().createSpannableFromCode(getContext(), icon, emoji.getUtf16());
				recentEmojiTexts.add(emoji.getUtf16());
				sendContentListener.appendEditText(spannableString);
			}
		}
		BlockTracer2.end(72862);
		SensorsDataAutoTrackHelper.trackListView(parent, view, position);
	}
	


	
	/**
	 * EmojiMsgEditor implements this; the delete logic edits the returned Editable in place.
	 */
	public interface SendContentListener{
		void appendEditText(SpannableString imgSpan);
		Editable getEditText();
		int getSelectionStart();
	}
	
	public void setChatContentListner(SendContentListener sendContentListener) {
		this.sendContentListener = sendContentListener;
	}


	
}
