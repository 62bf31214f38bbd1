/*
 * Static helpers that subscribe to an ObservableSource and block the calling thread until it
 * finishes. One helper ignores values and rethrows any error. The others pull every signal through
 * a queue and replay it to an observer on the calling thread.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class BlockingSubscribers {
    public static <T> void blockingAwait(ObservableSource<? extends T> source) {
        BlockingErrorReceiver errorReceiver = new BlockingErrorReceiver();
        LambdaObserver lambdaObserver = new LambdaObserver(Functions.emptyConsumer(), errorReceiver, errorReceiver, Functions.emptyConsumer());
        source.subscribe(lambdaObserver);
        BlockingHelper.awaitForComplete(errorReceiver, lambdaObserver);
        // The error is read only after the wait, from the receiver that was given the observer's
        // error callback.
        Throwable error = errorReceiver.error;
        if (error != null) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
    }

    public static <T> void blockingSubscribeObserver(ObservableSource<? extends T> source, Observer<? super T> observer) {
        BlockingQueue queue = new LinkedBlockingQueue();
        BlockingObserver blockingObserver = new BlockingObserver(queue);
        // The observer gets the queueing observer as its disposable before the source starts, so
        // it can dispose it and end the loop below.
        observer.onSubscribe(blockingObserver);
        source.subscribe(blockingObserver);
        while (!blockingObserver.isDisposed()) {
            // A non-blocking poll comes first, and take blocks only when the queue is empty. An
            // interrupt disposes the subscription and reports the InterruptedException as an
            // error.
            Object value = queue.poll();
            if (value == null) {
                try {
                    value = queue.take();
                } catch (InterruptedException e) {
                    blockingObserver.dispose();
                    observer.onError(e);
                    return;
                }
            }
            if (blockingObserver.isDisposed() || source == BlockingObserver.TERMINATED || NotificationLite.acceptFull(value, observer)) {
                return;
            }
        }
    }

    public static <T> void blockingSubscribeCallbacks(ObservableSource<? extends T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        ObjectHelper.requireNonNull(onNext, "onNext is null");
        ObjectHelper.requireNonNull(onError, "onError is null");
        ObjectHelper.requireNonNull(onComplete, "onComplete is null");
        blockingSubscribeObserver(source, new LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer()));
    }
}
