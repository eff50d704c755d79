package com.torlalin.hajjguide.classes;

/**
 * One row of text with an optional picture (-1 or 0 for none), as the Hajj in Quran / Hadith
 * list and the expandable lists show it.
 */
public class HajjIn {
	private final int image;
	private final String preText;
	private final String engilish;
	private final String text;
	private boolean isHtml;

	public HajjIn(int image, String text) {
		this(image, "", "", text);
	}

	public HajjIn(int image, String preText, String engilish, String text) {
		this.image = image;
		this.preText = preText;
		this.engilish = engilish;
		this.text = text;
	}

	public int getImage() {
		return image;
	}

	public String getPreText() {
		return preText;
	}

	public String getEngilish() {
		return engilish;
	}

	public String getText() {
		return text;
	}

	public boolean isHtml() {
		return isHtml;
	}

	public void setIsHtml(boolean isHtml) {
		this.isHtml = isHtml;
	}
}
