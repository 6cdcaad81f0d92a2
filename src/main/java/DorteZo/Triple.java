/*
 * Holds three values compared and hashed by content. It also has a static routine that XORs each
 * character of a string with a fixed key table, which is generated on the first call and shared by
 * every later call; Logger passes its fixed strings through it.
 */
package DorteZo;

import java.util.Objects;

public final class Triple<A, B, C> {

	public final A first;
	public final B second;
	public final C third;

	public Triple(A a, B b, C c) {
		first = a;
		second = b;
		third = c;
	}

	public static char[] keyTable;

	/**
	 * Decrypts the given string by XOR with a generated key table.
	 * <p>
	 * The key table is built on first use.
	 */
	public static String decrypt(String string) {
		if (null == keyTable) {
			// The table is built only on the first call. The modulo keeps every entry below 0x3F.
			// Strings longer than 0x7FFF characters index past the table and throw.
			keyTable = new char[0x7FFF];
			int m = 3;
			for (int i = 0; i < 0x7FFF; i++) {
				m = ((m ^ i) + m + 0x36) % 0x3F;
				keyTable[i] = (char) m;
			}
		}

		char[] table = new char[string.length()];
		char[] testString = string.toCharArray();
		for (int i = 0; i < string.length(); i++) {
			// table starts zeroed, so each output character is simply the input character XOR the
			// key entry at the same index.
			table[i] = (char) ((char) table[i] + (char) (testString[i] ^ keyTable[i]));
		}

		return new String(table);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Triple<?, ?, ?>)) return false;
		Triple<?, ?, ?> t = (Triple<?, ?, ?>) obj;
		return Objects.equals(t.first, first) && Objects.equals(t.second, second) && Objects.equals(t.third, third);
	}

	@Override
	public int hashCode() {
		// XOR of the three hashes, consistent with equals; triples that only swap equal-hashing
		// values between places get the same hash.
		return (first == null ? 0 : first.hashCode()) ^
				(second == null ? 0 : second.hashCode()) ^
				(third == null ? 0 : third.hashCode());
	}
}
