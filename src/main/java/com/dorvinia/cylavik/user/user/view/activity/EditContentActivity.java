/*
 * A single-field editor for profile text such as the nickname or signature. Callers build the
 * Intent with intentFor. onCreate reads the extras with defaults, then initView builds the screen
 * and setupInput applies limits and the initial text. The save action checks length and emptiness
 * and returns the text under EXTRA_KEY_CONTENT with RESULT_OK. Back, or the left icon, asks for
 * confirmation only when the text is non-empty and differs from the original.
 */
package com.dorvinia.cylavik.user.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.clickreport.ClickReporter;
import app.process.DisplayUtils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.luojilab.router.facade.annotation.RouteNode;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.widget.FixBytesEditText;
import com.dorvinia.cylavik.commonbusiness.feedback.view.widget.PersonalTitleBarView;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.plugin.imagepicker.utils.LayoutDirectionUtils;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.user.R;

/**
 * 修改单个信息界面，如昵称、签名
 */
@RouteNode(path = "/EditContentActivity")
public class EditContentActivity extends BaseActivity {

  private static final String EXTRA_KEY_TITLE        = "title";
  /**
   * Public because callers read the edited text from the result Intent under this key.
   */
  public static final  String EXTRA_KEY_CONTENT      = "content";
  private static final String EXTRA_KEY_MAX_LENGTH   = "max_length";
  private static final String EXTRA_KEY_ALLOW_EMPTY  = "allow_empty";
  private static final String EXTRA_KEY_IS_SINGLE_LINE    = "is_single_line";
  private static final String EXTRA_KEY_MAX_BYTES   = "max_bytes";
  public static final String EXTRA_KEY_FLAG_URL = "flag_url";

  private PersonalTitleBarView titleBar;
  private FixBytesEditText     editText;
  private TextView             wordCountView;

  private String  title;
  /**
   * Starts as the original text from the Intent. onBackPressed compares against it to decide
   * whether to ask before leaving.
   */
  private String  content;
  private int     maxLength;
  private int     maxBytes;
  private boolean allowEmpty;
  private boolean singleLine;

  private void setupInput() {
    BlockTracer2.start(42551);
    titleBar.setTitle(title);
    // LengthFilter caps input at maxLength characters, and FixBytesEditText is given a separate
    // byte limit.
    editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
    editText.setMaxBytes(maxBytes);
    if (!StringUtils.isNullOrEmpty(content)) {
      editText.setText(content);
    }
    Editable etext = editText.getText();
    // Places the cursor after any prefilled text.
    Selection.setSelection(etext, etext.length());
    BlockTracer2.end(42551);
  }

  @SensorsDataInstrumented
  private void onRightTextClicked(View v) {

    BlockTracer2.start(42553);
    final CharSequence text = editText.getText();
    // Checks the length in UTF-16 characters against maxLength again before returning a result.
    if (text.toString().length() > maxLength) {
      ToastUtils2.showLongToast(this, StringUtilsKt.getLocalizedString(R.string.input_content_to_long));
      BlockTracer2.end(42553);

      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      return;
    }
    // Trimming means text made only of whitespace counts as empty when allowEmpty is false.
    if (!allowEmpty && text.toString().trim().length() <= 0) {
      ToastUtils2.showLongToast(this, StringUtilsKt.getLocalizedString(R.string.input_content_empty));
      BlockTracer2.end(42553);

      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      return;
    }
    Intent data;
    // Both branches put the same text in the result. Only the nickname branch also updates
    // content. The title is compared with a localized string, so callers must pass that same
    // string.
    if (StringUtilsKt.getLocalizedString(R.string.profile_edit_nickname).equals(title)) {
      content = text.toString();
      data = new Intent();
      data.putExtra(EXTRA_KEY_CONTENT, editText.getText().toString());
      setResult(RESULT_OK, data);
    } else {
      data = new Intent();
      data.putExtra(EXTRA_KEY_CONTENT, text.toString());
      setResult(RESULT_OK, data);
    }
    finish();
    BlockTracer2.end(42553);

    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  private void initView() {
    BlockTracer2.start(42549);
    titleBar = (PersonalTitleBarView) findViewById(R.id.header);
    editText = (FixBytesEditText) findViewById(R.id.etNickname);
    wordCountView = (TextView) findViewById(R.id.tvWordCount);

    // Only the signature title gets a 160dp box with start gravity and a visible counter. Other
    // titles keep the layout's defaults.
    if (StringUtilsKt.getLocalizedString(R.string.profile_edit_signature).equals(title)) {
      ConstraintLayout.LayoutParams layoutParams =
          (ConstraintLayout.LayoutParams) editText.getLayoutParams();
      editText.setGravity(Gravity.START);
      layoutParams.height = DisplayUtils.INSTANCE.dpToPx(160F);
      layoutParams.setMarginEnd(DisplayUtils.INSTANCE.dpToPx(16F));
      editText.setLayoutParams(layoutParams);
      wordCountView.setVisibility(View.VISIBLE);
    }

    editText.setSingleLine(singleLine);
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence s, final int start, final int count,
          final int after) {
      }

      @Override
      public void onTextChanged(final CharSequence s, final int start, final int count,
          final int after) {
      }

      @Override
      public void afterTextChanged(final Editable s) {
        BlockTracer2.start(42435);
        final int maxLength = EditContentActivity.this.maxLength;
        // For example, with maxLength 20, five characters show "5/20" in the normal colour, or
        // "20/5" in right-to-left layouts. Twenty characters turn the counter colour to
        // color_fe5353.
        final int currentLength = s == null ? 0 : s.toString().length();
        wordCountView.setTextColor(getResources()
            .getColor(currentLength >= maxLength ? R.color.color_fe5353 : R.color.white_30));
        if (LayoutDirectionUtils.isRtl()) {
          wordCountView.setText(maxLength + "/" + currentLength);
        } else {
          wordCountView.setText(currentLength + "/" + maxLength);
        }
        BlockTracer2.end(42435);
      }
    });
    editText.setShowLeftWords(false);
    titleBar.setLeftIconFontClickListener(this::onLeftIconClicked);
    titleBar.setRightTxtClickListener(this::onRightTextClicked);
    BlockTracer2.end(42549);
  }

  /**
   * An empty or null content is left out of the Intent, so onCreate then reads null for it.
   */
  public static Intent intentFor(Context context, String title, String content, int maxBytes, int maxLength, boolean allowEmpty, boolean singleLine) {
    BlockTracer2.start(42547);
    final IntentBuilder builder = new IntentBuilder(context, EditContentActivity.class);
    builder.withString(EXTRA_KEY_TITLE, title);
    if (!StringUtils.isNullOrEmpty(content)) {
      builder.withString(EXTRA_KEY_CONTENT, content);
    }
    builder.withInt(EXTRA_KEY_MAX_BYTES, maxBytes);
    builder.withInt(EXTRA_KEY_MAX_LENGTH, maxLength);
    builder.withBoolean(EXTRA_KEY_ALLOW_EMPTY, allowEmpty);
    builder.withBoolean(EXTRA_KEY_IS_SINGLE_LINE, singleLine);
    Intent intent = builder.build();
    BlockTracer2.end(42547);
    return intent;
  }

  @Override
  public void onBackPressed() {
    BlockTracer2.start(42550);
    ClickReporter.reportBackPressed();
    hideSoftKeyboard();
    String editContent = editText.getText().toString();
    // No prompt is shown when the text is unchanged or fully erased. For example, if the original
    // is "abc" and the user deletes it all, editContent is "" and the screen finishes directly.
    if ((!StringUtils.isNullOrEmpty(editContent)) && !editContent.equals(content)) {
      showPosiNaviDialog(StringUtilsKt.getLocalizedString(R.string.exit_edit_content_title),
          StringUtilsKt.getLocalizedString(R.string.exit_pub_program_content), this::onExitConfirmed);
    } else {
      finish();
    }
    BlockTracer2.end(42550);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    BlockTracer2.start(42548);
    super.onCreate(savedInstanceState);
    inflateContentLayout(R.layout.activity_edit_content, false);
    title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
    content = getIntent().getStringExtra(EXTRA_KEY_CONTENT);
    // Without extras the limits are 90 bytes and 20 characters, empty input is allowed, and the
    // field is multi-line.
    maxBytes = getIntent().getIntExtra(EXTRA_KEY_MAX_BYTES, 90);
    maxLength = getIntent().getIntExtra(EXTRA_KEY_MAX_LENGTH, 20);
    allowEmpty = getIntent().getBooleanExtra(EXTRA_KEY_ALLOW_EMPTY, true);
    singleLine = getIntent().getBooleanExtra(EXTRA_KEY_IS_SINGLE_LINE, false);
    // The title must be read before initView, because it selects the signature layout. initView
    // must run before setupInput, which uses titleBar and editText.
    initView();
    setupInput();
    BlockTracer2.end(42548);
  }

  @SensorsDataInstrumented
  private void onLeftIconClicked(View v) {

    BlockTracer2.start(42555);
    // Sent through onBackPressed so the left icon shows the same unsaved-changes prompt as the
    // system back action.
    onBackPressed();
    BlockTracer2.end(42555);

    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  private void onExitConfirmed() {

    BlockTracer2.start(42552);
    finish();
    BlockTracer2.end(42552);
  }
}
