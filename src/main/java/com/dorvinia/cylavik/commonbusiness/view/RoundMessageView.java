/*
 * Badge view that inflates round_message_view and shows either a small oval or a count.
 * setMessageNumber shows the count, capped as "99+", and hides the oval. setHasMessage stores its
 * flag and also hides the oval. setTintColor gives both children one tinted round background.
 */
package com.dorvinia.cylavik.commonbusiness.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.commonbusiness.utils.DisplayUtils;

import java.util.Locale;

public class RoundMessageView extends FrameLayout {
  private final View ovalView;
  private final TextView messageView;

  private boolean hasMessage;
  private int messageNumber;

  public RoundMessageView(Context context) {
    this(context, null);
  }

  public RoundMessageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Attaching the inflated layout to this view lets the following findViewById calls find the
    // oval and msg children.
    LayoutInflater.from(context).inflate(R.layout.round_message_view, this, true);
    ovalView = findViewById(R.id.oval);
    messageView = findViewById(R.id.msg);
    messageView.setTypeface(Typeface.DEFAULT_BOLD);
  }

  public void setTintColor(@ColorInt int color) {
    // The same drawable object becomes the background of both children.
    Drawable drawable = DisplayUtils.tintDrawable(ContextCompat.getDrawable(getContext(), R.drawable.round), color);
    ViewCompat.setBackground(ovalView, drawable);
    ViewCompat.setBackground(messageView, drawable);
  }

  public boolean isHasMessage() {
    return hasMessage;
  }

  /**
   * The oval is hidden whatever value is passed; hasMessage is only stored and returned by
   * isHasMessage.
   */
  public void setHasMessage(boolean hasMessage) {
    this.hasMessage = hasMessage;
    this.ovalView.setVisibility(GONE);
  }

  public int getMessageNumber() {
    return messageNumber;
  }

  public void setMessageNumber(int messageNumber) {
    this.messageNumber = messageNumber;
    // Zero or negative counts hide the text and leave the oval's visibility unchanged.
    if (this.messageNumber > 0) {
      this.ovalView.setVisibility(GONE);
      this.messageView.setVisibility(VISIBLE);
      if (this.messageNumber <= 99) {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale. For example, 5 shows
        // "5" and 150 shows "99+", while getMessageNumber still returns 150.
        this.messageView.setText(String.format(Locale.ENGLISH, "%d", this.messageNumber));
      } else {
        this.messageView.setText(String.format(Locale.ENGLISH, "%d+", 99));
      }
    } else {
      this.messageView.setVisibility(GONE);
    }
  }

  public void setMessageNumberColor(@ColorInt int color) {
    this.messageView.setTextColor(color);
  }
}
