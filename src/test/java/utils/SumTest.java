/*
 * Checks that Sum keeps terms too small for plain double addition and that set replaces the whole
 * running value.
 */
package utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SumTest {
	private static Sum tenSmallTermsOn(Sum sum) {
		for (int i = 0; i < 10; i++)
			sum.add(1e-16);
		return sum;
	}

	@Test
	void keepsSmallTerms() {
		Sum sum = new Sum();
		sum.add(1.0);
		double plain = 1.0;
		for (int i = 0; i < 10; i++)
			plain += 1e-16;
		// 1e-16 is under half the spacing of doubles near 1.0, so each plain addition rounds back
		// to 1.0.
		assertEquals(1.0, plain);
		assertEquals(1.000000000000001, tenSmallTermsOn(sum).get());
		assertEquals(1.000000000000001 / 2, sum.divide(2));
	}

	@Test
	void setAfterGrowthDropsTheOldSlots() {
		Sum sum = new Sum();
		sum.add(1.0);
		tenSmallTermsOn(sum).set(2.0);
		assertEquals(2.0, sum.get());
		Sum fresh = new Sum();
		fresh.add(2.0);
		// Both sums end equal, so nothing held before set carries into later adds.
		assertEquals(tenSmallTermsOn(fresh).get(), tenSmallTermsOn(sum).get());
	}
}
