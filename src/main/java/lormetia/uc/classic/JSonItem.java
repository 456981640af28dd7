/*
 * JSON value tree node: objects hold children in a Hashtable, arrays in a Vector, and scalars hold
 * their text in mValue. Trees are built with the constructors and add methods, read with get,
 * getNumber, getBoolean or a dotted path through eval, and written back to JSON text by toString,
 * which recurses through the children.
 */
package lormetia.uc.classic;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class JSonItem {
	// types
	public static int TYPE_OBJECT = 0x01;
	public static int TYPE_ARRAY = 0x02;
	public static int TYPE_STRING = 0x03;
	public static int TYPE_NUMBER = 0x04;
	public static int TYPE_BOOLEAN = 0x05;
	public static int TYPE_NULL = 0x06;

	// members
	public int mType;
	public Hashtable mKeyValue;
	public String mValue;
	public Vector mList;

	/**
	 * Only array and object nodes get a container; other types leave mList and mKeyValue null, so
	 * each add method works only on its matching type.
	 */
	JSonItem(int typeId) {
		mType = typeId;
		if (typeId == TYPE_ARRAY)
			mList = new Vector();
		else if (typeId == TYPE_OBJECT)
			mKeyValue = new Hashtable();
	}

	/**
	 * Scalar constructor; array and object types are rejected with ERR_CREATE_PARAM because this
	 * path creates no container.
	 */
	JSonItem(int typeId, String value) throws JSonException {
		if (typeId == TYPE_ARRAY || typeId == TYPE_OBJECT)
			throw new JSonException(JSonException.ERR_CREATE_PARAM);

		mType = typeId;
		mValue = value;
	}

	/*==========================================================================
	 * 主要功能
	 *==========================================================================*/
	public void add(String key, JSonItem item) {
		mKeyValue.put(key, item);
	}

	public void add(JSonItem item) {
		mList.addElement(item);
	}

	public String get() {
		return mValue;
	}

	/**
	 * Integer.parseInt throws NumberFormatException for text that is not an integer, such as 1.5.
	 */
	public int getNumber() {
		// 整型
		return Integer.parseInt(mValue);
	}

	public boolean getBoolean() {
		// Only the exact text true gives true; anything else, including TRUE, gives false.
		return (mValue.equals("true")) ? (true) : (false);
	}

	public JSonItem get(int idx) {
		return (JSonItem) mList.elementAt(idx);
	}

	public JSonItem get(String key) {
		return (JSonItem) mKeyValue.get(key);
	}

	/**
	 * Scalars always count as 1.
	 */
	public int getCount() {
		if (mType == TYPE_OBJECT)
			return mKeyValue.size();
		else if (mType == TYPE_ARRAY)
			return mList.size();
		else
			return 1;
	}

	// 按路径表达式取值，如 a.b.[0]
	public JSonItem eval(String expr) throws JSonException {
		// Walks the path one segment at a time: a bracketed segment indexes an array, any other
		// segment is an object key. For a.b.[0] it takes key a, then key b, then element 0.
		String[] vStrs = JSonItem.split(expr, '.');
		JSonItem jsonItem = this;
		for (int i = 0; i < vStrs.length; ++i) {
			// charAt(0) throws StringIndexOutOfBoundsException on an empty segment, such as the
			// one made by a doubled or trailing dot.
			if (vStrs[i].charAt(0) == '[') {
				if (vStrs[i].charAt(vStrs[i].length() - 1) != ']')
					throw new JSonException(JSonException.ERR_NO_PAIR);

				if (jsonItem.mType != JSonItem.TYPE_ARRAY)
					throw new JSonException(JSonException.ERR_NO_ARRAY);

				int val = Integer.parseInt(vStrs[i].substring(1,
						vStrs[i].length() - 1));
				// The index must be below the element count; in a 3-element array, [3] fails with
				// ERR_ARRAY_OUT_BOUND.
				if (val >= jsonItem.getCount())
					throw new JSonException(JSonException.ERR_ARRAY_OUT_BOUND);

				jsonItem = jsonItem.get(val);
			} else {
				if (jsonItem.mType != JSonItem.TYPE_OBJECT)
					throw new JSonException(JSonException.ERR_NO_OBJECT);

				jsonItem = (JSonItem) jsonItem.get(vStrs[i]);
				if (jsonItem == null)
					throw new JSonException(JSonException.ERR_NO_OBJECT_KEY,
							vStrs[i]);
			}
		}

		return jsonItem;
	}

	/*==========================================================================
	 * 辅助方法
	 *==========================================================================*/
	public static String[] split(String str, char c) {
		// Keeps empty pieces: a..b split on '.' gives a, an empty string and b. An empty input
		// gives a zero-length array, and input with no separator comes back as one piece.
		int len = str.length();
		String[] vStrs = null;
		int start, end;
		if (len != 0) {
			start = 0;
			Vector vStr = new Vector();
			end = str.indexOf(c);
			while (end != -1) {
				vStr.addElement(str.substring(start, end));
				start = end + 1;
				end = str.indexOf(c, start);
			}
			vStr.addElement(str.substring(start, len));

			vStrs = new String[vStr.size()];
			vStr.copyInto(vStrs);
		} else
			vStrs = new String[0];

		return vStrs;
	}

	public String toString() {
		StringBuffer jsonStr = new StringBuffer();

		if (mType == TYPE_OBJECT) {
			jsonStr.append("{");
			int i = 0;
			// Key order follows the Hashtable enumeration, not insertion order, so output order
			// can differ from the input.
			for (Enumeration ele = mKeyValue.keys(); ele.hasMoreElements(); ++i) {
				if (i != 0)
					jsonStr.append(',');
				String key = (String) ele.nextElement();
				JSonItem ji = (JSonItem) mKeyValue.get(key);
				jsonStr.append("\"" + key + "\":" + ji.toString());
			}
			jsonStr.append("}");

		} else if (mType == TYPE_ARRAY) {
			jsonStr.append("[");
			int i = 0;
			int upper = mList.size();
			for (; i < upper; ++i) {
				if (i != 0)
					jsonStr.append(',');

				JSonItem ji = (JSonItem) mList.elementAt(i);
				jsonStr.append(ji.toString());
			}
			jsonStr.append("]");

		} else if (mType == TYPE_STRING) {
			// String values are quoted as stored; quotes or backslashes inside mValue are not
			// escaped.
			jsonStr.append("\"");
			jsonStr.append(mValue);
			jsonStr.append("\"");
		} else if (mType == TYPE_NUMBER) {
			// Number, boolean and null nodes write their stored text unchanged.
			jsonStr.append(mValue);
		} else if (mType == TYPE_BOOLEAN) {
			jsonStr.append(mValue);
		} else if (mType == TYPE_NULL) {
			jsonStr.append(mValue);
		}

		return jsonStr.toString();
	}
}
