package lormetia.uc.mini;

/**
 * 网络监听接口
 * 
 */
public interface INetListener {
	/**
	 * 关闭
	 */
	int STATE_CLOSED = 0;
	/**
	 * 连接中
	 */
	int STATE_CONNECTING = 1;
	/**
	 * 空闲，可以发送，且没有监听到接收数据
	 */
	int STATE_IDLE = 2;
	/**
	 * 请求发送数据中
	 */
	int STATE_SENDING = 3;
	/**
	 * 接收到数据，或接收数据中（请求已发送，服务器在返回结果）
	 */
	int STATE_RECEIVED = 4;
	/**
	 * 超时
	 */
	int STATE_OVER_TIME = 8;
	/**
	 * 获取服务器返回数据 
	 * @param data 返回的原始字节流
	 * @param size 返回的字节长度
	 */
	void receiveResponse(byte[] data, int size);
	
	/**
	 * 断线或网络错误
	 * @param err 错误代码或服务器返回的代码
	 * @param isTimeout 网络等待过长
	 */
	void handleError(int err, boolean isTimeout);

	/**
	 * 通知页面，状态改变，供连接提示调用
	 */
	void netStateChange(int state);

	/**
	 * 获取当前网络状态
	 */
	int getNetState();

}
