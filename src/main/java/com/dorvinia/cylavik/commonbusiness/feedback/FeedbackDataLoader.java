/*
 * Loads the feedback category and problem configuration as JSON text. It reads the file at
 * FeedbackFilePath.FEEDBACK_FILE_PATH first and falls back to the strings held by
 * Feedback.INSTANCE when the file yields no text. readFileContent supplies the raw text with all
 * whitespace stripped. loadFeedbackData hands back the whole object under "category" and
 * "problem", while loadCategoryAndProblems parses both with Gson and picks out the entries for one
 * category id. Each method is wrapped in BlockTracer2 enter and exit calls with its own id.
 */
package com.dorvinia.cylavik.commonbusiness.feedback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.feedback.bean.Feedback;
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackCategory;
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackFilePath;
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackProblem;
import com.dorvinia.cylavik.lzlogan.Logz;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：feedback 加载器
 */
public class FeedbackDataLoader {
  public static final int DEFAULT_SIZE = 16;

  /**
   * Builds an object whose "categoryItem" is the first parsed category with a matching cid and
   * whose "problemList" is that id's list. For example, with problem JSON {"3":[...]} and
   * categoryID 3, Gson turns the key "3" into Integer 3, so the map lookup finds it. Putting a
   * null value removes the key, so when nothing matches the caller gets an object without that
   * entry.
   */
  public static JSONObject loadCategoryAndProblems(int categoryID) {
    BlockTracer2.enter(73052);
    JSONObject result = new JSONObject();
    String fileStr = readFileContent(FeedbackFilePath.FEEDBACK_FILE_PATH);
    Gson gson = new Gson();
    try {
      String cateStr = null;
      String problemStr = null;
      if (!TextUtils.isEmpty(fileStr)) {
        JSONObject fileJson = new JSONObject(fileStr);
        cateStr = fileJson.optString("category");
        problemStr = fileJson.optString("problem");
        Logz.debug("feedback data: from file");
      } else {
        cateStr = Feedback.INSTANCE.getCategory();
        problemStr = Feedback.INSTANCE.getProblems();
        Logz.debug("feedback data: from Feedback.class");
      }
      List<FeedbackCategory> categories = gson.fromJson(cateStr, new TypeToken<List<FeedbackCategory>>() {
      }.getType());
      FeedbackCategory feedbackCategory = null;
      // A null parse, for instance from an empty category string, is swapped for an empty list, so
      // the loop simply finds no match.
      for (FeedbackCategory category : categories != null ? categories : new ArrayList<FeedbackCategory>()) {
        if (category.cid == categoryID) {
          feedbackCategory = category;
          break;
        }
      }
      result.put("categoryItem", feedbackCategory);
      
      Map<Integer, ArrayList<FeedbackProblem>> problemMap = gson.fromJson(problemStr, new TypeToken<Map<Integer, List<FeedbackProblem>>>() {
      }.getType());
      ArrayList<FeedbackProblem> problemList = problemMap != null ? problemMap.get(categoryID) : null;
      result.put("problemList", problemList);
    } catch (JSONException e) {
      Logz.error(e.getMessage());
    }
    BlockTracer2.exit(73052);
    return result;
  }

  /**
   * Returns the file's JSON object as it is, or builds one from Feedback.INSTANCE's two strings
   * under the same "category" and "problem" keys, so callers read both sources the same way. If
   * the file text is not valid JSON, the stack trace is printed and null is returned; the
   * Feedback.INSTANCE fallback is not tried in that case.
   */
  public static JSONObject loadFeedbackData() {
    BlockTracer2.enter(73051);
    String fileStr = readFileContent(FeedbackFilePath.FEEDBACK_FILE_PATH);
    JSONObject feedbackData = null;
    try {
      String cateStr = null;
      String problemStr = null;
      if (!TextUtils.isEmpty(fileStr)) {
        feedbackData = new JSONObject(fileStr);
        Logz.debug("feedback data: from file");
      } else {
        cateStr = Feedback.INSTANCE.getCategory();
        problemStr = Feedback.INSTANCE.getProblems();
        feedbackData = new JSONObject();
        feedbackData.put("category", cateStr);
        feedbackData.put("problem", problemStr);
        Logz.debug("feedback data: from Feedback.class");
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }
    BlockTracer2.exit(73051);
    return feedbackData;
  }

  /**
   * 读取文件内容，并去掉其中所有空白字符；读取失败时返回已读到的部分
   */
  public static String readFileContent(String path) {
    BlockTracer2.enter(73050);
    File file = new File(path);
    StringBuffer buffer = new StringBuffer();
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(file));
      String line;
      while ((line = reader.readLine()) != null) {
        // readLine drops the line terminators, so the lines are joined back to back.
        buffer.append(line);
      }
      reader.close();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
        }
      }
    }
    // The pattern also matches empty strings, which are replaced with nothing, so the net effect
    // is to remove every whitespace character, including spaces inside JSON string values. A
    // missing file gives an empty string, which sends both loaders to their Feedback.INSTANCE
    // fallback.
    String content = buffer.toString().replaceAll("\\s*|\t|\r|\n", "");
    BlockTracer2.exit(73050);
    return content;
  }

}
