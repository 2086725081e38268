/*
 * Stand-in for androidx.room:room-rxjava3, which no registry here serves. Room's compiler only
 * checks that this class exists; the code it generates for a DAO method returning Single calls
 * createSingle. Own code, written from those callers.
 */
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public final class RxRoom {
    private RxRoom() {
    }

    /** A Single that runs the query when subscribed and emits its result, or its error. */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
