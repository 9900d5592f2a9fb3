/*
 * Shows the feedback categories in a list. When one is tapped, it opens FeedBackActivity for a
 * result, passing that category's problems plus the content, contact and source that came in
 * through the intent. onCreate reads the extras, parses the category list and problem map from
 * FeedbackDataLoader.loadFeedbackData, then builds the views, so the adapter and click handlers
 * see filled fields. If the child screen returns COMMIT_RESULT equal to SUSSECE, this screen
 * finishes as well. Building the views also wires a contact row that copies a contact string to
 * the clipboard, and starts a log flush broadcast and a Logz.sendFeedback call on the IO executor.
 */
package com.dorvinia.cylavik.commonbusiness.feedback.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luojilab.router.facade.annotation.RouteNode;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import app.clickreport.ClickReporter;
import com.dorvinia.cylavik.common.base.utils.ActivityUtils;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.feedback.FeedbackDataLoader;
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackCategory;
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackProblem;
import com.dorvinia.cylavik.commonbusiness.feedback.view.adapter.FeedBackTypeAdapter;
import com.dorvinia.cylavik.commonbusiness.feedback.view.widget.PersonalTitleBarView;
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager;
import com.dorvinia.cylavik.commonbusiness.models.bean.GlobalConfigBean;
import com.dorvinia.cylavik.commonbusiness.utils.LoganFlushBroadcast;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.sdk.platformtools.TriggerExecutor;
import com.dorvinia.cylavik.sdk.platformtools.thread.ThreadDispatcher;
import com.dorvinia.cylavik.sdk.platformtools.thread.ThreadExecutors;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@RouteNode(path = "/FeedBackTypeActivity")
public class FeedBackTypeActivity extends BaseActivity implements QuasaFenSceneEnd, FeedBackTypeAdapter.OnItemClickListener {
    /**
     * Extra key shared by both intentFor overloads and readIntentExtras. Its value is forwarded to
     * FeedBackActivity and sent as "source" in the category click event.
     */
    private static String fromWhereKey = "fromwhere";
    public static String COMMIT_RESULT = "commit_result";
    public static final String EXTRA_KEY_CONTENT = "content";
    public static final String EXTRA_KEY_CONTACT = "contact";
    /**
     * Request code used when starting FeedBackActivity; onActivityResult acts only on results that
     * carry it.
     */
    public static final int FEEDBACK_COMMIT_SUSSECE = 0x1007;
    public static int SUSSECE = 0x01;
    public static int SCREENSHOT = 0x01;
    public static int MYACTIVITY = 0x02;
    public static int PAGEACTION = 0x05;
    public static int SETTING = 0x03;
    public static int NO_NETWORK = 0x04;
    public static int LOGIN = 0x06;
    public static int USER_CARD = 0x07;
    /**
     * Passed through unchanged to FeedBackActivity; null when the activity was opened with the
     * two-argument intentFor overload.
     */
    private String content;
    private String contact;

    private TextView contactView;
    private List<FeedbackCategory> categories = null;
    /**
     * Keyed by category cid; onItemClick looks it up with the tapped item's cid.
     */
    private Map<Integer, ArrayList<FeedbackProblem>> problemMap = null;
    private RecyclerView typeRecyclerView;
    private int paddingPx;
    /**
     * Overwritten in readIntentExtras, where a missing extra gives 0 rather than this -1.
     */
    private int fromWhere = -1;

    private void readIntentExtras() {
        BlockTracer2.enter(73795);
        this.content = getIntent().getStringExtra(EXTRA_KEY_CONTENT);
        this.contact = getIntent().getStringExtra(EXTRA_KEY_CONTACT);
        this.fromWhere = getIntent().getIntExtra(FeedBackTypeActivity.fromWhereKey, 0);
        BlockTracer2.exit(73795);
    }

    /**
     * Uses optString, so a missing key reads as an empty string before Gson parses it. This must
     * run before initView, because the adapter is built from categories.
     */
    private void loadFeedbackData() {
        BlockTracer2.enter(73798);
        Gson gson = new Gson();
        JSONObject jsonObject = FeedbackDataLoader.loadFeedbackData();
        this.categories = gson.fromJson(jsonObject.optString("category"), new TypeToken<List<FeedbackCategory>>() {
        }.getType());
        this.problemMap = gson.fromJson(jsonObject.optString("problem"), new TypeToken<Map<Integer, List<FeedbackProblem>>>() {
        }.getType());
        this.paddingPx = ScreenUtils.dipToPx(this, 1f);
        BlockTracer2.exit(73798);
    }

    /**
     * Reached from the title bar's left icon. It hides the keyboard before finishing, and the
     * analytics click is tracked after tracing ends.
     */
    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        BlockTracer2.enter(73803);
        hideSoftKeyboard();
        finish();
        BlockTracer2.exit(73803);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setupContactView() {
        BlockTracer2.enter(73797);
        contactView.setVisibility(View.VISIBLE);

        GlobalConfigBean globalConfig = GlobalConfigManager.getInstance().getGlobalConfig();
        if (globalConfig != null) {
            String contactText = globalConfig.getContactWay();
            if (!TextUtils.isEmpty(contactText)) {
                contactView.setText(contactText);
            }
        }
        // Copies the contact extra from the intent, not the text shown from the global config.
        ReplaceMethodProcessor.onClick(contactView, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                BlockTracer2.enter(73700);
                long s = SystemClock.elapsedRealtime();
                // With no contact extra, for example when opened through intentFor(context,
                // fromWhere), a tap only reports the click and copies nothing.
                if (TextUtils.isEmpty(contact)) {
                    ClickReporter.reportObjectClick(view, SystemClock.elapsedRealtime() - s, 0);
                    BlockTracer2.exit(73700);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                String contactWay = contact;
                if (null != contact) {
                    // Takes the part after the first colon: "qq:12345" gives "12345", and a string
                    // without a colon is kept whole. "a:" splits to just ["a"], so it is also kept
                    // whole.
                    String[] contacts = contact.split(":");
                    if (null != contacts && contacts.length >= 2) {
                        contactWay = contacts[1];
                    }
                }
                // Covers an empty second part: "a::b" splits to ["a","","b"], so contacts[1] is
                // empty and the full string is copied instead.
                if (TextUtils.isEmpty(contactWay)) {
                    contactWay = contact;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", contactWay));
                Toast.makeText(FeedBackTypeActivity.this, StringUtilsKt.getLocalizedString(R.string.clip_success), Toast.LENGTH_SHORT).show();
                ClickReporter.reportObjectClick(view, SystemClock.elapsedRealtime() - s, 0);
                BlockTracer2.exit(73700);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        BlockTracer2.exit(73797);
    }

    private void runLogCleanup() {
        BlockTracer2.enter(73802);
        // Runs on the IO executor off the main thread. Any exception from the broadcast or
        // sendFeedback is logged here and does not propagate.
        ThreadDispatcher.execute(new TriggerExecutor() {
            @Override
            public boolean execute() {
                BlockTracer2.enter(73774);
                try {
                    LoganFlushBroadcast.sendLoganFlushBroadcast();
                    Logz.sendFeedback(System.currentTimeMillis(), 16, false, false);
                } catch (Exception e) {
                    Logz.error(e);
                }
                BlockTracer2.exit(73774);
                return false;
            }
        }, ThreadExecutors.io());
        BlockTracer2.exit(73802);
    }

    private void initView() {
        BlockTracer2.enter(73796);
        this.contactView = findViewById(R.id.feeback_contact);
        this.typeRecyclerView = findViewById(R.id.feedback_type_recyclerview);

        PersonalTitleBarView backView = findViewById(R.id.header);
        backView.setLeftIconFontClickListener(view -> onBackClicked(view));

        // The adapter takes the categories parsed in loadFeedbackData, which is why onCreate calls
        // that method first.
        FeedBackTypeAdapter adapter = new FeedBackTypeAdapter(categories);
        adapter.setOnItemClickListener(this);

        this.typeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.typeRecyclerView.setAdapter(adapter);
        // Both calls run on every creation, so recreating the activity repeats the log flush and
        // the contact setup.
        setupContactView();
        runLogCleanup();
        BlockTracer2.exit(73796);
    }

    /**
     * Sets only the source, leaving the content and contact extras unset.
     */
    public static Intent intentFor(Context context, int fromWhere) {
        BlockTracer2.enter(73792);
        IntentBuilder builder = new IntentBuilder(context, FeedBackTypeActivity.class);
        builder.putInt(fromWhereKey, fromWhere);
        Intent intent = builder.build();
        BlockTracer2.exit(73792);
        return intent;
    }

    @Override
    public void onItemClick(View view, int position, FeedbackCategory item) {
        BlockTracer2.enter(73799);
        if (item != null) {
            // If problemMap is null or lacks this cid, null is passed on as the problem list.
            startActivityForResult(FeedBackActivity.intentFor(this, item, problemMap != null ? problemMap.get(item.cid) : null, content, contact, fromWhere),
                    FEEDBACK_COMMIT_SUSSECE);
        }

        // The click event with its source is sent even when item is null.
        try {
            JSONObject data = new JSONObject();
            data.put("source", fromWhere);
            CobubEventTracker.trackEventLabel("EVENT_PUBLIC_FEEDBACK_CLICK_CATEGORY", data.toString(), false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(73799);
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClick(View view, int position, FeedbackCategory item) {

    }

    /**
     * Full overload that carries draft content and contact through to FeedBackActivity.
     */
    public static Intent intentFor(Context context, String content, String contact, int fromWhere) {
        BlockTracer2.enter(73793);
        IntentBuilder builder = new IntentBuilder(context, FeedBackTypeActivity.class);
        builder.putString(EXTRA_KEY_CONTENT, content);
        builder.putString(EXTRA_KEY_CONTACT, contact);
        builder.putInt(fromWhereKey, fromWhere);
        Intent intent = builder.build();
        BlockTracer2.exit(73793);
        return intent;
    }

    /**
     * Required by QuasaFenSceneEnd; no network result is handled here.
     */
    @Override
    public void end(int errType, int errCode, String errMsg, NetScene scene) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        BlockTracer2.enter(73801);
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, or with any other COMMIT_RESULT, leave this screen open. A missing
        // extra reads as 0, which differs from SUSSECE (1).
        if (requestCode == FEEDBACK_COMMIT_SUSSECE && null != data) {
            int commitResult = data.getIntExtra(FeedBackTypeActivity.COMMIT_RESULT, 0);
            if (commitResult == FeedBackTypeActivity.SUSSECE) {
                finish();
            }
        }
        BlockTracer2.exit(73801);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(73794);
        ActivityUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before initView's findViewById calls.
        setContentView(R.layout.activity_feedback_type);
        readIntentExtras();
        loadFeedbackData();
        initView();
        BlockTracer2.exit(73794);
    }


    @Override
    protected void onDestroy() {
        BlockTracer2.enter(73800);
        super.onDestroy();
        BlockTracer2.exit(73800);
    }

    @Override
    public void onBackPressed() {
        BlockTracer2.enter(73804);
        super.onBackPressed();
        // Only the system back action is reported here; the title bar's back icon goes through
        // onBackClicked instead.
        ClickReporter.reportBackPressed();
        BlockTracer2.exit(73804);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
