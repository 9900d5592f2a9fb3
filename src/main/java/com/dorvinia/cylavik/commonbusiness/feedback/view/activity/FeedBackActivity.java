/*
 * Collects a user feedback report: a problem chosen from a list passed in the intent, a free-text
 * description, a contact field and an optional picked image, and submits it. onCreate reads the
 * intent extras first, then builds the views, the problem list and the prefilled inputs. A tap on
 * the header's right button runs validateInput (which also loads the image bytes), builds a JSON
 * content string and sends a FeedbackRequest through the network core; the result comes back in
 * end(). When that scene fails with errType 3, or on a long press of the same button, the
 * serialized request is POSTed directly over HTTP by uploadImage. selectedPosition, selectedMedia
 * and imageBytes are the state shared between the list, the picker callbacks, validation and
 * submission.
 */
package com.dorvinia.cylavik.commonbusiness.feedback.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.ByteString;
import com.dorvinia.cylavik.AppStyleBackground;
import com.dorvinia.cylavik.common.base.utils.ActivityUtils;
import com.dorvinia.cylavik.common.base.utils.CameraController;
import com.dorvinia.cylavik.common.base.utils.FileUtils2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.widget.Header;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackCategory;
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackProblem;
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackPrompt;
import com.dorvinia.cylavik.commonbusiness.feedback.view.adapter.FeedBackAdapter;
import com.dorvinia.cylavik.commonbusiness.utils.LoganFlushBroadcast;
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.utils.DensityUtils;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.middleware.imagepicker.listener.ImagePickerSelectListener;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.AppInfo;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.http.PlatformHttpUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import app.clickreport.ClickReporter;
import app.report.ReportEventTracker;
import feedback.FeedbackResponse;
import com.dorvinia.cylavik.commonbusiness.feedback.network.scene.FeedbackRequest;
import textwatcher.SimpleTextWatcher;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity implements QuasaFenSceneEnd, FeedBackAdapter.OnItemClickListener {

    /**
     * Set to true only in end() when the scene reply has rcode 0. Being static, it outlives this
     * activity and is shared by every instance; nothing here resets it.
     */
    public static boolean isFeedBackUploaded = false;
    public static final String FROM_WHERE = "from_where";
    /**
     * These keys are written by the intentFor builders and read back in readIntentExtras, so a key
     * changed on one side must change on the other.
     */
    public static final String EXTRA_KEY_PROBLEMS = "problems";
    public static final String EXTRA_KEY_CATEGORY = "category";
    public static final String EXTRA_KEY_TYPE = "type";
    public static final String EXTRA_KEY_USERID = "userId";
    public static final String EXTRA_KEY_CONTENT = "content";
    public static final String EXTRA_KEY_CONTACT = "contact";
    public static final String EXTRA_KEY_LIVEID = "liveId";
    public static final String EXTRA_KEY_PROID = "proid";

    private ScrollView scroller; //输入区域滑动容器
    private EditText commentsInput; // 反馈内容输入框
    private EditText contactInput; // 联系方式输入框
    private TextView defaultTxt; // 默认问题描述文本框
    private TextView selectedTxt; //  选择的问题描述文本框
    private TextView promptTxt; // 提示文本框
    private Button deleteButton; // 删除联系方式按钮
    private ImageView imageView; // 添加图像按钮
    private RecyclerView recyclerView; //问题列表

    private FeedbackCategory category; //反馈类型
    private List<FeedbackProblem> problems; //反馈问题列表
    /**
     * Index into problems, or -1 for no choice. readIntentExtras may set it from the proid extra
     * and onItemClick sets it on a tap. validateInput blocks submission while it is -1 and the
     * list is non-empty.
     */
    private int selectedPosition = -1; //默认未选择任何反馈问题
    private String content;
    private String contact;
    /**
     * Boxed, and 0 when the extra is absent. The submit path unboxes both when comparing with 0
     * and adds them to the JSON only when non-zero.
     */
    private Long liveId;
    private Long userId;
    /**
     * Filled by validateInput from selectedMedia and set back to null after every submit tap. Its
     * null state also picks the scene timeout and decides whether image-related prompt checks
     * pass.
     */
    private ByteString imageBytes = null; // 图像字节流
    /**
     * Set by showSelectedImage from the picker result and cleared by ResetImageRunnable. It
     * chooses which picker dialog the image button opens.
     */
    private BaseMedia selectedMedia; // 选中的图片
    /**
     * Key used by every intentFor variant to pass the source value. readIntentExtras reads it into
     * source with a default of 0.
     */
    private static String fromWhereKey = "fromwhere";
    /**
     * Carries only the source, so problems stays null. validateInput then takes the no-list
     * branch, which needs either some text or an image.
     */
    public static Intent intentFor(Context from, int fromWhere) {
        IntentBuilder intentBuilder = new IntentBuilder(from, FeedBackActivity.class);
        intentBuilder.putInt(fromWhereKey, fromWhere);
        return intentBuilder.build();
    }
    /**
     * Passes proid -1. No problem is preselected unless one in the list has proId equal to -1.
     */
    public static Intent intentFor(Context from, FeedbackCategory category, ArrayList<FeedbackProblem> problems,
                                   String content, String contact, int fromWhere) {
        return intentFor(from, category, problems, content, contact, -1, fromWhere);
    }

    /**
     * The proid extra makes readIntentExtras preselect the first problem whose proId matches, so
     * the prompt and list selection show on first resume.
     */
    public static Intent intentFor(Context from, FeedbackCategory category, ArrayList<FeedbackProblem> problems,
                                   String content, String contact, int proid, int fromWhere) {
        IntentBuilder intentBuilder = new IntentBuilder(from, FeedBackActivity.class);
        intentBuilder.putSerializable(EXTRA_KEY_CATEGORY, category);
        intentBuilder.putSerializable(EXTRA_KEY_PROBLEMS, problems);
        intentBuilder.putString(EXTRA_KEY_CONTENT, content);
        intentBuilder.putString(EXTRA_KEY_CONTACT, contact);
        intentBuilder.putInt(fromWhereKey, fromWhere);
        intentBuilder.putInt(EXTRA_KEY_PROID, proid);
        return intentBuilder.build();
    }

    /**
     * Used where a live id and user id are known. No category is passed, so the submitted
     * "category" object stays empty. typeId becomes feedbackType and is sent as "type".
     */
    public static Intent intentFor(Context from, ArrayList<FeedbackProblem> problems,
                                   Long liveId, long userId, int fromWhere, int typeId) {
        IntentBuilder intentBuilder = new IntentBuilder(from, FeedBackActivity.class);
        intentBuilder.putSerializable(EXTRA_KEY_PROBLEMS, problems);
        intentBuilder.putInt(fromWhereKey, fromWhere);
        intentBuilder.putSerializable(EXTRA_KEY_LIVEID, liveId);
        intentBuilder.putLong(EXTRA_KEY_USERID, userId);
        intentBuilder.putInt(EXTRA_KEY_TYPE, typeId);
        return intentBuilder.build();
    }

    /**
     * Only prefills the two inputs through initIntentBundleExtra; with no problems list, the
     * no-list validation rule applies.
     */
    public static Intent intentFor(Context from, String content, String contact) {
        IntentBuilder intentBuilder = new IntentBuilder(from, FeedBackActivity.class);
        intentBuilder.putString(EXTRA_KEY_CONTENT, content);
        intentBuilder.putString(EXTRA_KEY_CONTACT, contact);
        return intentBuilder.build();
    }

    /**
     * Defaults to 1 and is replaced by the EXTRA_KEY_TYPE extra. It is sent as "type" on a tap,
     * while the long-press path always writes 1.
     */
    private int feedbackType = 1;
    /**
     * Sent with the subcategory click event. It stays -1 only until readIntentExtras replaces it,
     * with 0 when the extra is missing.
     */
    private int source = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        inflateContentLayout(R.layout.activity_feedback, false);
        // Registers this activity for scene results under 8 so end() receives the FeedbackRequest
        // outcome. onDestroy removes it with the same value.
        NetworkHelper.getNetCore().addListener(8, this);
        setScreenShotRespond(false);
        // Must run before setupRecyclerView, which hands problems and selectedPosition to the
        // adapter. initViews must run before initIntentBundleExtra, which writes into the input
        // fields it looks up.
        readIntentExtras();
        initViews();
        setupRecyclerView();
        initIntentBundleExtra();
        reportSubcategoryClick();
    }

    /**
     * Sends one analytics event whose label is the JSON {"source": source}. For source 2 that is
     * {"source":2}. A JSONException is only printed, so event building cannot stop onCreate.
     */
    private void reportSubcategoryClick() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source);
            CobubEventTracker.trackEventLabel("EVENT_PUBLIC_FEEDBACK_CLICK_SUBCATEGORY", jsonObject.toString(), false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the extras into fields and resolves the proid extra to a list index. For proIds [3,
     * 7, 9] and proid 7, the loop stops at the first match and sets selectedPosition to 1. With no
     * match, or a null or empty list, it stays -1.
     */
    private void readIntentExtras() {
        content = getIntent().getStringExtra(EXTRA_KEY_CONTENT);
        contact = getIntent().getStringExtra(EXTRA_KEY_CONTACT);
        liveId = getIntent().getLongExtra(EXTRA_KEY_LIVEID, 0);
        userId = getIntent().getLongExtra(EXTRA_KEY_USERID, 0);
        feedbackType = getIntent().getIntExtra(EXTRA_KEY_TYPE, 1);
        category = (FeedbackCategory) getIntent().getSerializableExtra(EXTRA_KEY_CATEGORY);
        // The cast is unchecked and yields null when the extra is missing. Later code therefore
        // guards problems against null before indexing.
        problems = (List<FeedbackProblem>) getIntent().getSerializableExtra(EXTRA_KEY_PROBLEMS);
        source = getIntent().getIntExtra(fromWhereKey, 0);
        int proid = getIntent().getIntExtra(EXTRA_KEY_PROID, -1);
        if (problems != null && !problems.isEmpty()) {
            for (int i = 0; i < problems.size(); i++) {
                if (problems.get(i).proId == proid) {
                    selectedPosition = i;
                    break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the soft keyboard hidden on entry even though the comment field may be given focus
        // below.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Runs on every resume, not just the first. A preselected or clicked problem has its
        // prompt shown again, the comment field is focused and the scroll runs after 100 ms so
        // layout can settle first.
        if (selectedPosition >= 0) {
            showProblemPrompt(problems.get(selectedPosition));
            commentsInput.setFocusable(true);
            commentsInput.setFocusableInTouchMode(true);
            commentsInput.requestFocus();
            scrollToBottom(100);
        }
    }

    /**
     * The adapter gets the same list instance and the initial selection. Clicks come back through
     * onItemClick, which keeps selectedPosition here in step with the list.
     */
    private void setupRecyclerView() {
        FeedBackAdapter adapter = new FeedBackAdapter(this, problems);
        adapter.setSelectedPosition(selectedPosition);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private Bitmap cropSquare(Bitmap bitmap) {
        int bNewWidth = bitmap.getWidth();


        int bNewHeight = bitmap.getHeight();


        int output_edge = 640;


        if (bitmap.getWidth() < output_edge) {

            bNewWidth = bitmap.getWidth();

        } else {

            bNewWidth = output_edge;

        }


        return Bitmap.createBitmap(bitmap, 0, (bNewHeight - bNewWidth) / 2, bNewWidth, bNewWidth, null, false);
    }

    private void initViews() {
        // 初始化bar和边距
        Header header = (Header) findViewById(R.id.header);
        // Styles the header's right text as the submit button; its width is wrap content (-2) and
        // its height 22 dp converted to pixels.
        header.setRightTextBackground(AppStyleBackground.Factory.primaryStyle(28f, 2f));
        header.setRightTextSize(12);
        header.setRightTextLayoutSize(-2, DensityUtils.dpToPx(22f));
        header.setRightTextString(R.string.feedback_submit);
        header.setRightTextVisibility(View.VISIBLE);
        header.setAllIconColor(Color.WHITE);
        LinearLayout.LayoutParams headerlp = (LinearLayout.LayoutParams) header.getLayoutParams();
        // Pushes the header down by the status bar height so it is not drawn under the status bar.
        headerlp.topMargin = ActivityUtils.getStatusBarHeight(this);
        header.setLayoutParams(headerlp);

        scroller = findViewById(R.id.scroller);
        defaultTxt = findViewById(R.id.feedback_default_txt);
        selectedTxt = findViewById(R.id.feedback_selected_txt);
        promptTxt = findViewById(R.id.feedback_prompt_txt);
        commentsInput = findViewById(R.id.feedback_input_comments);
        contactInput = findViewById(R.id.feedback_input_contact);
        deleteButton = findViewById(R.id.feedback_btn_del);
        imageView = findViewById(R.id.feedback_img_upload);
        recyclerView = findViewById(R.id.feedback_recyclerview);

        header.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler notes elapsed time at entry and reports the time spent to
                // ClickReporter at the end.
                long startClickTime = SystemClock.elapsedRealtime();
                // Hides the keyboard before finishing so it does not linger over the previous
                // screen.
                hideSoftKeyboard();
                finish();
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startClickTime, 0);
            }
        });
        // 提交按钮
        header.setRightButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long startClickTime = SystemClock.elapsedRealtime();
                // The submit event and the userId report are sent on every tap, before validation,
                // so they count invalid attempts too.
                CobubEventTracker.trackEventLabel("EVENT_PUBLIC_FEEDBACK_SUBMIT", null, false);
                if (userId != 0) {
                    ReportEventTracker.reportSubmit(userId.toString());
                }
                // validateInput has a side effect: it reads the selected image into imageBytes. It
                // must therefore run before the request is built, or the request would carry no
                // image.
                if (validateInput()) {
                    hideSoftKeyboard();
                    String contactStr = contactInput.getText().toString();
                    String contentStr = commentsInput.getText().toString();
                    try {
                        JSONObject contentJson = new JSONObject();
                        contentJson.put("type", feedbackType);
                        // The description is escaped with StringUtils.escapeJson before being put
                        // into the JSON object, and is then nested inside the content string.
                        contentJson.put("content", StringUtils.escapeJson(contentStr));

                        // fromLiveId and userId are added only when non-zero, so a launch without
                        // them sends just type, content and category.
                        if (liveId != 0) {
                            contentJson.put("fromLiveId", liveId);
                        }
                        if (userId != 0) {
                            contentJson.put(EXTRA_KEY_USERID, userId);
                        }

                        // With no category the "category" value is an empty object. When the list
                        // is non-empty, validateInput has already rejected selectedPosition -1, so
                        // problems.get(selectedPosition) has a valid index here.
                        JSONObject categoryJson = new JSONObject();
                        if (category != null) {
                            categoryJson.put("cid", category.cid);
                            if (problems != null && problems.size() > 0) {
                                categoryJson.put("questionId", problems.get(selectedPosition).proId);
                            }
                        }

                        contentJson.put("category", categoryJson);
                        LegacyLog.debug("request:" + contentJson.toString());
                        // The contact is escaped the same way as the content. The content is
                        // passed as the serialized JSON string, and imageBytes may be null when no
                        // image was picked.
                        final FeedbackRequest request = new FeedbackRequest(StringUtils.escapeJson(contactStr), contentJson.toString(), imageBytes);
                        // Gives the scene 5000 ms without an image and 10000 ms with one.
                        request.timeout = (imageBytes == null ? 5000L : 10000L);
                        // Asynchronous: the outcome arrives later in end(), which closes the
                        // dialog shown next.
                        NetworkHelper.getNetCore().doScene(request);
                        // The dialog's cancel action cancels this same request through the net
                        // core.
                        showProgressDialog("", true, new Runnable() {
                            @Override
                            public void run() {
                                if (request != null) {
                                    NetworkHelper.getNetCore().cancelScene(request);
                                }
                            }
                        });
                        // Sends a log flush broadcast, then calls Logz.sendFeedback with the
                        // current time, right after the feedback scene is started.
                        LoganFlushBroadcast.sendLoganFlushBroadcast();
                        Logz.sendFeedback(System.currentTimeMillis(), 16, false, false);
                    } catch (JSONException e) {
                        LegacyLog.error(e);
                    }
                }
                // Cleared after every tap, whether or not validation passed, so the next tap reads
                // the image again from selectedMedia.
                imageBytes = null;//置空
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startClickTime, 0);
            }
        });

        // 长按提交按钮直接通过HTTP上传
        header.setRightButtonOnLongClickListener(new View.OnLongClickListener() {
            // Builds the same payload as a tap, but with type fixed to 1 and without fromLiveId or
            // userId, and sends it straight over HTTP instead of through the net core. Returning
            // true consumes the long press.
            @Override
            public boolean onLongClick(View v) {
                long startClickTime = SystemClock.elapsedRealtime();
                // The image is read into a local variable here. validateInput also reads it into
                // imageBytes, and that field is not reset on this path.
                ByteString localByteString = null;
                if (selectedMedia != null) {
                    localByteString = FileUtils2.readFileAsByteString(selectedMedia.getPath());
                }
                if (validateInput()) {
                    hideSoftKeyboard();
                    String contactStr = contactInput.getText().toString();
                    String contentStr = commentsInput.getText().toString();
                    try {
                        JSONObject contentJson = new JSONObject();
                        contentJson.put("type", 1);
                        contentJson.put("content", StringUtils.escapeJson(contentStr));

                        JSONObject categoryJson = new JSONObject();
                        if (category != null) {
                            categoryJson.put("cid", category.cid);
                            if (problems != null && problems.size() > 0) {
                                categoryJson.put("questionId", problems.get(selectedPosition).proId);
                            }
                        }

                        contentJson.put("category", categoryJson);
                        LegacyLog.debug("request:" + contentJson.toString());
                        // Serializes the request to bytes so uploadImage can POST it as a raw
                        // body.
                        byte[] requestBytes = new FeedbackRequest(StringUtils.escapeJson(contactStr), contentJson.toString(), localByteString).toBytes();
                        uploadImage(requestBytes);
                    } catch (JSONException e) {
                        LegacyLog.error(e);
                    }
                }
                // The last argument to reportObjectClick is 1 here, where the tap handlers pass 0.
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startClickTime, 1);
                return true;
            }
        });


        // 限制反馈文本长度
        commentsInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() > 10000) {
                    toastShortError(StringUtilsKt.getFormattedString(R.string.feedback_content_limited_tips, String.valueOf(10000)));
                }
            }
        });

        // 删除按钮只在获取焦点且有内容时显示
        contactInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !StringUtils.isEmpty(contactInput.getText().toString())) {
                    deleteButton.setVisibility(View.VISIBLE);
                } else {
                    deleteButton.setVisibility(View.GONE);
                }
            }
        });

        // 限制联系文本长度
        contactInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                if (s != null && s.length() > 0) {
                    deleteButton.setVisibility(View.VISIBLE);
                } else {
                    deleteButton.setVisibility(View.GONE);
                }


                if (s != null && s.length() > 100) {
                    toastShortError(StringUtilsKt.getFormattedString(R.string.feedback_content_limited_tips, String.valueOf(100)));
                }
            }
        });

        // 设置删除按钮事件
        ReplaceMethodProcessor.onClick(deleteButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long startClickTime = SystemClock.elapsedRealtime();
                contactInput.setText("");
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startClickTime, 0);
            }
        });


        // 上传图片点击事件
        ReplaceMethodProcessor.onClick(imageView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long startClickTime = SystemClock.elapsedRealtime();
                hideSoftKeyboard();
                if (selectedMedia != null) {
                    CameraController.showPhotoPickerDialogWithCallback(FeedBackActivity.this
                            , StringUtilsKt.getLocalizedString(R.string.dialog_photo_select_title)
                            , 640, new ReplaceImageSelectListener(FeedBackActivity.this)
                            , new ResetImageRunnable(FeedBackActivity.this));
                } else {
                    CameraController.showPhotoPickerDialog(FeedBackActivity.this
                            , StringUtilsKt.getLocalizedString(R.string.dialog_photo_select_title)
                            , 640, new NewImageSelectListener(FeedBackActivity.this));
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startClickTime, 0);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters from scene results with the same value used in onCreate, so end() is not
        // called on a destroyed activity.
        NetworkHelper.getNetCore().removeListener(8, this);
        super.onDestroy();
    }

    /**
     * Records the option, updates selectedPosition so validation and submission use the new
     * problem, and shows its prompt. The scroll runs with no delay.
     */
    @Override
    public void onItemClick(View view, int position, FeedbackProblem problem) {
        ReportEventTracker.reportOption(problem.desc);
        selectedPosition = position;
        showProblemPrompt(problem);
        scrollToBottom(0);
    }


    @Override
    public void onItemLongClick(View view, int position, FeedbackProblem problem) {

    }

    /**
     * Shows the problem's prompt only when the prompt exists and its msg is not blank. A problem
     * with desc "Crash" shows "Crash:" above the message. Any other case falls back to the default
     * text and hides both prompt views.
     */
    private void showProblemPrompt(FeedbackProblem problem) {
        if (problem != null && problem.prompt != null && !StringUtils.isBlank(problem.prompt.msg)) {
            defaultTxt.setVisibility(View.GONE);
            selectedTxt.setText(problem.desc + ":");
            selectedTxt.setVisibility(View.VISIBLE);
            promptTxt.setText(problem.prompt.msg);
            promptTxt.setVisibility(View.VISIBLE);
        } else {
            defaultTxt.setVisibility(View.VISIBLE);
            selectedTxt.setVisibility(View.GONE);
            promptTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Entry point for both the long press and the errType 3 fallback. Empty or null data does
     * nothing, not even the progress dialog.
     */
    private void uploadImage(final byte[] data) {

        if (data == null || data.length == 0) {
            return;
        }

        // This dialog gets no cancel action, so the HTTP call cannot be stopped from it.
        showProgressDialog("", true, null);

        // The bytes are passed to the AsyncTask as a Base64 string and decoded back in the
        // background; a NO_WRAP string decodes fine with DEFAULT.
        final String encodeContent = Base64.encodeToString(data, Base64.NO_WRAP);

        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                // Runs on a worker thread; its JSONObject result, or null on failure, is handed to
                // onPostExecute on the main thread.
                return postFeedback((String[]) params);
            }

            @Override
            protected void onPostExecute(Object object) {
                handleResponse((JSONObject) object);
            }

            protected JSONObject postFeedback(String... urls) {

                try {
                    // With no parameter the body is empty, and the POST still goes out.
                    final String content = urls.length > 0 ? urls[0] : "";
                    byte[] contentBytes = Base64.decode(content, Base64.DEFAULT);
                    JSONObject result = new JSONObject();
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("User-Agent", AppInfo.userAgent);
                    headers.put("Content-Type", "application/octet-stream");

                    // POSTs the raw bytes as application/octet-stream with the app user agent. The
                    // callback gets the open connection and fills result.
                    PlatformHttpUtils.post("https://feedback.example/feedback", "", headers, contentBytes, new PlatformHttpUtils.OnUrlConnectionOpenListener() {
                        @Override
                        public void onUrlConnnectionOpen(HttpURLConnection urlConnection) throws Exception {
                            // respContent is stored only for HTTP 200. For any other code, result
                            // holds only respCode, and handleResponse shows the generic failure
                            // message.
                            int respCode = urlConnection.getResponseCode();
                            result.put("respCode", respCode);
                            if (respCode == 200) {
                                String respContent = FileUtils2.readStream(urlConnection.getInputStream());
                                result.put("respContent", respContent);
                            }
                        }
                    });

                    return result;

                } catch (Exception ex) {
                    LegacyLog.error(ex);
                }
                return null;
            }

            // Closes the dialog first, then reads the server reply. For {"rcode":0,"msg":""} it
            // shows the localized success text and finishes. For {"rcode":2,"msg":"busy"} it shows
            // "busy" and stays. A reply without rcode, or no reply at all, shows the failure text.
            // Unlike end(), this path neither sets isFeedBackUploaded nor sets a result.
            protected void handleResponse(JSONObject data) {
                try {
                    dismissProgressDialog();
                    if (data != null && data.has("respContent")) {
                        String replyStr = data.getString("respContent");
                        JSONObject replyObject = new JSONObject(replyStr);

                        if (replyObject.has("rcode")) {
                            String msg = "";
                            if (replyObject.has("msg")) {
                                msg = replyObject.getString("msg");
                            }
                            if (replyObject.getInt("rcode") == 0) {
                                if (StringUtils.isEmpty(msg)) {
                                    toastError(StringUtilsKt.getLocalizedString(R.string.feedback_submit_success));
                                } else {
                                    toastError(msg);
                                }
                                // Only rcode 0 closes the screen; any other rcode leaves the form
                                // as it was for another attempt.
                                finish();
                            } else {
                                if (StringUtils.isEmpty(msg)) {
                                    toastShortError(StringUtilsKt.getLocalizedString(R.string.feedback_submit_upload_error));
                                } else {
                                    toastShortError(msg);
                                }
                            }
                        } else {
                            toastError(StringUtilsKt.getLocalizedString(R.string.feedback_submit_fail));
                        }
                    } else {
                        toastError(StringUtilsKt.getLocalizedString(R.string.feedback_submit_fail));
                    }
                } catch (Exception ex) {
                    // A reply that is not valid JSON, or an rcode that is not an int, ends here.
                    // It is only logged, after the dialog is already closed.
                    LegacyLog.error(ex);
                }
            }
        }.execute(new String[]{encodeContent});
    }

    /**
     * Posts the scroll on a Handler bound to the calling thread's looper. Callers run on the main
     * thread, so the scroll runs there after delayMillis.
     */
    private void scrollToBottom(int delayMillis) {

        new Handler().postDelayed(new Runnable() {
            public void run() {
                scroller.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, delayMillis);

    }

    /**
     * Holds the activity through a WeakReference, so a pending picker callback does not keep a
     * finished activity in memory. If the activity is gone, the result is dropped.
     */
    private static class NewImageSelectListener implements ImagePickerSelectListener {

        private WeakReference<FeedBackActivity> activityRef;

        public NewImageSelectListener(FeedBackActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<FeedBackActivity>(activity);
            }
        }

        @Override
        public void onImageSelected(List<BaseMedia> baseMedias) {
            if (activityRef != null) {
                FeedBackActivity activity = activityRef.get();
                if (activity != null) {
                    activity.showSelectedImage(baseMedias);
                }
            }
        }
    }


    /**
     * Uses only the first picked item. selectedMedia is set even when its path is empty, but the
     * preview is loaded only for a non-empty path.
     */
    private void showSelectedImage(List<BaseMedia> baseMediaList) {
        if (baseMediaList != null && baseMediaList.size() > 0 && imageView != null) {
            selectedMedia = baseMediaList.get(0);
            if (selectedMedia != null && !StringUtils.isEmpty(selectedMedia.getPath())) {
                ImageLoaderOptions options = new ImageLoaderOptions.Builder().setSize(Integer.MIN_VALUE, Integer.MIN_VALUE).build();
                LZImageLoader.getInstance().displayImage(selectedMedia.getPath(), imageView, options);
            }
        }
    }

    /**
     * Handles the picker result when an image was already chosen, forwarding it to
     * showSelectedImage in the same way, so the new pick replaces the old one.
     */
    private static class ReplaceImageSelectListener implements ImagePickerSelectListener {

        private WeakReference<FeedBackActivity> activityRef;

        public ReplaceImageSelectListener(FeedBackActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<FeedBackActivity>(activity);
            }
        }

        @Override
        public void onImageSelected(List<BaseMedia> baseMedias) {
            if (activityRef != null) {
                FeedBackActivity activity = activityRef.get();
                if (activity != null) {
                    activity.showSelectedImage(baseMedias);
                }
            }
        }
    }

    /**
     * Puts back the camera placeholder and clears selectedMedia, so the next validateInput loads
     * no image bytes and the picker opens in its no-image form.
     */
    private static class ResetImageRunnable implements Runnable {

        private WeakReference<FeedBackActivity> activityRef;

        public ResetImageRunnable(FeedBackActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<FeedBackActivity>(activity);
            }
        }

        @Override
        public void run() {
            if (activityRef != null) {
                FeedBackActivity activity = activityRef.get();
                if (activity != null) {
                    activity.imageView.setImageResource(R.drawable.feedback_camera);
                    activity.selectedMedia = null;
                }
            }
        }
    }

    /**
     * 验证必填项等数据
     */
    private boolean validateInput() {
        //读取选中图片
        if (selectedMedia != null) {
            // Re-reads the file on every validation, so the bytes reflect the current pick. With
            // no pick, imageBytes keeps its value, which the submit tap sets to null after each
            // run.
            imageBytes = FileUtils2.readFileAsByteString(selectedMedia.getPath());
        }
        // The selected problem's prompt rules are checked first, the required rule before the
        // optional one; each failing check shows the prompt's toast, if any, and stops validation.
        if (this.problems != null && selectedPosition != -1) {
            FeedbackProblem selectedProblem = this.problems.get(selectedPosition);
            if (selectedProblem.prompt != null) {
                if (!checkRequiredFields(selectedProblem.prompt, imageBytes)) {
                    return false;
                }
                if (!checkOptionalFields(selectedProblem.prompt, imageBytes)) {
                    return false;
                }
            }
        }

        // With a list, a selection is mandatory. The last problem also needs text or an image:
        // with 4 problems, choosing index 3 with blank text and no image is rejected.
        if (this.problems != null && this.problems.size() > 0) {
            if (selectedPosition == -1) {
                toastError(StringUtilsKt.getLocalizedString(R.string.feedback_submit_not_select_tips));
                return false;
            }

            if (selectedPosition == this.problems.size() - 1 && StringUtils.isBlank(commentsInput.getText().toString()) && imageBytes == null) {
                toastError(StringUtilsKt.getLocalizedString(R.string.feedback_submit_empty_content_tips));
                return false;
            }
        } else {
            // Without a list, either a non-blank description or an image is enough.
            if (StringUtils.isBlank(commentsInput.getText().toString()) && imageBytes == null) {
                toastError(StringUtilsKt.getLocalizedString(R.string.feedback_submit_empty_content_tips));
                return false;
            }
        }

        return true;
    }

    /**
     * 检查必填项
     */
    private boolean checkRequiredFields(FeedbackPrompt problemPrompt, ByteString imageBytes) {
        // requiredFlag lists what must all be present: 1 contact, 2 description, 3 both, 4 image,
        // 5 image and contact, 6 image and description, 7 all three. Any other value passes. Flag
        // 5 with an image but a blank contact fails and shows the prompt's toast when it is not
        // blank.
        boolean isCorrect = true;
        switch (problemPrompt.requiredFlag) {
            case 1:
                if (StringUtils.isBlank(contactInput.getText().toString())) {
                    isCorrect = false;
                    if (!StringUtils.isBlank(problemPrompt.toast)) {
                        toastError(problemPrompt.toast);
                    }
                }
                break;
            case 2:
                if (StringUtils.isBlank(commentsInput.getText().toString())) {
                    isCorrect = false;
                    if (!StringUtils.isBlank(problemPrompt.toast)) {
                        toastError(problemPrompt.toast);
                    }
                }
                break;
            case 3:
                if (StringUtils.isBlank(contactInput.getText().toString()) || StringUtils.isBlank(commentsInput.getText().toString())) {
                    isCorrect = false;
                    if (!StringUtils.isBlank(problemPrompt.toast)) {
                        toastError(problemPrompt.toast);
                    }
                }
                break;
            case 4:
                if (imageBytes == null) {
                    isCorrect = false;
                    if (!StringUtils.isBlank(problemPrompt.toast)) {
                        toastError(problemPrompt.toast);
                    }
                }
                break;
            case 5:
                if (imageBytes == null || StringUtils.isBlank(contactInput.getText().toString())) {
                    isCorrect = false;
                    if (!StringUtils.isBlank(problemPrompt.toast)) {
                        toastError(problemPrompt.toast);
                    }
                }
                break;
            case 6:
                if (imageBytes == null || StringUtils.isBlank(commentsInput.getText().toString())) {
                    isCorrect = false;
                    if (!StringUtils.isBlank(problemPrompt.toast)) {
                        toastError(problemPrompt.toast);
                    }
                }

                break;
            case 7:
                if (imageBytes == null || StringUtils.isBlank(commentsInput.getText().toString()) || StringUtils.isBlank(contactInput.getText().toString())) {
                    isCorrect = false;
                    if (!StringUtils.isBlank(problemPrompt.toast)) {
                        toastError(problemPrompt.toast);
                    }
                }
                break;
            default:
                break;
        }
        return isCorrect;
    }

    /**
     * 检查选填项
     */
    private boolean checkOptionalFields(FeedbackPrompt problemPrompt, ByteString imageBytes) {
        // optionalFlag needs at least one of its fields: 1 contact, 2 description, 4 image; 3
        // contact or description, 5 image or contact, 6 image or description, 7 any of the three.
        // Any other value passes. Flag 6 with only a description passes.
        boolean isCorrect = true;
        switch (problemPrompt.optionalFlag) {
            case 1:
                if (StringUtils.isBlank(contactInput.getText().toString())) {
                    isCorrect = false;
                    if (!StringUtils.isBlank(problemPrompt.toast)) {
                        toastError(problemPrompt.toast);
                    }
                }
                break;
            case 2:
                if (StringUtils.isBlank(commentsInput.getText().toString())) {
                    isCorrect = false;
                    if (!StringUtils.isBlank(problemPrompt.toast)) {
                        toastError(problemPrompt.toast);
                    }
                }
                break;
            case 3:
                if (StringUtils.isBlank(contactInput.getText().toString()) && StringUtils.isBlank(commentsInput.getText().toString())) {
                    isCorrect = false;
                    if (!StringUtils.isBlank(problemPrompt.toast)) {
                        toastError(problemPrompt.toast);
                    }
                }
                break;
            case 4:
                if (imageBytes == null) {
                    isCorrect = false;
                    if (!StringUtils.isBlank(problemPrompt.toast)) {
                        toastError(problemPrompt.toast);
                    }
                }
                break;
            case 5:
                if (imageBytes == null && StringUtils.isBlank(contactInput.getText().toString())) {
                    isCorrect = false;
                    if (!StringUtils.isBlank(problemPrompt.toast)) {
                        toastError(problemPrompt.toast);
                    }
                }
                break;
            case 6:
                if (imageBytes == null && StringUtils.isBlank(commentsInput.getText().toString())) {
                    isCorrect = false;
                    if (!StringUtils.isBlank(problemPrompt.toast)) {
                        toastError(problemPrompt.toast);
                    }
                }
                break;
            case 7:
                if (imageBytes == null && StringUtils.isBlank(commentsInput.getText().toString()) && StringUtils.isBlank(contactInput.getText().toString())) {
                    isCorrect = false;
                    if (!StringUtils.isBlank(problemPrompt.toast)) {
                        toastError(problemPrompt.toast);
                    }
                }
                break;
            default:
                break;
        }
        return isCorrect;
    }

    @Override
    public void end(int errType, int errCode, String errMsg, NetScene netScene) {
        // The dialog is dismissed first, so it closes on every outcome below.
        dismissProgressDialog();
        // Counts as a reply only when errType is 0 or 4 and errCode is below 246; only then is the
        // protobuf response read from the request.
        if ((errType == 0 || errType == 4) && errCode < 246) {
            LZUserCommonPtlbuf.ResponseFeedBack feedBackInfo = ((FeedbackResponse) ((FeedbackRequest) netScene).reqResp.getResponse()).response;
            if (feedBackInfo != null) {
                int rcode = feedBackInfo.getRcode();
                // rcode 0 marks success: it sets the static flag, returns RESULT_OK with
                // COMMIT_RESULT to the caller and finishes. rcode 1 shows the upload error and
                // keeps the form. Other rcodes show nothing after the dialog closes.
                if (rcode == 0) {
                    toastError(StringUtilsKt.getLocalizedString(R.string.feedback_submit_success));
                    isFeedBackUploaded = true;
                    Intent intent = new Intent();
                    intent.putExtra(FeedBackTypeActivity.COMMIT_RESULT, FeedBackTypeActivity.SUSSECE);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (rcode == 1) {
                    toastShortError(StringUtilsKt.getLocalizedString(R.string.feedback_submit_upload_error));
                }
            }
        } else if (errType == 3) {
            // 网络场景失败时改用HTTP直接上传
            uploadImage(((FeedbackRequest) netScene).toBytes());
        } else {
            // Any other error type goes to defaultEnd.
            defaultEnd(errType, errCode, errMsg, netScene);
        }

    }

    /**
     * Init the activity bundle
     */
    public void initIntentBundleExtra() {
        // Fills the inputs only with non-empty extras. Filling the contact fires its watcher,
        // which shows the delete button.
        if (this.content != null && !this.content.equals("")) {
            this.commentsInput.setText(this.content);
        }
        if (this.contact != null && !this.contact.equals("")) {
            this.contactInput.setText(this.contact);
        }
    }

    @Override
    public void onBackPressed() {
        // The back press is reported after the default handling has started finishing the
        // activity.
        super.onBackPressed();
        ClickReporter.reportBackPressed();
    }
}
