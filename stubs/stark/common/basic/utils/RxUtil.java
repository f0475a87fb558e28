// Stand-in for the Stk base library's RxUtil (an AAR, not served): background work on RxJava3, result on the main thread.
package stark.common.basic.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxUtil {

    private static final String TAG = "RxUtil";
    /** Runs work on the Android main looper (no rxandroid here). */
    private static final Scheduler MAIN = Schedulers.from(r -> new Handler(Looper.getMainLooper()).post(r));

    private RxUtil() {
    }

    public interface Callback<T> {
        /** Runs on an io thread; emit results with emitter.onNext. */
        void doBackground(ObservableEmitter<T> emitter);

        /** Runs on the main thread for each emitted result. */
        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        create(null, callback);
    }

    /** As create(callback), but results are dropped once owner is finishing or destroyed. */
    public static <T> void create(Activity owner, Callback<T> callback) {
        Observable.<T>create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN)
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T t) {
                        if (owner == null || !(owner.isFinishing() || owner.isDestroyed())) {
                            callback.accept(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in doBackground is logged; accept is not called.
                        Log.e(TAG, "background work failed", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
