/*
 * Wraps an existing service task in a fresh anonymous task that forwards inBackground and every
 * hook to it. An AsyncTask instance can run only once, so each getServiceAsyncTask call yields a
 * new runnable task for the same work.
 */
package vn.cybevel.common.async;

import java.io.IOException;

public class BaseServiceAsyncTaskMachine {

	BaseServiceAsyncTask mServiceAsyncTask;

	public BaseServiceAsyncTaskMachine(
			BaseServiceAsyncTask baseServiceAsyncTask) {
		mServiceAsyncTask = baseServiceAsyncTask;
	}

	public BaseServiceAsyncTask getServiceAsyncTask() {
		BaseServiceAsyncTask task = new BaseServiceAsyncTask() {

			@Override
			protected void inBackground(Object... objects) throws IOException {
				mServiceAsyncTask.inBackground(objects);
			}

			@Override
			protected void onError(Exception o) {
				super.onError(o);
				mServiceAsyncTask.onError(o);
			}

			@Override
			protected void onPost() {
				super.onPost();
				mServiceAsyncTask.onPost();
			}

			@Override
			protected void onPre() {
				super.onPre();
				mServiceAsyncTask.onPre();
			}

			@Override
			protected void onSuccess() {
				super.onSuccess();
				mServiceAsyncTask.onSuccess();
			}
		};
		// Only the flow is carried over; the wrapped task's result hook is not copied.
		task.setAsyncTaskFlow(mServiceAsyncTask.getBaseAsyncTaskFlow());
		return task;
	}
}
