/*
 * Represents one parsed JSON value as a tree node: objects keep named children in a hashtable,
 * arrays keep their children in a vector, and every other kind keeps its text in one string. The
 * package-private constructors and the two add methods build the tree. The getters or eval read it
 * back; eval follows a dot path down from this node. toString writes it out again.
 */
package lormetia.uc.mini;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * JSON文本解析
 **/
public class JSonItem {
    /**
     * 对象类型
     */
    public static int TYPE_OBJECT = 1;
    /**
     * 数组类型
     */
    public static int TYPE_ARRAY = 2;
    /**
     * 字符串类型
     */
    public static int TYPE_STRING = 3;
    /**
     * 数值类型
     */
    public static int TYPE_NUMBER = 4;
    /**
     * 布尔类型
     */
    public static int TYPE_BOOLEAN = 5;
    /**
     * NULL类型
     */
    public static int TYPE_NULL = 6;

    /**
     * Each node sets one store: mKeyValue for objects, mList for arrays, and mValue for the other
     * types; the unused ones stay null.
     */
    public Hashtable mKeyValue;
    public Vector mList;
    public String mValue;
    public int mType;

    /**
     * Creates an empty container when the type is array or object; for any other type, mValue
     * stays null.
     */
    JSonItem(int type) {
        mType = type;
        if (type == TYPE_ARRAY) {
            mList = new Vector();
        } else if (type == TYPE_OBJECT) {
            mKeyValue = new Hashtable();
        }
    }

    /**
     * Accepts only leaf types; asking for an array or an object here throws ERR_CREATE_PARAM,
     * because those kinds hold children rather than text.
     */
    JSonItem(int type, String value) throws JSonException {
        if (type == TYPE_ARRAY || type == TYPE_OBJECT) {
            throw new JSonException(JSonException.ERR_CREATE_PARAM);
        }
        mType = type;
        mValue = value;
    }

    /**
     * Needs an object node, because mKeyValue exists only for TYPE_OBJECT; putting a key that
     * already exists replaces its earlier child.
     */
    public void add(String key, JSonItem item) {
        mKeyValue.put(key, item);
    }

    /**
     * Needs an array node, because mList exists only for TYPE_ARRAY; children keep the order they
     * were added in, and that is the order eval's [n] indexes.
     */
    public void add(JSonItem item) {
        mList.addElement(item);
    }

    /**
     * 获取底层字符串
     *
     * @return 获取当前的字符串
     */
    public String get() {
        return mValue;
    }

    /**
     * 获取当前底层值表示的数字
     *
     * @return 当前底层的int数值
     */
    public int getNumber() {
        // Reads mValue as a decimal int, so a value such as 1.5, or one beyond the int range,
        // makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(mValue);
    }

    /**
     * 获取当前底层的布尔值
     *
     * @return 当前底层的boolean值
     */
    public boolean getBoolean() {
        // Only the exact text true gives true; any other text, such as TRUE, gives false.
        return mValue.equals("true");
    }

    /**
     * 获取指定下标的底层数据(数组类型)
     *
     * @param index JSon数组下标
     * @return JSon数组元素类
     */
    public JSonItem get(int index) {
        return (JSonItem) mList.elementAt(index);
    }

    /**
     * 获取底层的子数据（对象类型）
     *
     * @param key 子数据的key
     * @return JSon对象元素类
     */
    public JSonItem get(String key) {
        return (JSonItem) mKeyValue.get(key);
    }

    /**
     * 获取底层数据个数，统一方法，服务数组元素和对象元素数的方法不同而设,数组下标最大值判断时使用
     *
     * @return 此类的底层数据个数
     */
    public int getCount() {
        // A leaf value counts as one, while an empty object or an empty array gives 0.
        return mType == TYPE_OBJECT ?
                mKeyValue.size() :
                mType == TYPE_ARRAY ? mList.size() : 1;
    }

    /**
     * 分割字符串
     *
     * @param value     待分割的字符串
     * @param delimiter 分割符
     * @return 分割后的字符串数组
     */
    public static String[] split(String value, char delimiter) {
        // Every separator splits, so empty pieces are kept. For example, "a..b" gives
        // ["a", "", "b"], "a." gives ["a", ""], and "" gives an empty array.
        String[] array;
        int len = value.length();
        if (len == 0) {
            array = new String[0];
            return array;
        } else {
            int start = 0;
            Vector splitvalue = new Vector();
            int end = value.indexOf(delimiter);
            while (end != -1) {
                splitvalue.addElement(value.substring(start, end));
                start = end + 1;
                end = value.indexOf(delimiter, start);
            }
            splitvalue.addElement(value.substring(start, len));
            array = new String[splitvalue.size()];
            splitvalue.copyInto(array);
            return array;
        }
    }

    /**
     * 解析JSon树形表达式，并返回树底层指定的参数内容
     *
     * @param path 例如 'entry.communities.[0].from.displayName'
     * @return 到达表达指定的树底层JSonItem类
     * @throws JSonException 解析JSon树异常
     */
    public JSonItem eval(String path) throws JSonException {
        // Walks the path one segment at a time: a segment in brackets indexes an array, and any
        // other segment names a key of an object. For example, a.[1].b takes key a, then element 1
        // of that array, then key b. An empty path returns this node, but an empty segment, as in
        // a..b, makes charAt(0) throw.
        String[] var = split(path, '.');
        int val;
        JSonItem ret;
        ret = this;
        for (int i = 0; i < var.length; i++) {
            if (var[i].charAt(0) == '[') {
                if (var[i].charAt(var[i].length() - 1) != ']') {
                    throw new JSonException(JSonException.ERR_NO_PAIR);
                } else {
                    if (ret.mType == JSonItem.TYPE_ARRAY) {
                        val = Integer.parseInt(var[i].substring(1, var[i].length() - 1));
                        // Only indexes below getCount() pass, so with three elements [3] throws
                        // ERR_ARRAY_OUT_BOUND; a non-numeric index such as [x] makes parseInt
                        // throw NumberFormatException instead.
                        if (val < ret.getCount()) {
                            ret = ret.get(val);
                        } else {
                            throw new JSonException(JSonException.ERR_ARRAY_OUT_BOUND);
                        }
                    } else {
                        throw new JSonException(JSonException.ERR_NO_ARRAY);
                    }
                }
            } else {
                if (ret.mType == JSonItem.TYPE_OBJECT) {
                    ret = ret.get(var[i]);
                    // A missing key gives null from the hashtable, so the error carries the
                    // segment that failed.
                    if (ret == null) {
                        throw new JSonException(JSonException.ERR_NO_OBJECT_KEY, var[i]);
                    }
                } else {
                    throw new JSonException(JSonException.ERR_NO_OBJECT);
                }
            }
        }
        return ret;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        if (mType == JSonItem.TYPE_OBJECT) {
            sb.append("{");
            // Keys come out in the hashtable's own order, which need not match the order they were
            // added in.
            Enumeration ele = mKeyValue.keys();
            int i = 0;
            while (ele.hasMoreElements()) {
                // A comma goes before every entry except the first.
                if (i != 0) {
                    sb.append(',');
                }
                String key = (String) ele.nextElement();
                JSonItem ji = (JSonItem) mKeyValue.get(key);
                sb.append(new StringBuffer("\"" + key + "\":" + ji.toString()).toString());
                i++;
            }
            sb.append("}");
        } else if (mType == JSonItem.TYPE_ARRAY) {
            sb.append("[");
            for (int i = 0; i < mList.size(); i++) {
                if (i != 0) {
                    sb.append(',');
                }
                JSonItem ji = (JSonItem) mList.elementAt(i);
                sb.append(ji.toString());
            }
            sb.append("]");
        } else if (mType == JSonItem.TYPE_STRING) {
            // mValue is written between quotes exactly as stored.
            sb.append("\"");
            sb.append(mValue);
            sb.append("\"");
        } else if (mType == JSonItem.TYPE_NUMBER) {
            sb.append(mValue);
        } else if (mType == JSonItem.TYPE_BOOLEAN) {
            sb.append(mValue);
        } else if (mType == JSonItem.TYPE_NULL) {
            sb.append(mValue);
        }

        return sb.toString();

    }

}
