/*
 * Carries one account record between callers and UserAccountStore, which copies each field to and
 * from a column of the account provider's single row.
 */
package com.velsatec.misdk.account;

public class AccountInfo {
	
	public String getmUserId() {
		return mUserId;
	}
	public void setmUserId(String mUserId) {
		this.mUserId = mUserId;
	}
	public String getmEmail() {
		return mEmail;
	}
	public void setmEmail(String mEmail) {
		this.mEmail = mEmail;
	}
	
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getmToken() {
		return mToken;
	}
	public void setmToken(String mToken) {
		this.mToken = mToken;
	}
	
	public int getActiveStatus() {
		return activeStatus;
	}
	public void setActiveStatus(int activeStatus) {
		this.activeStatus = activeStatus;
	}	
	
	public int getmUserType() {
		return mUserType;
	}
	public void setmUserType(int mUserType) {
		this.mUserType = mUserType;
	}
	public String getmName() {
		return mName;
	}
	public void setmName(String mName) {
		this.mName = mName;
	}
	public int getmUserStatus() {
		return mUserStatus;
	}
	public void setmUserStatus(int mUserStatus) {
		this.mUserStatus = mUserStatus;
	}
	public String getmLastVisit() {
		return mLastVisit;
	}
	public void setmLastVisit(String mLastVisit) {
		this.mLastVisit = mLastVisit;
	}
	public String getmMemberId() {
		return mMemberId;
	}
	public void setmMemberId(String mMemberId) {
		this.mMemberId = mMemberId;
	}
	public String getmRegisterTime() {
		return mRegisterTime;
	}
	public void setmRegisterTime(String mRegisterTime) {
		this.mRegisterTime = mRegisterTime;
	}
	/**
	 * UserAccountStore reads and writes these package-private fields directly instead of using the
	 * accessors, so logic added to a getter or setter won't run for records that are stored or
	 * loaded.
	 */
	String mUserId; // 账号id
    String mEmail; // 邮箱
    String phone;//手机号
    String mToken; // token
    String mName; // 用户名称
    /**
     * Stored under the camelCase column activeStatus, while the other fields map to snake_case
     * columns such as user_id.
     */
    int activeStatus; // 账号状态
    int mUserType; // 用户类别
    public String mLastVisit ; //最后登录时间
    public int mUserStatus; //用户账号状态
    /**
     * mMemberId and mRegisterTime map to the member_id and register_time columns.
     */
    public String mMemberId;
    public String mRegisterTime;
}
