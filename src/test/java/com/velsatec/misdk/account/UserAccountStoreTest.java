/*
 * Runs UserAccountStore under Robolectric against the test application's context and checks it
 * from outside. The tests cover the storage folder it creates, logging through LogUtil, round
 * trips of the account and user profile rows, and the clearing of both rows on logout. Each test
 * builds fresh stores through newStore. The account helper fills every field from an id and a
 * status, so a read-back can be told apart from the save it replaced.
 */
package com.velsatec.misdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import a.a.a.a.StoragePaths;
import a.a.a.b.LogUtil;

import android.util.Log;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UserAccountStoreTest {

	private UserAccountStore newStore() {
		return new UserAccountStore(RuntimeEnvironment.getApplication());
	}

	private static AccountInfo account(String id, int status) {
		AccountInfo info = new AccountInfo();
		info.setmUserId(id);
		info.setmName("name" + id);
		info.setmEmail(id + "@example.com");
		info.setPhone("555" + id);
		info.setmToken("token" + id);
		info.setActiveStatus(status);
		info.setmUserType(status + 1);
		info.mLastVisit = "visit" + id;
		info.mUserStatus = status + 2;
		info.mMemberId = "member" + id;
		info.mRegisterTime = "registered" + id;
		return info;
	}

	@Test
	public void openingTheStoreCreatesTheRlkFolder() {
		newStore();
		// The folder is found by appending rlk straight onto StoragePaths.baseDir, with no
		// separator added here.
		assertTrue(new File(StoragePaths.baseDir + "rlk").isDirectory());
	}

	@Test
	public void logUtilLogsUnderGskOnlyWhileEnabled() {
		try {
			// With logging off, neither a direct LogUtil call nor a store read may leave anything
			// under the gsk or UserAccountStore tags.
			LogUtil.enabled = false;
			LogUtil.log("hidden");
			newStore().getAccount();
			assertTrue(ShadowLog.getLogsForTag("gsk").isEmpty());
			assertTrue(ShadowLog.getLogsForTag("UserAccountStore").isEmpty());

			LogUtil.enabled = true;
			LogUtil.log("shown");
			// Exactly one entry is expected under gsk, at error level, which is the message logged
			// after re-enabling.
			List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("gsk");
			assertEquals(1, logs.size());
			assertEquals(Log.ERROR, logs.get(0).type);
			assertEquals("shown", logs.get(0).msg);
		} finally {
			// LogUtil.enabled is static and shared across tests, so it is set back to true even
			// when an assertion fails.
			LogUtil.enabled = true;
		}
	}

	@Test
	public void savedAccountReadsBackWithEveryFieldAndASecondSaveReplacesIt() {
		UserAccountStore store = newStore();
		// Two saves with different ids are made; the read must return the second one field for
		// field, which shows that a save replaces the row rather than adding another.
		store.updateAccount(account("1", 3));
		store.updateAccount(account("2", 4));

		AccountInfo read = store.getAccount();
		assertEquals("2", read.getmUserId());
		assertEquals("name2", read.getmName());
		assertEquals("2@example.com", read.getmEmail());
		assertEquals("5552", read.getPhone());
		assertEquals("token2", read.getmToken());
		assertEquals(4, read.getActiveStatus());
		assertEquals(5, read.getmUserType());
		assertEquals("visit2", read.mLastVisit);
		assertEquals(6, read.mUserStatus);
		assertEquals("member2", read.mMemberId);
		assertEquals("registered2", read.mRegisterTime);
	}

	@Test
	public void savedUserProfileReadsBackThroughANewStore() {
		UserInfo user = new UserInfo();
		user.address = "1 Main St";
		user.age = "30";
		user.country = "NZ";
		user.gender = 2;
		user.headPortraitUrl = "http://localhost/head.png";
		user.lastLoginTime = "2026-12-12";
		user.phoneCountryCode = "+64";
		user.region = "Otago";
		user.smsCode = "1234";
		// A uid above the 32-bit int range checks that the long survives the round trip whole.
		user.uid = 9876543210L;
		user.name = "Ana";
		user.headPortraitMd5 = "md5";
		user.modifyDate = "2026-12-11";
		newStore().updateUserInfo(user);

		// Reading through a second store instance shows that the profile was persisted and not
		// just held in the first instance.
		UserInfo read = newStore().getUserInfo();
		assertEquals("1 Main St", read.address);
		assertEquals("30", read.age);
		assertEquals("NZ", read.country);
		assertEquals(2, read.gender);
		assertEquals("http://localhost/head.png", read.headPortraitUrl);
		assertEquals("2026-12-12", read.lastLoginTime);
		assertEquals("+64", read.phoneCountryCode);
		assertEquals("Otago", read.region);
		assertEquals("1234", read.smsCode);
		assertEquals(9876543210L, read.uid);
		assertEquals("Ana", read.name);
		assertEquals("md5", read.headPortraitMd5);
		assertEquals("2026-12-11", read.modifyDate);
	}

	@Test
	public void readsAreNullBeforeSavingAndAfterLogout() {
		UserAccountStore store = newStore();
		assertNull(store.getAccount());
		assertNull(store.getUserInfo());

		store.updateAccount(account("1", 3));
		// A profile with every field left at its default still counts as saved, so getUserInfo
		// must return non-null for it.
		store.updateUserInfo(new UserInfo());
		assertNotNull(store.getAccount());
		assertNotNull(store.getUserInfo());

		// Logout must clear both the account and the profile.
		store.logout();
		assertNull(store.getAccount());
		assertNull(store.getUserInfo());
	}
}
