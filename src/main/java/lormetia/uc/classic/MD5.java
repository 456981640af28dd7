package lormetia.uc.classic;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string's UTF-8 bytes, for the password fields (CGame.md5).
 */
public class MD5 {

	/** The 16 digest bytes. */
	public byte[] getMD5ofStr(String str) {
		try {
			return MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	/** The digest as 32 lower-case hex digits. */
	public String getMD5StringofStr(String str) {
		byte[] d = getMD5ofStr(str);
		StringBuffer sb = new StringBuffer(32);
		for (int i = 0; i < d.length; i++) {
			sb.append(Character.forDigit((d[i] >> 4) & 0xF, 16));
			sb.append(Character.forDigit(d[i] & 0xF, 16));
		}
		return sb.toString();
	}
}
