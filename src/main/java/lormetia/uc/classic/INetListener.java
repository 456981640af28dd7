/*
 * Callback contract for network events: received bytes with their length, state changes and
 * errors, plus a query for the listener's current state.
 */
package lormetia.uc.classic;

/**
 * 网络事件监听器
 */
public interface INetListener {
    /**
     * State codes passed to netStateChange and returned by getNetState; the over-time code is 8,
     * not 5.
     */
    public static final int STATE_CLOSED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_IDLE = 2;
    public static final int STATE_SENDING = 3;
    public static final int STATE_RECEIVED = 4;
    public static final int STATE_OVER_TIME = 8;

    /**
     * 接收到请求
     */
    public void receiveResponse(byte[] data, int len);

    /**
     * 网络状态变化
     */
    public void netStateChange(int state);

    /**
     * 错误处理
     */
    public void handleError(int errId, boolean fromTimer);

    /**
     * 提供当前的网络状态
     */
    public int getNetState();
}
