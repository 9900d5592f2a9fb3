/*
 * Gson-mapped category entry; its cid is matched against requested category IDs.
 */
package com.dorvinia.cylavik.commonbusiness.feedback.bean;

import java.io.Serializable;

/**
 * 描述：分类
 */
public class FeedbackCategory implements Serializable {
  public int cid;
  public String title;
  public String desc;
}
