package com.velsatec.misdk.account;

/**
 * The user profile row that UserAccountStore saves and reads.
 */
public class UserProvider extends RowProvider {
	public UserProvider() {
		// Column names must match the UserInfo field names; uid as INTEGER holds the full long.
		super("user", "phoneCountryCode TEXT, region TEXT, smsCode TEXT, uid INTEGER, address TEXT, "
				+ "age TEXT, country TEXT, gender INTEGER, headPortraitUrl TEXT, lastLoginTime TEXT, "
				+ "name TEXT, headPortraitMd5 TEXT, modifyDate TEXT");
	}
}
