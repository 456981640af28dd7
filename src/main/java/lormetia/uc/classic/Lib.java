/*
 * Static helpers for shift counts and for unpacking big-endian bytes.
 */
package lormetia.uc.classic;

public class Lib {

	/**
	 * 以2的n次方移位数
	 * @param tileWidth 输入参数
	 * @return 移位数，(2的n次方)
	 */
	public static short getShiftCount(int tileWidth) {
		// Counts right shifts until the value reaches 0, giving floor of log2: 32 and 33 give 5,
		// while 1 and anything not positive give 0.
		short count = 0;
		while(true) {
			tileWidth = tileWidth >> 1;
			if(tileWidth > 0) {
				count++; 
			}
			else { return count; }
		}
	}
	
	
	/**
	 * 将Byte数组转换为short数组
	 */
	public static short[] arrayByteToShort(byte[] arr) {
		// Pairs are big-endian, so {0x01,0x02} gives 258; an odd last byte is dropped.
		short[] result = new short[arr.length >> 1];
		for(int i = 0; i < arr.length-1; i+=2) {
			result[i >> 1] = (short)(((arr[i] & 0x0ff) << 8) | (arr[i+1] & 0x0ff));
		}//end for i
		return result;
	}
	
	
	/**
	 * 将Byte数组转换为int数组
	 */
	public static int[] arrayByteToInteger(byte[] arr) {
		// Groups of four bytes, most significant first; leftover bytes are dropped.
		int[] result = new int[arr.length >> 2];
		for(int i = 0; i < arr.length-3; i+=4) {
			result[i >> 2] = ((arr[i] & 0x0ff) << 24) | ((arr[i+1] & 0x0ff) << 16) | ((arr[i+2] & 0x0ff) << 8) | (arr[i+3] & 0x0ff);
		}//end for i
		return result;
	}
}
