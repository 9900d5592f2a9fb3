/*
 * Gson-mapped problem entry with a nested FeedbackPrompt and a mutable isChecked state.
 */
package com.dorvinia.cylavik.commonbusiness.feedback.bean;

import java.io.Serializable;

/**
 * 描述：问题
 */
public class FeedbackProblem implements Serializable {
  public int proId;
  public String desc;
  public FeedbackPrompt prompt;
  public boolean isChecked;
}
