/*
 * Paths computed once at class load from the app files directory, giving <files
 * dir>/feedback/feedback.json; AppContext must already hold a context by then, and reassigning
 * FEEDBACK_ROOT later does not update FEEDBACK_FILE_PATH.
 */
package com.dorvinia.cylavik.commonbusiness.feedback.bean;

import com.dorvinia.cylavik.sdk.platformtools.AppContext;

/**
 * 描述：feedback 文件路径
 */
public class FeedbackFilePath {
  public static String FEEDBACK_ROOT = AppContext.getContext().getFilesDir().getAbsolutePath() + "/feedback/";
  public static String FEEDBACK_FILE_NAME = "feedback.json";
  public static String FEEDBACK_FILE_PATH = FEEDBACK_ROOT + FEEDBACK_FILE_NAME;
}
