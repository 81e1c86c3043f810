/*
 * Fills, once at class load, two tables that turn e10 and p00 ordinals into switch case numbers 1
 * to 3.
 */
package com.google.android.gms.internal.ads;

/**
 * Ordinal lookup tables used when switching over e10 and p00 values.
 */
final class o00 {
	static final int[] $SwitchMap$com$google$android$gms$internal$ads$e10 = new int[e10.values().length];
	static final int[] $SwitchMap$com$google$android$gms$internal$ads$p00;

	static {
		// Each store has its own try, so a constant missing at run time leaves its slot at 0 (the
		// default case) and the rest are still filled.
		try {
			$SwitchMap$com$google$android$gms$internal$ads$e10[e10.BYTE_STRING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$google$android$gms$internal$ads$e10[e10.MESSAGE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$google$android$gms$internal$ads$e10[e10.STRING.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$google$android$gms$internal$ads$p00 = new int[p00.values().length];
		try {
			$SwitchMap$com$google$android$gms$internal$ads$p00[p00.MAP.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$google$android$gms$internal$ads$p00[p00.VECTOR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$google$android$gms$internal$ads$p00[p00.SCALAR.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
