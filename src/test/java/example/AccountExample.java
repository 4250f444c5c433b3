/*
 * Drives the library as an app would, with Robolectric supplying the Android context. It saves one
 * account and one user profile, prints both back, logs out and prints again. The print helper
 * reads each row afresh from the store and prints a null line when a read returns nothing, so the
 * second printout shows what logout left behind.
 */
package example;

import com.velsatec.misdk.account.AccountInfo;
import com.velsatec.misdk.account.UserAccountStore;
import com.velsatec.misdk.account.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Uses the library as an app would, with Robolectric as the Android host:
 * mvn -B test -Dtest=AccountExample
 */
@RunWith(RobolectricTestRunner.class)
public class AccountExample {

	@Test
	public void run() {
		UserAccountStore store = new UserAccountStore(RuntimeEnvironment.getApplication());

		AccountInfo account = new AccountInfo();
		account.setmUserId("u42");
		account.setmName("Ana");
		account.setmEmail("ana@example.com");
		account.setPhone("5550100");
		account.setmToken("t0k3n");
		account.setActiveStatus(1);
		account.setmUserType(2);
		account.mLastVisit = "2026-12-12 09:00";
		account.mUserStatus = 1;
		account.mMemberId = "m7";
		account.mRegisterTime = "2026-01-05";
		// The account and the profile are saved by separate calls, and each is read back
		// separately in print.
		store.updateAccount(account);

		UserInfo user = new UserInfo();
		user.address = "1 Main St";
		user.age = "30";
		user.country = "NZ";
		user.gender = 2;
		user.headPortraitUrl = "https://example.com/ana.png";
		user.lastLoginTime = "2026-12-12 09:00";
		user.phoneCountryCode = "+64";
		user.region = "Otago";
		user.smsCode = "1234";
		user.uid = 42;
		user.name = "Ana";
		user.headPortraitMd5 = "d41d8cd9";
		user.modifyDate = "2026-12-01";
		store.updateUserInfo(user);

		print(store);
		// UserAccountStoreTest asserts that both reads return null after logout, so the second
		// printout is expected to show two null lines.
		store.logout();
		System.out.println("after logout:");
		print(store);
	}

	private static void print(UserAccountStore store) {
		// The helper reads through the store instead of reusing the objects built above, so the
		// output reflects what was actually stored.
		AccountInfo a = store.getAccount();
		System.out.println(a == null ? "account: null" : "account: userId=" + a.getmUserId()
				+ " name=" + a.getmName() + " email=" + a.getmEmail() + " phone=" + a.getPhone()
				+ " token=" + a.getmToken() + " activeStatus=" + a.getActiveStatus()
				+ " userType=" + a.getmUserType() + " lastVisit=" + a.mLastVisit
				+ " userStatus=" + a.mUserStatus + " memberId=" + a.mMemberId
				+ " registerTime=" + a.mRegisterTime);
		// A null profile is printed as a single line rather than dereferenced field by field.
		UserInfo u = store.getUserInfo();
		System.out.println(u == null ? "user: null" : "user: uid=" + u.uid + " name=" + u.name
				+ " age=" + u.age + " gender=" + u.gender + " address=" + u.address
				+ " region=" + u.region + " country=" + u.country
				+ " phoneCountryCode=" + u.phoneCountryCode + " smsCode=" + u.smsCode
				+ " headPortraitUrl=" + u.headPortraitUrl + " headPortraitMd5=" + u.headPortraitMd5
				+ " lastLoginTime=" + u.lastLoginTime + " modifyDate=" + u.modifyDate);
	}
}
