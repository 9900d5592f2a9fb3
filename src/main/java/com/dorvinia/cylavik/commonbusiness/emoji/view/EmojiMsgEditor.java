/*
 * Builds a chat input bar from an inflated layout: an emoji toggle button, a byte-limited text
 * field, a send button and an emoji picker panel. One click handler serves all three views and
 * dispatches on the view id. A send is validated for byte overflow and blank text, then passed
 * trimmed to the send listener. The picker writes into the field through the SendContentListener
 * methods, which append spans and expose the live text and cursor. Showing the panel first hides
 * the keyboard and reveals the panel 100 ms later, while the showing flag changes at once.
 */
package com.dorvinia.cylavik.commonbusiness.emoji.view;

import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.common.base.utils.SoftKeyboardUtils;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.common.base.views.widget.FixBytesEditText;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import app.clickreport.ClickReporter;

/**
 * 这是一个带有表情选择控件的消息输入控件，主要功能：
 * <li/>表情按钮
 * <li/>发送
 * <li/>输入bytes限制
 */
public class EmojiMsgEditor extends RelativeLayout implements View.OnClickListener, EmojiRelativeLayout.SendContentListener {
	protected TextView emojiButton;
	protected TextView sendButton;
	protected FixBytesEditText editText;
	protected EmojiRelativeLayout emojiLayout;
	protected EmojiEditorClickListener emojiEditorClickListener;
	protected OnSendListener onSendListener;
	protected View.OnClickListener editClickListener;
	protected OnSendButtonClickListener onSendButtonClickListener;
	/**
	 * Set true by showEmojiLayout and false by hideEmojiLayout; it can read true up to 100 ms
	 * before the panel is actually visible.
	 */
	private boolean emojiEditorShowing;
	/**
	 * When true (the default), a successful send empties the field and its hint.
	 */
	private boolean clearContentImmediately = true;
	/**
	 * When true (the default), a successful send hides the emoji panel and the keyboard.
	 */
	private boolean hideKeyboardWhenSend = true;
	
	public EmojiMsgEditor(Context context) {
		// Passing null attrs means init skips the maxBytes attribute, so the field keeps whatever
		// limit FixBytesEditText starts with.
		this(context,null);
	}
	
	public EmojiMsgEditor(Context context, AttributeSet attrs) {
		super(context,attrs);
		setBackgroundResource(R.color.color_ffffff);
		init(context,attrs);
	}
	
	protected void init(Context context,AttributeSet attrs){
		BlockTracer2.start(72733);
		RelativeLayout.inflate(context, R.layout.view_emoji_msg_editor, this);
		initViews();
		if (attrs!=null){
			// The lookup uses a null namespace, so the XML attribute must be written without a
			// prefix. When the attribute is absent the limit falls back to 300.
			editText.setMaxBytes(attrs.getAttributeIntValue(null, "maxBytes", 300));
		}
		BlockTracer2.end(72733);
	}
	
	private void initViews(){
		BlockTracer2.start(72735);
		emojiButton = (TextView)findViewById(R.id.editor_emoji_btn);
		editText = (FixBytesEditText)findViewById(R.id.editor_content);
		sendButton = (TextView)findViewById(R.id.editor_send_btn);
		emojiLayout = (EmojiRelativeLayout)findViewById(R.id.editor_emoji_layout);

        // All three views route clicks to this class's onClick, which tells them apart by view id.
        ReplaceMethodProcessor.onClick(emojiButton,this);
        ReplaceMethodProcessor.onClick(sendButton,this);
        ReplaceMethodProcessor.onClick(editText,this);
		// Gives the picker this editor as its target, so picked emojis are appended to editText
		// and the delete key edits it.
		emojiLayout.setChatContentListner(this);
		BlockTracer2.end(72735);
	}

	/**
	 * 增加编辑框的textwatch监听器
	 * @param tw
	 */
	public void addTextWatcher(TextWatcher tw){
		BlockTracer2.start(72758);
		editText.addTextChangedListener(tw);
		BlockTracer2.end(72758);
	}

	@Override
	public void appendEditText(SpannableString spannableString) {
		BlockTracer2.start(72739);
		editText.append(spannableString);
		BlockTracer2.end(72739);
	}

	/**
	 * 清除编辑框内容
	 */
	public void clearText(){
		BlockTracer2.start(72734);
		// Lets clearText be called before the views are bound without failing.
		if (null==editText){
			BlockTracer2.end(72734);
			return;
		}
		editText.setText("");
		BlockTracer2.end(72734);
	}

	/**
	 * 隐藏表情按钮
	 */
	public void hideEmojiButton(){
		BlockTracer2.start(72759);
	    emojiButton.setVisibility(View.GONE);
	    // Once the button is gone, the field's right margin is reset to 8 to fill the freed space.
	    editText.setMarginRight(8);
	    invalidate();
		BlockTracer2.end(72759);
	}
	
	/**
	 * 隐藏表情布局
	 */
	public void  hideEmojiLayout(){
		BlockTracer2.start(72747);
		emojiEditorShowing = false;
		emojiLayout.setVisibility(View.GONE);
		BlockTracer2.end(72747);
	}
	
	/**
	 * 隐藏表情布局并切换软键盘
	 */
	public void hideEmojiAndKeyboard(){
		BlockTracer2.start(72748);
		hideEmojiLayout();
    	// This toggles rather than hides the keyboard: when it is closed, as it is after
    	// showEmojiLayout, tapping the emoji button again brings it back.
    	SoftKeyboardUtils.toggleSoftKeyboard(editText);
		BlockTracer2.end(72748);
	}
	
	/**
	 * 绑定listview，在listview的scorll事件时隐藏表情和键盘
	 * @param listView
	 */
	public void attachScrollListener(ListView listView){
		BlockTracer2.start(72760);
		// setOnScrollListener holds a single listener, so attaching replaces any scroll listener
		// the list already had.
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				BlockTracer2.start(72627);
				//滚动时隐藏表情，手指拖动滚动时再隐藏键盘
				hideEmojiLayout();
			    if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL){
				    SoftKeyboardUtils.hideEditTextKeyboard(editText, false);
			    }
				BlockTracer2.end(72627);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
		BlockTracer2.end(72760);
	}

	/**
	 * 编辑器点击回调，返回false时不处理本次点击
	 */
	public interface EmojiEditorClickListener {
		/**
		 * Returning false makes onClick skip all view handling; the click is still reported.
		 */
		boolean OnEmojiEditorClick();
	}

	public void setEmojiEditorClickListener(EmojiEditorClickListener emojiEditorClickListener) {
		this.emojiEditorClickListener = emojiEditorClickListener;
	}

	public void setEditFocusChangeListener(View.OnFocusChangeListener focusChangeListener){
		BlockTracer2.start(72751);
		editText.setOnFocusChangeListener(focusChangeListener);
		BlockTracer2.end(72751);
	}

	public interface OnSendListener {
		void onSend(CharSequence text);
	}

	public interface OnSendButtonClickListener {
		void onSendButtonClick();
	}

	/**
	 * 设置发送监听
	 * @param onSendListener
	 */
	public void setOnSendListener(OnSendListener onSendListener) {
		this.onSendListener = onSendListener;
	}
	public void setOnSendButtonClickListener(OnSendButtonClickListener listener){
		this.onSendButtonClickListener = listener;
	}

	/**
	 * 设置输入框的提示文字
	 * @param hint
	 */
	public void setHint(String hint) {
		BlockTracer2.start(72753);
		editText.setHint(hint);
		BlockTracer2.end(72753);
	}
	
	public void setHintColor(int color) {
		BlockTracer2.start(72755);
		editText.setHintTextColor(color);
		BlockTracer2.end(72755);
	}

	public void setEditClickListener(View.OnClickListener editClickListener) {
		this.editClickListener = editClickListener;
	}

	public void setOnEditTextChangeListener(TextWatcher onTextWatcher){
		BlockTracer2.start(72749);
		if (null!=onTextWatcher) {
			// A null watcher is ignored rather than registered.
			editText.addTextChangedListener(onTextWatcher);
		}
		BlockTracer2.end(72749);
	}

	/**
	 * @param text
	 * @param moveCursorToEnd  是否将光标移动到文本末尾
	 */
	public void setText(String text,boolean moveCursorToEnd){
		BlockTracer2.start(72756);
		editText.setText(text);
		// The field is still set for null or empty input; only the cursor move is skipped.
		if(StringUtils.isNullOrEmpty(text)){
			BlockTracer2.end(72756);
			return;
		}
		if (moveCursorToEnd) {
			// An exception from setSelection is logged and swallowed, leaving the text set and the
			// cursor where setText put it.
			try {
				editText.setSelection(text.length());
			} catch (Exception e) {
				LegacyLog.error("EmojiMsgEditor.setText" + e);
			}
		}
		BlockTracer2.end(72756);
	}

	public void setText(CharSequence text,boolean moveCursorToEnd){
		BlockTracer2.start(72757);
		editText.setText(text);
		// Unlike the String overload, text must be non-null here, since toString is called on it
		// before any check.
		if(StringUtils.isNullOrEmpty(text.toString())){
			BlockTracer2.end(72757);
			return;
		}
		if (moveCursorToEnd) {
			try {
				editText.setSelection(text.toString().length());
			} catch (Exception e) {
				LegacyLog.error("EmojiMsgEditor.setText" + e);
			}
		}
		BlockTracer2.end(72757);
	}

	/**
	 * 显示表情布局
	 */
	public void showEmojiLayout(){
		BlockTracer2.start(72744);
		emojiEditorShowing = true;
    	// The keyboard is hidden first and the panel shown 100 ms later, so the two are not laid
    	// out on screen at the same time.
    	SoftKeyboardUtils.hideEditTextKeyboard(editText, false);
    	postDelayed(new Runnable() {
    		@Override
    		public void run() {
    			BlockTracer2.start(72609);
    			emojiLayout.setVisibility(View.VISIBLE);
    			BlockTracer2.end(72609);
    		}
    	}, 100);
		BlockTracer2.end(72744);
	}

    @Override
	@SensorsDataInstrumented
    public void onClick(View v) {
		BlockTracer2.start(72736);
		// The start time lets ClickReporter receive how many milliseconds handling the click took.
		long startTime = SystemClock.elapsedRealtime();
		if (null != emojiEditorClickListener && !emojiEditorClickListener.OnEmojiEditorClick()) {
			ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime()-startTime, 0);
			BlockTracer2.end(72736);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}
        int id = v.getId();
        if (id == R.id.editor_emoji_btn) {
        	if (emojiLayout.getVisibility() != View.VISIBLE) {
        		showEmojiLayout();
			} else {
				hideEmojiAndKeyboard();
			}
        } else if (id == R.id.editor_send_btn) {
        	if (null!=onSendButtonClickListener) {
        		// Called before any validation, so it fires even when the send is then rejected as
        		// too long or empty.
        		onSendButtonClickListener.onSendButtonClick();
			}
        	// A negative remaining count means the text is over the byte limit. For example, with
        	// maxBytes 300 and 305 bytes typed, the send is refused with a toast.
        	if (editText.getLeftWordsCount() < 0) {
                ToastUtils2.showShortToast(getContext(),StringUtilsKt.getString(R.string.input_content_to_long));
            } else {
                CharSequence text = editText.getText();
                // Text that is all whitespace counts as empty; for example, "   " trims to length
                // 0 and is rejected.
                if (text == null || text.toString().trim().length() <= 0) {
                    ToastUtils2.showShortToast(getContext(),StringUtilsKt.getString(R.string.input_content_empty));
                } else {
                	if (clearContentImmediately) {
						editText.setText(""); // 清空内容
						editText.setHint(""); // 清空hint
					}
                	if (null!=onSendListener) {
                		onSendListener.onSend(text.toString().trim());
					}
                	// Empties the picker's record of inserted emoji codes, so a later delete does
                	// not try to match emojis from text already sent.
                	emojiLayout.clearRecentEmojis();
                	if (hideKeyboardWhenSend) {
                		hideEmojiLayout();
    					SoftKeyboardUtils.hideEditTextKeyboard(editText, false);
					}
                }
            }
        } else if (id == R.id.editor_content) {
			if (null!=editClickListener) {
				editClickListener.onClick(v);
			}
    		// Tapping the text field always closes the emoji panel, after any caller listener has
    		// run.
    		hideEmojiLayout();
        }
		ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime()-startTime, 0);
		BlockTracer2.end(72736);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

	/**
	 * @return true: emoji layout is showing
	 */
	public boolean isEmojiEditorShowing() {
		return emojiEditorShowing;
	}
	
	public boolean getEmojiEditorIsShow(){
		// Returns the same flag as isEmojiEditorShowing.
		return emojiEditorShowing;
	}

	/**
	 * 设置发送完是否立即清空内容
	 * @param clearContentImmediately
     */
	public void setClearContentImmediateProperty(boolean clearContentImmediately){
		this.clearContentImmediately = clearContentImmediately;
	}
	/*
	 * 消息发送后是否需要隐藏键盘和表情视图
	 */
	public void setHideKeyboaryWhenMsgSend(boolean hide) {
		hideKeyboardWhenSend = hide;
	}

	@Override
	public Editable getEditText() {
		BlockTracer2.start(72740);
		// Returns the live Editable, so the picker's delete calls change the field directly.
		Editable text = editText.getText();
		BlockTracer2.end(72740);
		return  text;
	}

	public FixBytesEditText getEditTextView() {
		return  editText;
	}

	@Override
	public int getSelectionStart() {
		BlockTracer2.start(72742);
		// The picker reads this to decide whether the delete key has anything before the cursor to
		// remove.
		int selectionStart = editText.getSelectionStart();
		BlockTracer2.end(72742);
		return selectionStart;
	}
}
