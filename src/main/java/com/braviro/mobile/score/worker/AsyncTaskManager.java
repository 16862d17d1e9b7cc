/*
 * Runs each submitted parameter through one shared Task on a fixed thread pool, with at most
 * maxConcurrent at once, and queues the rest in submission order. Worker threads only call process
 * and post the outcome as a Message. The Handler hands that message back to the manager on the
 * Looper thread that built it. There the parameter leaves running, listeners are notified and
 * pending work is started. The lists are unsynchronized, so submit and cancel share them with that
 * thread.
 */
package com.braviro.mobile.score.worker;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 异步任务管理器
 *
 * @param <T> 任务类型
 * @param <C> 任务输入参数类型
 * @param <E> 任务输出参数类型
 */
public class AsyncTaskManager<T extends Task<C, E>, C, E>
{

	private static final String TAG = "gggd";

	private static final int MSG_RESULT = 1;
	private static final int MSG_ERROR = 2;

	private static final int DEFAULT_CONCURRENCY = 2;

	/**
	 * 处理任务
	 */
	private final T task;

	/**
	 * 处理任务的线程池
	 */
	private final ExecutorService executor;

	/**
	 * 结果监听器
	 */
	private final List<TaskListener<C, E>> listeners;

	/**
	 * 处理消息
	 */
	private final TaskHandler<T, C, E> handler;

	/**
	 * 等待队列
	 */
	private final List<C> pending;

	/**
	 * 执行队列
	 */
	private final List<C> running;

	/**
	 * 允许的最大并发数量
	 */
	private final int maxConcurrent;

	/**
	 * 用 默认并发数量创建任务管理器
	 *
	 * @param task 执行任务
	 */
	public AsyncTaskManager(T task)
	{
		// Defaults to two worker threads at priority 4; the priority goes to Thread.setPriority,
		// which accepts only 1 to 10.
		this(task, DEFAULT_CONCURRENCY, 4);
	}

	/**
	 * 创建任务管理器
	 *
	 * @param task        任务
	 * @param concurrency 并发数量
	 * @param priority    优先级
	 */
	public AsyncTaskManager(T task, final int concurrency, final int priority)
	{
		this.task = task;
		this.maxConcurrent = concurrency;
		// newFixedThreadPool rejects a concurrency of zero or less with IllegalArgumentException.
		executor = Executors.newFixedThreadPool(concurrency, new ThreadFactory()
		{

			@Override
			public Thread newThread(Runnable r)
			{
				Thread thread = new Thread(r);
				thread.setPriority(priority);
				return thread;
			}
		});
		listeners = new ArrayList<>();
		// A Handler built without a Looper argument binds to the constructing thread's Looper, so
		// the manager must be created on a thread that has one.
		handler = new TaskHandler<T, C, E>(this);
		pending = new ArrayList<>();
		running = new ArrayList<>(concurrency);
	}

	/**
	 * 加入等待队列
	 */
	private void enqueuePending(C param)
	{
		pending.add(param);
	}

	/**
	 * 如果有等待，而且有足够的线程，则唤起下一个请求
	 */
	private void startPending()
	{
		// For example, with maxConcurrent 2, one running and three pending, one parameter moves to
		// running and two stay pending.
		while (pending.size() > 0 && running.size() < maxConcurrent)
		{
			startTask(pending.remove(0));
		}
	}

	/**
	 * 处理失败引起的异常
	 */
	private void handleFailure(C param, Exception ex)
	{
		running.remove(param);
		try
		{
			// Iterating a copy lets a listener add or remove listeners inside its callback. If one
			// listener throws, the rest are skipped for this event, but the queue still advances.
			for (TaskListener<C, E> l : new ArrayList<>(listeners))
				l.onFailure(param, ex);
		}
		catch (Exception e)
		{
			Log.w(TAG, e.getMessage(), e);
		}
		startPending();
	}

	/**
	 * 启动任务
	 */
	private void startTask(C param)
	{
		// Added before execute so that a duplicate submit arriving before the task finishes is
		// rejected.
		running.add(param);
		executor.execute(new TaskRunnable(param));
	}

	/**
	 * 处理返回的结果
	 */
	private void handleResult(C param, E result)
	{
		running.remove(param);
		try
		{
			for (TaskListener<C, E> l : new ArrayList<>(listeners))
				l.onResult(param, result);
		}
		catch (Exception e)
		{
			Log.w(TAG, e.getMessage(), e);
		}
		startPending();
	}

	/**
	 * 移除监听器
	 *
	 * @param listener 监听器
	 */
	public void removeListener(TaskListener<C, E> listener)
	{
		listeners.remove(listener);
	}

	/**
	 * 添加监听器
	 *
	 * @param listener 监听器
	 */
	public void addListener(TaskListener<C, E> listener)
	{
		if (!listeners.contains(listener))
		{
			listeners.add(listener);
		}
	}

	/**
	 * 停止管理器
	 */
	public void shutdown()
	{
		pending.clear();
		running.clear();
		listeners.clear();
		// Tasks already executing still finish and post messages; by then running and listeners
		// are empty, so nothing is notified. A later submit that reaches execute is rejected by
		// the pool with RejectedExecutionException.
		executor.shutdown();
	}

	/**
	 * 提交请求
	 *
	 * @return true请求提交成功，否则说明正在队列中
	 */
	public boolean submit(C param)
	{
		// 判定是否已经存在
		if (running.contains(param) || pending.contains(param))
		{
			return false;
		}

		// For example, with maxConcurrent 2 and two running, a third distinct parameter is queued
		// and true is still returned.
		if (running.size() < maxConcurrent)
		{
			startTask(param);
		}
		else
		{
			enqueuePending(param);
		}

		return true;
	}

	/**
	 * 取消请求
	 *
	 * @param param 请求
	 * @return true已从等待队列中移除，否则请求不在等待队列中
	 */
	public boolean cancel(C param)
	{
		// Only waiting parameters can be cancelled; a running one still delivers its result or
		// failure.
		return pending.remove(param);
	}

	private static class TaskHandler<T extends Task<T1, E1>, T1, E1> extends Handler
	{

		/**
		 * Held weakly so queued messages do not keep the manager alive; once it is collected,
		 * incoming messages are dropped.
		 */
		private WeakReference<AsyncTaskManager<T, T1, E1>> manager;

		public TaskHandler(AsyncTaskManager<T, T1, E1> manager)
		{
			this.manager = new WeakReference<>(manager);
		}

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg)
		{
			AsyncTaskManager<T, T1, E1> atm = manager.get();
			if (atm == null)
				return;

			switch (msg.what)
			{
				case MSG_RESULT:
					ResultMessage<T1, E1> rm = (ResultMessage<T1, E1>) msg.obj;
					atm.handleResult(rm.param, rm.result);
					break;

				case MSG_ERROR:
					ErrorMessage<T1> em = (ErrorMessage<T1>) msg.obj;
					atm.handleFailure(em.param, em.error);
					break;

			}
		}
	}

	/**
	 * 失败消息
	 *
	 * @param <T> 输入参数类型
	 */
	private static class ErrorMessage<T>
	{
		/** 处理任务的输入参数 */
		private T param;
		private Exception error;

		/**
		 * 私有化构造
		 *
		 * @param param 输入参数
		 * @param error 错误
		 */
		private ErrorMessage(T param, Exception error)
		{
			this.param = param;
			this.error = error;
		}
	}

	/**
	 * 结果消息
	 *
	 * @param <T> 输入参数类型
	 * @param <E> 处理结果类型
	 */
	private static class ResultMessage<T, E>
	{
		/** 处理任务的输入参数 */
		private T param;
		/** 处理结果 */
		private E result;

		/**
		 * 私有化构造
		 *
		 * @param param  输入参数
		 * @param result 处理结果
		 */
		private ResultMessage(T param, E result)
		{
			this.param = param;
			this.result = result;
		}
	}

	private class TaskRunnable implements Runnable
	{

		private C param;

		public TaskRunnable(C param)
		{
			this.param = param;
		}

		@Override
		public void run()
		{
			try
			{
				// Exceptions thrown by process become MSG_ERROR; an Error is not caught, so no
				// message is posted and the parameter stays in running.
				E result = task.process(param);
				Message msg = handler.obtainMessage(MSG_RESULT, new ResultMessage<>(param, result));
				msg.sendToTarget();
			}
			catch (Exception e)
			{
				Message msg = handler.obtainMessage(MSG_ERROR, new ErrorMessage<>(param, e));
				msg.sendToTarget();
			}
		}

	}

	public interface TaskListener<T, E>
	{

		/**
		 * 通知结果
		 */
		void onResult(T param, E result);

		/**
		 * 通知失败
		 */
		void onFailure(T param, Exception e);
	}
}
