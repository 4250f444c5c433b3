package com.velsatec.misdk.account;

/**
 * The account row that UserAccountStore saves and reads.
 */
public class AccountProvider extends RowProvider {
	public AccountProvider() {
		// Columns after the _id key that RowProvider adds; each TEXT or INTEGER to match an
		// AccountInfo field.
		super("accounts", "user_id TEXT, user_name TEXT, email TEXT, phone TEXT, token TEXT, "
				+ "register_time TEXT, activeStatus INTEGER, last_visit TEXT, user_type INTEGER, "
				+ "member_id TEXT, user_status INTEGER");
	}
}
