package com.braviro.mobile.score.worker;

/**
 * 一个接口，用来处理异步任务的
 */
public interface Task<T, E>
{
	/**
	 * 处理一个请求
	 *
	 * @param param 参数
	 * @return 返回一个处理结果
	 */
	E process(T param);
}
