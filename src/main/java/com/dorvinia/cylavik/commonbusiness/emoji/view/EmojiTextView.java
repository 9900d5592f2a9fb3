/*
 * Text view that renders emoji codes as images: any text it is given passes through
 * EmojiConversionUtil.toEmojiSpannable, because TextView's setText overloads end in the
 * two-argument form overridden here.
 */
package com.dorvinia.cylavik.commonbusiness.emoji.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiConversionUtil;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

/**
 * 表情可用的TextView，用于显示本地静态简单表情。
 */
public class EmojiTextView extends androidx.appcompat.widget.AppCompatTextView {

	public EmojiTextView(Context context) {
		super(context);
	}

	public EmojiTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * 设定表情文字
	 * @param emojiText
	 */
	public void setEmojiText(String emojiText) {
		BlockTracer2.start(72934);
		// Null or empty input shows empty text; other input is converted here and then again
		// inside setText.
		if(StringUtils.isNullOrEmpty(emojiText)){
			this.setText("");
		}else {
			setText(EmojiConversionUtil.getInstance().toEmojiSpannable(emojiText));
		}
		BlockTracer2.end(72934);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		BlockTracer2.start(72935);
		super.setText(EmojiConversionUtil.getInstance().toEmojiSpannable(text), type);
		BlockTracer2.end(72935);
	}
}
