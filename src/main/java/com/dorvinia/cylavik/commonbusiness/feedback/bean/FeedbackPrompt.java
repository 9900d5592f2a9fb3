/*
 * Gson-mapped prompt inside a FeedbackProblem: two integer flags plus message and toast text.
 */
package com.dorvinia.cylavik.commonbusiness.feedback.bean;

import java.io.Serializable;

/**
 * 描述：反馈提示
 */
public class FeedbackPrompt implements Serializable{
  public int requiredFlag;
  public int optionalFlag;
  public String msg;
  public String toast;
}
