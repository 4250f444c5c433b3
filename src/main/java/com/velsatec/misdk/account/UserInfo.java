package com.velsatec.misdk.account;

/**
 * Plain holder for the single user profile row; each field maps to the column of the same name.
 */
public class UserInfo {
	public String address;
	public String age;
	public String country;
	/**
	 * Stored in an INTEGER column.
	 */
	public int gender;
	public String headPortraitUrl;
	public String lastLoginTime;
	public String phoneCountryCode;
	public String region;
	public String smsCode;
	/**
	 * A long, so ids above the int range, e.g. 9876543210, survive the round trip.
	 */
	public long uid;
	public String name;
	public String headPortraitMd5;
	public String modifyDate;
}
