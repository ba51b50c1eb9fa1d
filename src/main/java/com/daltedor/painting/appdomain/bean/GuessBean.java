/*
 * Mutable holder for one guessing program. It carries the program's id, name and content; its
 * start, end and raffle times; its comment, friend and participation counts; image urls; a publish
 * flag; options; a result; and a guess type. Plain getters and setters expose each field.
 * getImageUrlByType alone derives a value: it picks an image from the first option and stores it
 * back into imageUrl, so later getImageUrl calls return that choice.
 */
package com.daltedor.painting.appdomain.bean;

public class GuessBean {
	
	private String programId;
	private String programName;
	private long programStartTime;
	private long endDttm;
	private long raffleTime;
	private int commentTotalNo;
	private int friendNumer;
	private int participationNum;
	/**
	 * Starts at -10000 until setCheckId changes it.
	 */
	private int checkId = -10000;
	private String thumbImageUrl;
	private String programContent;
	private String imageUrl;
	private boolean isPublish;
	
	private long lastUpdate;
	/**
	 * getImageUrlByType reads only element 0, so a non-null array must hold at least one option.
	 */
	private GuessOption[] guessOption;
	
	private GuessResult guessResult;
	
	private int guessType;
	
	public boolean isPublish() {
		return isPublish;
	}
	public void setPublish(boolean isPublish) {
		this.isPublish = isPublish;
	}
	public int getCommentTotalNo() {
		return commentTotalNo;
	}
	public void setCommentTotalNo(int commentTotalNo) {
		this.commentTotalNo = commentTotalNo;
	}
	public int getFriendNumer() {
		return friendNumer;
	}
	public void setFriendNumer(int friendNumer) {
		this.friendNumer = friendNumer;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	/**
	 * Type 1 falls back to the first option image when no image url is set;
	 * other types take the option image at the given position.
	 * @param type guess type
	 * @param position index of the option image
	 */
	public String getImageUrlByType(int type,int position) {
		if(type == 1){
			// A stored text "null" counts as unset, just like null or empty; a url that is already
			// set is returned unchanged.
			if(imageUrl == null || "null".equals(imageUrl) || imageUrl.length() == 0){
				if(guessOption != null && guessOption[0].getImageUrl() != null){
					// The image array must not be empty. The value is written into the field, so
					// the fallback persists; if the first option has no image array, imageUrl
					// stays unset.
					imageUrl = guessOption[0].getImageUrl()[0];
				}
			}
		}else{
			// Needs at least two images in the first option, otherwise the current imageUrl is
			// returned. position must be below that image count: for example, 1 with two images
			// picks the second.
			if(guessOption != null && guessOption[0].getImageUrl() != null && guessOption[0].getImageUrl().length >= 2){
				// Overwrites any earlier url on each call, so getImageUrl returns the image for
				// the last position asked for.
				imageUrl = guessOption[0].getImageUrl()[position];
			}
		}
		
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public String getThumbImageUrl() {
		return thumbImageUrl;
	}
	public void setThumbImageUrl(String thumbImageUrl) {
		this.thumbImageUrl = thumbImageUrl;
	}
	public long getLastUpdate() {
		return lastUpdate;
	}
	public void setLastUpdate(long lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
	public int getParticipationNum() {
		return participationNum;
	}
	public void setParticipationNum(int participationNum) {
		this.participationNum = participationNum;
	}
	public String getProgramContent() {
		return programContent;
	}
	public void setProgramContent(String programContent) {
		this.programContent = programContent;
	}
	public String getProgramId() {
		return programId;
	}
	public void setProgramId(String programId) {
		this.programId = programId;
	}
	public String getProgramName() {
		return programName;
	}
	public void setProgramName(String programName) {
		this.programName = programName;
	}
	public long getProgramStartTime() {
		return programStartTime;
	}
	public void setProgramStartTime(long programStartTime) {
		this.programStartTime = programStartTime;
	}
	public long getEndDttm() {
		return endDttm;
	}
	public void setEndDttm(long endDttm) {
		this.endDttm = endDttm;
	}
	public long getRaffleTime() {
		return raffleTime;
	}
	public void setRaffleTime(long raffleTime) {
		this.raffleTime = raffleTime;
	}
	public GuessOption[] getGuessOption() {
		return guessOption;
	}
	public void setGuessOption(GuessOption[] guessOption) {
		this.guessOption = guessOption;
	}
	public int getCheckId() {
		return checkId;
	}
	public void setCheckId(int checkId) {
		this.checkId = checkId;
	}
	public void setGuessResult(GuessResult guessResult) {
		this.guessResult = guessResult;
	}
	public GuessResult getGuessResult() {
		return guessResult;
	}
	public void setGuessType(int guessType) {
		this.guessType = guessType;
	}
	public int getGuessType() {
		return guessType;
	}
	
}
