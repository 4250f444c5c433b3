/*
 * Keeps the signed-in account and its user profile as single rows with id 1 in two content
 * providers, reached through the context's ContentResolver. The update methods replace a row by
 * deleting it and inserting fresh values. The get methods query that row and map its columns onto
 * AccountInfo or UserInfo, returning null when nothing is found or anything throws. logout deletes
 * both rows, and construction makes sure an rlk folder exists under external storage.
 */
package com.velsatec.misdk.account;

import a.a.a.a.StoragePaths;
import a.a.a.b.LogUtil;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.File;

/**
 * 用户管理类
 */
public class UserAccountStore {

	private ContentResolver contentResolver;
	private Context mContext;
	private String AUTHORITY = "com.velsatec.misdk.account.AccountProvider";
	/**
	 * Delete and insert address a row as this URI plus "/1", but queries use the base URI with an
	 * _id selection. The user provider URI below follows the same pattern.
	 */
	private String ACCOUNT_CONTENT_URI = "content://" + AUTHORITY + "/accounts";
	private String USER_CONTENT_URI = "content://com.velsatec.misdk.account.UserProvider/user";
	private static final String TAG = "UserAccountStore";

	public UserAccountStore(Context context) {
		mContext = context;
		contentResolver = mContext.getContentResolver();

		// mkdir creates only this one level under the storage root, and its boolean result is
		// ignored.
		File rlkFolder = new File(StoragePaths.baseDir + "rlk");
		if (!rlkFolder.exists())
			rlkFolder.mkdir();
	}

	public void updateAccount(AccountInfo accountInfo) {
		try {
			// Deleting first keeps at most one account row, because the insert below always writes
			// _id 1 to the same /1 URI. Any exception ends the method without logging. If only the
			// insert fails, the old row is already gone.
			contentResolver.delete(Uri.parse(ACCOUNT_CONTENT_URI + "/" + "1"),
					null, null);

			ContentValues values = new ContentValues();

			values.put("_id", 1);
			values.put("user_id",
					accountInfo.mUserId);
			values.put("user_name",
					accountInfo.mName);
			values.put("email",
					accountInfo.mEmail);
			values.put("phone",
					accountInfo.phone);
			values.put("token",
					accountInfo.mToken);
			values.put("register_time",
					accountInfo.mRegisterTime);
			// Most column names are snake_case, but activeStatus is camelCase. getAccount reads
			// the same names, so the two methods must change together.
			values.put("activeStatus",
					accountInfo.activeStatus);
			values.put("last_visit",
					accountInfo.mLastVisit);
			values.put("user_type",
					accountInfo.mUserType);
			values.put("member_id",
					accountInfo.mMemberId);
			values.put("user_status",
					accountInfo.mUserStatus);

			contentResolver.insert(
					Uri.parse(ACCOUNT_CONTENT_URI + "/" + "1"),
					values);
		} catch (Exception e) {
		}
	}

	public static final int EN_OK = 0;
	public static final int EN_SEVER_ERROR = -2;
	public static final int EN_JSON_ERROR = -3;
	public static final int EN_NULL_CONTENT = -4;
	public static final int EN_NO_NETWORK = -7;

	/**
	 * 返回账号信息
	 */
	public AccountInfo getAccount() {
		AccountInfo accountInfo = null;
		Cursor cursor = null;
		try {
			// Selects the row whose _id is 1, the fixed id that updateAccount writes.
			cursor = contentResolver.query(
					Uri.parse(ACCOUNT_CONTENT_URI),
					null,
					"_id=?",
					new String[] { "1" },
					null);
			if (cursor == null) {
				return null;
			}

			// Logs the row count at info level under TAG. It is gated on the same flag that
			// LogUtil.log checks.
			if (LogUtil.enabled) {
				Log.i(TAG, "getUserCredential_count=" + cursor.getCount());
			}

			// On an empty cursor moveToFirst leaves the position after the last row, so
			// isAfterLast is true and accountInfo stays null. The cursor is then closed and null
			// is returned.
			cursor.moveToFirst();
			if (!cursor.isAfterLast()) {
				accountInfo = new AccountInfo();
				// getColumnIndex gives -1 for a missing column. Any exception from these reads is
				// caught below, which closes the cursor and returns null instead of a partly
				// filled object.
				accountInfo.mUserId = cursor.getString(cursor
						.getColumnIndex("user_id"));
				accountInfo.mName = cursor.getString(cursor
						.getColumnIndex("user_name"));
				accountInfo.mEmail = cursor.getString(cursor
						.getColumnIndex("email"));
				accountInfo.phone = cursor.getString(cursor
						.getColumnIndex("phone"));
				accountInfo.mToken = cursor.getString(cursor
						.getColumnIndex("token"));
				accountInfo.mRegisterTime = cursor.getString(cursor
						.getColumnIndex("register_time"));
				accountInfo.activeStatus = cursor
						.getInt(cursor
								.getColumnIndex("activeStatus"));
				accountInfo.mLastVisit = cursor.getString(cursor
						.getColumnIndex("last_visit"));
				accountInfo.mUserType = cursor
						.getInt(cursor
								.getColumnIndex("user_type"));

				accountInfo.mMemberId = cursor.getString(cursor
						.getColumnIndex("member_id"));

				accountInfo.mUserStatus = cursor
						.getInt(cursor
								.getColumnIndex("user_status"));
			}
			cursor.close();
			return accountInfo;
		} catch (Exception e) {
			LogUtil.log("Exception--"+e.toString());
			if (cursor != null) {
				cursor.close();
			}
			
		}
		return null;
	}

	public UserInfo getUserInfo() {
		UserInfo userInfo = null;
		Cursor cursor = null;
		try {
			// This is the same single-row lookup as getAccount, run against the user provider. uid
			// is read as a long and gender as an int.
			cursor = contentResolver.query(Uri.parse(USER_CONTENT_URI),
					null, "_id=?",
					new String[] { "1" }, null);
			if (cursor == null) {
				return null;
			}

			cursor.moveToFirst();
			if (!cursor.isAfterLast()) {
				userInfo = new UserInfo();
				userInfo.address = cursor.getString(cursor
						.getColumnIndex("address"));
				userInfo.age = cursor.getString(cursor
						.getColumnIndex("age"));
				userInfo.country = cursor.getString(cursor
						.getColumnIndex("country"));
				userInfo.gender = cursor.getInt(cursor
						.getColumnIndex("gender"));
				userInfo.headPortraitUrl = cursor.getString(cursor
						.getColumnIndex("headPortraitUrl"));
				userInfo.lastLoginTime = cursor.getString(cursor
						.getColumnIndex("lastLoginTime"));

				userInfo.phoneCountryCode = cursor.getString(cursor
						.getColumnIndex("phoneCountryCode"));
				userInfo.region = cursor.getString(cursor
						.getColumnIndex("region"));
				userInfo.smsCode = cursor.getString(cursor
						.getColumnIndex("smsCode"));
				userInfo.uid = cursor.getLong(cursor
						.getColumnIndex("uid"));
				userInfo.region = cursor.getString(cursor
						.getColumnIndex("region"));
				userInfo.smsCode = cursor.getString(cursor
						.getColumnIndex("smsCode"));
				userInfo.uid = cursor.getLong(cursor
						.getColumnIndex("uid"));

				userInfo.name = cursor.getString(cursor
						.getColumnIndex("name"));
				userInfo.headPortraitMd5 = cursor.getString(cursor
						.getColumnIndex("headPortraitMd5"));
				userInfo.modifyDate = cursor.getString(cursor
						.getColumnIndex("modifyDate"));

			}
			cursor.close();
			return userInfo;
		} catch (Exception e) {
			LogUtil.log("Exception--"+e.toString());
			if (cursor != null) {
				cursor.close();
			}
			
		}
		return null;
	}

	public void updateUserInfo(UserInfo userInfo) {
		try {
			// As in updateAccount, the old row is deleted first so that _id 1 stays unique. The
			// column names written here must match those read in getUserInfo.
			contentResolver.delete(
					Uri.parse(USER_CONTENT_URI + "/" + "1"), null, null);

			ContentValues values = new ContentValues();

			values.put("_id", 1);
			values.put("phoneCountryCode",
					userInfo.phoneCountryCode);
			values.put("region", userInfo.region);
			values.put("smsCode", userInfo.smsCode);
			values.put("uid", userInfo.uid);

			values.put("address", userInfo.address);
			values.put("age", userInfo.age);
			values.put("country", userInfo.country);
			values.put("gender", userInfo.gender);
			values.put("headPortraitUrl",
					userInfo.headPortraitUrl);
			values.put("lastLoginTime", userInfo.lastLoginTime);
			values.put("name", userInfo.name);

			values.put("headPortraitMd5",
					userInfo.headPortraitMd5);
			values.put("modifyDate", userInfo.modifyDate);

			contentResolver.insert(
					Uri.parse(USER_CONTENT_URI + "/" + "1"), values);
		} catch (Exception e) {
			// Unlike updateAccount, this method logs its failures through LogUtil.
			LogUtil.log("Exception--"+e.toString());
		}
	}

	public void logout() {
		try {
			// The account row is deleted first. If that delete throws, the catch skips the second
			// delete and the user row is left in place.
			contentResolver.delete(
					Uri.parse(ACCOUNT_CONTENT_URI + "/" + "1"), null, null);

			contentResolver.delete(
					Uri.parse(USER_CONTENT_URI + "/" + "1"), null, null);
		} catch (Exception e) {
		}

	}

}
