package lormetia.uc.classic;

interface ICallbackListener {
	/**
	 * 当从服务器回调数据返回到客时触发
	 * @param jo JSonItem对象
	 */
	void OnReply(JSonItem jo);
}
