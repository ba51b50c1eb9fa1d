/*
 * Plain holder for one guess option's id, name, integer value, float rate and image URL array.
 * Fields are filled through setters, and only the image array is read back, as the same array
 * reference it was given.
 */
package com.daltedor.painting.appdomain.bean;

/**
 * One option of a guess (id, name, value, rate and up to two image URLs).
 */
public class GuessOption {
    private String optionId;
    private String optionName;
    private int optionValue;
    private float rate;
    private String[] imageUrl;

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionValue(int optionValue) {
        this.optionValue = optionValue;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public String[] getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String[] imageUrl) {
        this.imageUrl = imageUrl;
    }
}
