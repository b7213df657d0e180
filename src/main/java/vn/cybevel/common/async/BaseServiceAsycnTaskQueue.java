/*
 * Holds pending service tasks in a synchronized list, and one background thread started by the
 * constructor feeds them to the AsyncTask thread pool while fewer than 25 are counted as running.
 * Each dispatched task gets a flow that increments a shared atomic counter when it starts and
 * decrements it when it finishes, and the polling loop reads that counter to decide whether to
 * take more. Any exception in the loop discards the queued tasks and resets the counter to zero.
 */
package vn.cybevel.common.async;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseServiceAsycnTaskQueue {

  final AtomicInteger mCurrentTaskCount = new AtomicInteger();
  List<BaseServiceAsyncTask> mQueue = Collections.synchronizedList(new ArrayList<BaseServiceAsyncTask>());
  private static final String TAG = "BaseAsycnTaskQueue";

  private static final int MAX_TASK = 25;

  public BaseServiceAsycnTaskQueue() {
    new Thread(new Runnable() {

      @Override
      public void run() {
        do {
          try {
            // Backs off for 2 seconds when full and 100 ms when idle, so the loop does not spin.
            if (isMaxTask()) {
              Thread.sleep(2000);
            }
            if (mQueue.isEmpty()) {
              Thread.sleep(100);
            }
            for (int i = 0, size = mQueue.size(); i < size; i++) {
              if (isMaxTask()) {
                break;
              }

              BaseServiceAsyncTask baseServiceAsyncTask = mQueue.get(i);
              mQueue.remove(i);
              size--;
              execute(baseServiceAsyncTask);
            }
          } catch (Exception e) {
            mQueue = Collections.synchronizedList(new ArrayList<BaseServiceAsyncTask>());
            mCurrentTaskCount.set(0);
            e.printStackTrace();
          }
        } while (true);

      }
    }).start();
  }

  final void execute(BaseServiceAsyncTask task) {
    // This replaces any flow the task already had, so the queue's counting flow is the only one
    // that runs.
    task.setAsyncTaskFlow(new BaseAsyncTaskFlow() {

      @Override
      protected void onBefore() {
        mCurrentTaskCount.incrementAndGet();
      }

      @Override
      protected void onAfter() {
        mCurrentTaskCount.decrementAndGet();
      }
    }).executeOnThreadPool();
  }

  private int getCurrentTaskCount() {
    return mCurrentTaskCount.get();
  }

  /**
   * True once 25 tasks are counted; it is checked again before each dispatch inside the loop.
   */
  final boolean isMaxTask() {
    return getCurrentTaskCount() >= MAX_TASK;
  }

  private void log(String msg) {
    Log.d(TAG, msg);
  }

  public void add(BaseServiceAsyncTask task) {
    mQueue.add(task);
  }

}
