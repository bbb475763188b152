package com.bradavio.lib.remotepayment;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;

/**
 * Helpers for the request data validation.
 */
class Util {

	/**
	 * True when the text holds digits 0 to 9 only.
	 */
	static boolean isNumeric(String text) {
		// Empty text matches too; length limits are checked elsewhere.
		return text.matches("[0-9]*");
	}

	/**
	 * True when the date is not null and matches the whole format strictly, with nothing left over.
	 */
	static boolean isDateValid(String date, String format) {
		// The length must equal the pattern's, e.g. 12 for yyMMddHHmmss, so 11 digits fail here.
		if (date == null || date.length() != format.length()) {
			return false;
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		// Strict parsing refuses day 31 of month 02 rather than rolling it into March.
		dateFormat.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		// Parsing with a position gives null instead of throwing, and the index check refuses
		// trailing text.
		return dateFormat.parse(date, position) != null && position.getIndex() == date.length();
	}
}
