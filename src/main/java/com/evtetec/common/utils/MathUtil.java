package com.evtetec.common.utils;

public class MathUtil {
	
	/**
	 * For 8 and 5, tries 8, 16, 24, 32, 40. If the smaller value is at most 0, the loop never runs
	 * and Error is thrown.
	 */
	public static int determineLCM(int a, int b) {
		// swap so that a is the larger value
		if (a <= b) {
			int c = b;
			b = a;
			a = c;
		}
		
		// first multiple of a that is divisible by b
		for (int i = 1; i <= b; ++i) {
			int l = a * i;
			if (l % b == 0) return l;
		}
		
		throw new Error("Error");
	}
	
	/**
	 * Returns 1 when the smaller value is zero or negative.
	 */
	public static int determineGcd(int a, int b) {
		// count down from the smaller value to the first common divisor
		if (a > b) {
			for (int i = b; i>=1; --i) {
				if (a % i == 0 && b % i == 0) return i; 
			}
			
		} else {
			for (int i = a; i>=1; --i) {
				if (a % i == 0 && b % i == 0 ) return i;
			}
		}
		
		return 1;
	}
}
