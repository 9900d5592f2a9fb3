/*
 * Plain data holder for one emoji entry: a display name, an integer id that the picker compares
 * with drawable ids and loads bitmaps by, and a code string of hex units joined by underscores.
 */
package com.dorvinia.cylavik.commonbusiness.emoji.bean;

public class Emoji {
	/**
	 * 表情的名字
	 */
	private String faceName;

	/**
	 * 表情的id
	 */
	private int id;

	/**
	 * 表情的utf16编码
	 */
	private String utf16;

	public String getFaceName() {
		return faceName;
	}

	public int getId() {
		return id;
	}

	public String getUtf16() {
		return utf16;
	}

	public void setFaceName(String faceName) {
		this.faceName = faceName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setUtf16(String utf16) {
		this.utf16 = utf16;
	}
}
