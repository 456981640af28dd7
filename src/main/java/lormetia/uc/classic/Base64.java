package lormetia.uc.classic;

public class Base64 {

	private byte[] decodeMap;

	private char[] encodeMap;

	/**
	 * Creates a new Base64 object.
	 */
	public Base64() {
		super();
	}

	/**
	 * Decode the Base64-encoded data in input and return the data in a new
	 * byte array.
	 *
	 * @param input the data to decode
	 * @return the decoded data
	 */
	public byte[] decode(char[] input) {
		return decode(input, 0, input.length);
	}

	/**
	 * Decode the Base64-encoded data in input and return the data in a new
	 * byte array.
	 *
	 * @param input the data to decode
	 * @return the decoded data
	 */
	public byte[] decode(char[] input, int offset, int charsLength) {
		char[] data = input;
		int start = offset;
		int len = offset + charsLength;

		// Three bytes per four chars: 8 chars give 2 + 4 = 6 bytes before padding is subtracted.
		// charsLength must be a multiple of 4.
		int dataLen = (charsLength >>> 2) + (charsLength >>> 1);

		// number of bytes decoded from the padded last group
		int tail;
		// Reads the last two chars, so at least two are needed. tail is the byte count of the
		// padded group: "QQ==" gives dataLen 1, tail 1, no full group.
		if (data[len - 2] == '=') {
			tail = 1;
			dataLen -= 2;
		} else if (data[len - 1] == '=') {
			tail = 2;
			dataLen--;
		} else {
			tail = 0;
		}
		byte[] out = new byte[dataLen];

		byte[] map = getDecodeMap();
		int s = start;
		int d = 0;
		int end = dataLen - tail;
		// Only unpadded groups go through this loop; the padded group is handled below from its
		// first three chars.
		while (d < end) {
			// Chars above 'z' fall outside the 123-entry map and throw; other chars not in the
			// alphabet, including '=', decode as 0.
			int i = map[data[s++]] << 18;
			i |= map[data[s++]] << 12;
			i |= map[data[s++]] << 6;
			i |= map[data[s++]];

			out[d++] = (byte) (i >>> 16);
			out[d++] = (byte) (i >>> 8);
			out[d++] = (byte) i;
		}
		if (tail != 0) {
			int i = map[data[s++]] << 18;
			i |= map[data[s++]] << 12;
			i |= map[data[s++]] << 6;
			if (tail >= 1) {
				out[d++] = (byte) (i >>> 16);
				if (tail == 2) {
					out[d++] = (byte) (i >>> 8);
				}
			}
		}
		return out;
	}

	/**
	 * Drops spaces, line breaks and other chars with code 32 or below before decoding.
	 */
	public byte[] decode2(char[] input, int offset, int charsLength) {
		char[] newInPut = new char[charsLength];
		int i = 0;
		for (int j = offset; j < offset + charsLength; j++) {
			if (input[j] > 32) {
				newInPut[i] = input[j];
				i++;
			}
		}
		return decode(newInPut, 0, i);
	}

	/**
	 * Encode the bytes in data and return the resulting bytes in base64-encoded form.
	 *
	 * @param data the data to encode
	 * @return the base64-encoded data
	 */
	public char[] encode(byte[] data) {
		return encode(data, 0, data.length);
	}

	/**
	 * Encode the bytes in data and return the resulting bytes in base64-encoded form.
	 *
	 * @param data the data to encode
	 * @return the base64-encoded data
	 */
	public char[] encode(byte[] data, int start, int length) {
		int dataLength = length;
		// Each full 3-byte group becomes 4 chars; any remainder adds one padded group. 5 bytes
		// give 8 chars ending in one '='.
		int len = (dataLength / 3) << 2;
		char[] out;
		int rem = dataLength % 3; //余数
		if (rem == 0) {
			out = new char[len];
		} else {
			out = new char[len + 4];
		}

		char[] map = getEncodeMap();
		int s = start;
		int d = 0;
		for (int end = start + dataLength - rem; s < end;) {
			// Masking with 0xff stops negative bytes from sign-extending into the upper bits.
			int i = (data[s++] & 0xff) << 16 | (data[s++] & 0xff) << 8 | (data[s++] & 0xff);
			out[d++] = map[(i >>> 18) & 0x3f];
			out[d++] = map[(i >>> 12) & 0x3f];
			out[d++] = map[(i >>> 6) & 0x3f];
			out[d++] = map[i & 0x3f];
		}
		if (rem != 0) {
			if (rem == 1) {
				int i = (data[s] & 0xff) << 16;
				out[d++] = map[(i >>> 18) & 0x3f];
				out[d++] = map[(i >>> 12) & 0x3f];
				out[d++] = '=';
				out[d++] = '=';
			} else if (rem == 2) {
				int i = (data[s++] & 0xff) << 16 | (data[s] & 0xff) << 8;
				out[d++] = map[(i >>> 18) & 0x3f];
				out[d++] = map[(i >>> 12) & 0x3f];
				out[d++] = map[(i >>> 6) & 0x3f];
				out[d++] = '=';
			}
		}
		return out;
	}

	public String getBase64StringofStr(String strTo) {

		// getBytes() uses the platform default charset, so the result depends on it.
		char[] tempData = encode(strTo.getBytes());
		StringBuffer sb = new StringBuffer();
		for (int y = 0; y < tempData.length; y++) {
			sb.append(tempData[y]);
		}
		return sb.toString();
	}

	/**
	 * Returns the decode map.
	 *
	 * @return decode map
	 */
	private byte[] getDecodeMap() {
		// Built once on first use. Values 0-25 are A-Z, 26-51 a-z, 52-61 digits, 62 '+', 63 '/',
		// matching the order of the encode map.
		if (decodeMap == null) {
			decodeMap = new byte[123];
			byte b = 0;
			for (int i = 65; i <= 90; i++) {
				decodeMap[i] = b++;
			}
			for (int i = 97; i <= 122; i++) {
				decodeMap[i] = b++;
			}
			for (int i = 48; i <= 57; i++) {
				decodeMap[i] = b++;
			}
			decodeMap[43] = b++;
			decodeMap[47] = b++;
		}
		return decodeMap;
	}

	/**
	 * Returns the encode map.
	 *
	 * @return encode map
	 */
	private char[] getEncodeMap() {
		if (encodeMap == null) {
			encodeMap = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
					.toCharArray();
		}
		return encodeMap;
	}
}
