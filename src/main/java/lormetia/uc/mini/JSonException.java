/*
 * Carries a numeric JSON read error code with optional extra text, and turns the code into a
 * message by looking it up in a table.
 */
package lormetia.uc.mini;

/**
 * JSon读取错误类
 */
@SuppressWarnings("serial")
public class JSonException extends Exception {
    /**
     * The messages are in code order, so message i belongs to code 1000 + i; the 13 entries cover
     * codes 1000 to 1012.
     */
    private static final String[] mErrMsg = new String[]
            {"到达字串结束", "读取字串错误", "读取数值错误", "读取布尔错误", "读取NULL错误",
                    "错误数据类型", "参数分割符错误", "没有对象结束标记", "不是对象", "不是数组", "不存在的对象key",
                    "数组下标越界", "构造参数错误"};
    private int mErrCode;
    private String mAdditionalMsg = null;
    public static int ERR_EXCEPTION_EOF = 1000;
    public static int ERR_READ_STRING = 1001;
    public static int ERR_READ_NUMBER = 1002;
    public static int ERR_READ_BOOLEAN = 1003;
    public static int ERR_READ_NULL = 1004;
    public static int ERR_UNKNOW_TYPE = 1005;
    public static int ERR_SPLIT_CHAR = 1006;
    public static int ERR_NO_PAIR = 1007;
    public static int ERR_NO_OBJECT = 1008;
    public static int ERR_NO_ARRAY = 1009;
    public static int ERR_NO_OBJECT_KEY = 1010;
    public static int ERR_ARRAY_OUT_BOUND = 1011;
    public static int ERR_CREATE_PARAM = 1012;

    JSonException(int code) {
        mErrCode = code;
    }

    JSonException(int code, String additional) {
        mAdditionalMsg = additional;
        mErrCode = code;
    }

    @Override
    public String toString() {
        // A code outside 1000 to 1012 falls outside the table; for code 1010 with extra text k,
        // the result is the key message followed by [k].
        return mAdditionalMsg == null ?
                mErrMsg[mErrCode - 1000]
                : mErrMsg[mErrCode - 1000] + "[" + mAdditionalMsg + "]";
    }
}
