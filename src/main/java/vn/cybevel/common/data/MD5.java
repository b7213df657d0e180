/*
 * Hashes text with MD5 and writes the 16 digest bytes as 32 lowercase hex digits.
 */
package vn.cybevel.common.data;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
	/**
	 * Lowercase hex MD5 of the UTF-8 bytes of text, 32 characters.
	 */
	public static String hash(String text) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytes = digest.digest(text.getBytes("UTF-8"));
			StringBuilder builder = new StringBuilder(bytes.length * 2);
			for (byte b : bytes) {
				// Each byte gives two digits, high nibble first; masking with 0xF drops the sign
				// bits a shift copies in from a negative byte, so 0xA7 (-89) gives 'a' then '7'.
				builder.append(Character.forDigit((b >> 4) & 0xF, 16));
				builder.append(Character.forDigit(b & 0xF, 16));
			}
			return builder.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
