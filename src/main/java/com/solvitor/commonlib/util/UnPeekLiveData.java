/*
 * Wraps every observer so it only sees values set after it subscribed. Each accepted setValue
 * bumps version. A wrapper remembers the version current when it was made and forwards a change
 * only once version has grown past that. The map from original observer to wrapper lets
 * removeObserver and a repeated observe find the same wrapper. Null values are dropped before
 * version moves unless the Builder set allowNullValue.
 */
package com.solvitor.commonlib.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * LiveData that does not replay: an observer only gets values set after it started observing,
 * so an event is not delivered again when a screen re-subscribes (rotation, fragment view reuse).
 * Null values are dropped unless the builder allowed them.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    /**
     * Count of accepted setValue calls. postValue reaches it too, because LiveData hands posted
     * values to setValue on the main thread.
     */
    private int version = 0;

    private boolean allowNullValue = false;

    private final Map<Observer<? super T>, Observer<? super T>> wrappers = new HashMap<>();

    public UnPeekLiveData() {
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<? super T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            // Nothing is keyed by this observer. LiveData itself passes the wrapper when a
            // lifecycle owner is destroyed, so the entry is found and dropped by its value.
            wrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    private Observer<? super T> wrap(Observer<? super T> observer) {
        Observer<? super T> existing = wrappers.get(observer);
        if (existing != null) {
            return existing;
        }
        // Example: version is 3 at observe time, so the sticky value that LiveData replays on
        // start (still version 3) fails 3 > 3 and is skipped. The next setValue makes it 4, and
        // that value is delivered.
        final int startVersion = version;
        Observer<T> wrapper = new Observer<T>() {
            private int lastSeen = startVersion;

            @Override
            public void onChanged(T t) {
                if (version > lastSeen) {
                    lastSeen = version;
                    observer.onChanged(t);
                }
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }

    @Override
    public void setValue(T value) {
        if (value == null && !allowNullValue) {
            return;
        }
        version++;
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        if (value == null && !allowNullValue) {
            return;
        }
        super.postValue(value);
    }

    public static class Builder<T> {

        private boolean allowNullValue = false;

        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            this.allowNullValue = allowNullValue;
            return this;
        }

        public UnPeekLiveData<T> create() {
            UnPeekLiveData<T> liveData = new UnPeekLiveData<>();
            liveData.allowNullValue = allowNullValue;
            return liveData;
        }
    }
}
