package de.renvivex.mvplib.async;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs a piece of work off the main thread and hands its result or its exception to the callbacks
 * on the main thread. Created by MVPPresenter.doInBackground; a cancelled operation (its presenter
 * was destroyed) delivers nothing.
 *
 * @param <T> type of the result
 */
public class AsyncOperation<T> {
    private static final String TAG = AsyncOperation.class.getSimpleName();

    public interface IDoInBackground<T> {
        /**
         * Runs on a background thread; a thrown exception goes to the error callbacks.
         */
        T doInBackground() throws Exception;
    }

    public interface IOnSuccess<T> {
        void onSuccess(T pResult);
    }

    public interface IOnError {
        void onError(Exception pException);
    }

    /**
     * Lets the creator (the presenter) say whether results may still be delivered.
     */
    public interface ICancelSignal {
        boolean isCanceled();
    }

    private static final AtomicInteger sThreadCount = new AtomicInteger();
    /**
     * Cached pool: a new thread whenever all are busy and idle ones are reused, so operations
     * never wait in a queue.
     */
    private static final Executor sExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable pRunnable) {
            // The counter only numbers thread names; it never decreases.
            final Thread thread = new Thread(pRunnable, "AsyncOperation #" + sThreadCount.incrementAndGet());
            // Pending work must not keep the process alive.
            thread.setDaemon(true);
            return thread;
        }
    });

    private final int mId;
    private final IDoInBackground<T> mTask;
    private final ICancelSignal mCancelSignal;

    /**
     * Copy-on-write, so callbacks may be added from any thread, even during a delivery; a delivery
     * sees the list as it was when it began.
     */
    private final List<IOnSuccess<T>> mOnSuccess = new CopyOnWriteArrayList<>();
    private final List<IOnError> mOnError = new CopyOnWriteArrayList<>();

    /**
     * @param pId           id of the operation, used in log output
     * @param pTask         the work
     * @param pCancelSignal checked before the work starts and before each delivery; may be null
     */
    public AsyncOperation(final int pId, final IDoInBackground<T> pTask, final ICancelSignal pCancelSignal) {
        mId = pId;
        mTask = pTask;
        mCancelSignal = pCancelSignal;
    }

    public int getId() {
        return mId;
    }

    public AsyncOperation<T> addOnSuccess(final IOnSuccess<T> pOnSuccess) {
        mOnSuccess.add(pOnSuccess);
        return this;
    }

    public AsyncOperation<T> addOnError(final IOnError pOnError) {
        mOnError.add(pOnError);
        return this;
    }

    private boolean isCanceled() {
        // A null signal means the operation is never cancelled.
        return mCancelSignal != null && mCancelSignal.isCanceled();
    }

    /**
     * Starts the work. Callbacks added after this call still receive the result if they are added
     * before it is delivered.
     */
    public void execute() {
        // Created here rather than once, so it always targets the current main looper.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Every call submits the work again, so calling execute twice runs it twice and delivers
        // twice.
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Cancelled before start: the work is skipped and no callback runs.
                if (isCanceled()) {
                    return;
                }
                try {
                    // Only Exception is caught; an Error thrown here ends the pool task with no
                    // callback.
                    final T result = mTask.doInBackground();
                    // Callbacks added before this posted message runs still receive the result.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            deliverSuccess(result);
                        }
                    });
                }
                catch (final Exception pE) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            deliverError(pE);
                        }
                    });
                }
            }
        });
    }

    private void deliverSuccess(final T pResult) {
        // Checked again on the main thread, so a presenter destroyed while the work ran gets
        // nothing.
        if (isCanceled()) {
            return;
        }
        for (final IOnSuccess<T> onSuccess : mOnSuccess) {
            // A callback's exception is not caught; the callbacks after it do not run.
            onSuccess.onSuccess(pResult);
        }
    }

    private void deliverError(final Exception pE) {
        if (isCanceled()) {
            return;
        }
        if (mOnError.isEmpty()) {
            // Without an error callback the failure would vanish silently.
            Log.e(TAG, "Operation " + mId + " failed", pE);
        }
        for (final IOnError onError : mOnError) {
            onError.onError(pE);
        }
    }
}
