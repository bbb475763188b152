/*
 * Checks the code lookups of CardInterest, CardQuota and MerchantType. An unknown card code gives
 * null, while MerchantType maps null to NONE and throws IllegalArgumentException for an unknown
 * value.
 */
package com.bradavio.lib.remotepayment.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ModelCodesTest {

	@Test
	public void codesLookUpTheirConstants() {
		assertEquals(CardInterest.INTEREST_FREE, CardInterest.getCardInterest(1));
		assertNull(CardInterest.getCardInterest(2));
		assertEquals(CardQuota.INTEREST_FREE, CardQuota.getCardQuota("02"));
		// Quota codes are matched as two-character text, so "2" doesn't find what "02" does.
		assertNull(CardQuota.getCardQuota("2"));
		assertEquals(MerchantType.PAYCO, MerchantType.getByValue("4"));
		assertEquals(MerchantType.NONE, MerchantType.getByValue(null));
		assertTrue(MerchantType.isPayco(MerchantType.getByValue("4")));
		assertFalse(MerchantType.isPayco(MerchantType.NONE));
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownMerchantTypeIsRefused() {
		MerchantType.getByValue("5");
	}
}
