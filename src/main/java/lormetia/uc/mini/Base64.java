/*
 * Converts bytes to and from the standard Base64 alphabet with '=' padding, working on char
 * arrays. Each direction fetches a lookup table that is built on first use and then kept in the
 * instance for later calls. decode2 strips characters at or below space before handing off to
 * decode.
 */
package lormetia.uc.mini;

public class Base64 {
	private char[] encodeMap;
	private byte[] decodeMap;

	public byte[] decode(char[] in) {
		return decode(in, 0, in.length);
	}

	public byte[] decode(char[] in, int iOff, int iLen) {
		int iEnd = iOff + iLen;
		// Three bytes come from every four chars: for iLen 8, 4 plus 2 gives 6, which the padding
		// checks below then reduce.
		int oLen = (iLen >>> 1) + (iLen >>> 2);
		int ip = iOff;
		// number of bytes decoded from the final padded group
		int pad;
		int oEnd;

		// For 8 chars ending in '==', oLen becomes 4, pad 1 and oEnd 3, so the loop decodes one
		// full group and the tail adds one byte; a single '=' gives oLen 5, oEnd 3 and two tail
		// bytes.
		if (in[iEnd - 2] == '=') {
			oLen -= 2;
			pad = 1;
			oEnd = oLen - pad;
		} else if (in[iEnd - 1] == '=') {
			oLen--;
			pad = 2;
			oEnd = oLen - pad;
		} else {
			pad = 0;
			oEnd = oLen;
		}
		byte[] out = new byte[oLen];

		int op = 0;
		int i0, i1, i2, i3, i4;

		byte[] dm = getDecodeMap();

		while (op < oEnd) {
			i0 = dm[in[ip++]];
			i1 = dm[in[ip++]];
			i2 = dm[in[ip++]];
			i3 = dm[in[ip++]];
			// Packs four 6-bit values into one 24-bit number, then splits it into three bytes,
			// high byte first.
			i4 = (i0 << 18) | (i1 << 12) | (i2 << 6) | i3;

			out[op++] = (byte) (i4 >>> 16);
			out[op++] = (byte) (i4 >>> 8);
			out[op++] = (byte) i4;
		}

		if (pad != 0) {
			i0 = dm[in[ip++]];
			i1 = dm[in[ip++]];
			i2 = dm[in[ip++]];
			// The padded group carries only three sextets, so the low six bits stay zero.
			i3 = (i0 << 18) | (i1 << 12) | (i2 << 6);
			if (pad >= 1)
				out[op++] = (byte) (i3 >>> 16);
			if (pad == 2)
				out[op++] = (byte) (i3 >>> 8);
		}

		return out;
	}

	/**
	 * Drops whitespace and control characters before decoding.
	 */
	public byte[] decode2(char[] in2, int iOff, int iLen) {
		char[] in = new char[iLen];
		int j = 0;
		for (int i = iOff; i < iOff + iLen; ++i) {
			if (in2[i] > 0X20) {
				in[j++] = in2[i];
			}
		}
		return decode(in, 0, j);
	}

	public char[] encode(byte[] in) {
		return encode(in, 0, in.length);
	}

	public char[] encode(byte[] in, int iOff, int iLen) {
		int oLen = (iLen / 3) * 4;
		// Each started triple needs four chars, so 5 bytes give 4 plus 4, that is 8 chars.
		char[] out = iLen % 3 == 0 ? new char[oLen] : new char[oLen + 4];
		int ip = iOff;
		int iEnd = iOff + iLen;
		int op = 0;
		int i0, i1, i2, o0, o1, o2, o3;

		char[] em = getEncodeMap();

		while (ip < iEnd - 2) {
			i0 = in[ip++] & 0xff;
			i1 = in[ip++] & 0xff;
			i2 = in[ip++] & 0xff;
			o0 = i0 >>> 2;
			o1 = ((i0 & 3) << 4) | (i1 >>> 4);
			o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
			o3 = i2 & 0x3f;
			out[op++] = em[o0];
			out[op++] = em[o1];
			out[op++] = em[o2];
			out[op++] = em[o3];
		}

		// One leftover byte yields two chars and '=='; two leftover bytes yield three chars and
		// '='.
		if (ip == iEnd - 1) {
			i0 = in[ip++] & 0xff;
			o0 = i0 >>> 2;
			o1 = ((i0 & 3) << 4);
			out[op++] = em[o0];
			out[op++] = em[o1];
			out[op++] = '=';
			out[op++] = '=';
		} else if (ip == iEnd - 2) {
			i0 = in[ip++] & 0xff;
			i1 = in[ip++] & 0xff;
			o0 = i0 >>> 2;
			o1 = ((i0 & 3) << 4) | (i1 >>> 4);
			o2 = ((i1 & 0x0f) << 2);
			out[op++] = em[o0];
			out[op++] = em[o1];
			out[op++] = em[o2];
			out[op++] = '=';
		}

		return out;
	}

	public String getBase64StringofStr(String str) {
		// getBytes uses the platform default charset, so the output for non-ASCII text depends on
		// that platform.
		char[] _yuStr_char = encode(str.getBytes());
		StringBuffer mytStr = new StringBuffer();
		for (int i = 0; i < _yuStr_char.length; i++) {
			mytStr.append(_yuStr_char[i]);
		}
		return mytStr.toString();
	}

	/**
	 * Returns or creates initialized decode map.
	 */
	private byte[] getDecodeMap() {
		if (decodeMap == null) {
			// Sized to reach 'z'; upper-case letters map to 0 to 25, lower-case to 26 to 51,
			// digits to 52 to 61, '+' to 62 and '/' to 63.
			decodeMap = new byte[123];
			byte i = 0;
			for (int j = 65; j <= 90; ++j)
				decodeMap[j] = (i++);
			for (int j = 97; j <= 122; ++j)
				decodeMap[j] = (i++);
			for (int j = 48; j <= 57; ++j)
				decodeMap[j] = (i++);
			decodeMap[43] = (i++);
			decodeMap[47] = (i++);
		}
		return decodeMap;
	}

	/**
	 * Returns or creates initialized encode map.
	 */
	private char[] getEncodeMap() {
		if (encodeMap == null)
			encodeMap = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
					.toCharArray();
		return encodeMap;
	}

}
