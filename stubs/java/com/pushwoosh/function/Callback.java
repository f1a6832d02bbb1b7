// Stand-in for the push service SDK's callback type (com.pushwoosh.function.Callback); written from the app's callers.
package com.pushwoosh.function;

/**
 * Receives the outcome of an asynchronous push service call.
 */
public interface Callback<T, E extends Exception> {
    void process(Result<T, E> result);
}
