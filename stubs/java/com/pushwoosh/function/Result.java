// Stand-in for the push service SDK's result type (com.pushwoosh.function.Result); written from the app's callers.
package com.pushwoosh.function;

/**
 * Outcome of a push service call: either data (success) or an exception (failure).
 */
public class Result<T, E extends Exception> {

    private final T mData;
    private final E mException;

    private Result(T data, E exception) {
        mData = data;
        mException = exception;
    }

    public static <T, E extends Exception> Result<T, E> fromData(T data) {
        return new Result<>(data, null);
    }

    public static <T, E extends Exception> Result<T, E> fromException(E exception) {
        return new Result<>(null, exception);
    }

    public boolean isSuccess() {
        return mException == null;
    }

    public T getData() {
        return mData;
    }

    public E getException() {
        return mException;
    }
}
