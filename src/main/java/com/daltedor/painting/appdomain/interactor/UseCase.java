/*
 * Base class that runs Rx Observables across two threads. execute subscribes on a Scheduler built
 * from the ThreadExecutor and observes on the PostExecutionThread's scheduler. It records each
 * Subscription so that unsubscribe() can cancel it.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

//UseCase 将rx与业务逻辑进行关联
public abstract class UseCase{
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private List<Subscription> subscriptions;
    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }
    public void execute(Subscriber UseCaseSubscriber) {
        final Observable observable = this.buildUseCaseObservable();
        // subscribeOn decides where the Observable's work runs, and observeOn decides where the
        // subscriber's callbacks run.
        final Subscription subscribe = observable.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(UseCaseSubscriber);
        addSubscription(subscribe);
    }

    public void execute(Subscriber UseCaseSubscriber,Observable observable) {
        final Subscription subscribe = observable.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(UseCaseSubscriber);
        addSubscription(subscribe);
    }

    private void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new ArrayList<>();
        }
        // Example: with 31 entries, size() > 30 is true, so the list is emptied and the new
        // subscription becomes its only entry. Cleared entries are not unsubscribed and are no
        // longer reached by unsubscribe().
        if (subscriptions.size() > 30) {
            subscriptions.clear();
        }
        subscriptions.add(subscription);
    }

    /**
     * Cancels each recorded subscription that is still active. The list is kept, so a repeat call
     * skips the ones already cancelled. Does nothing before the first execute.
     */
    public void unsubscribe() {
        if (subscriptions != null) {
            for (Subscription subscription : subscriptions) {
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
        }
    }
    protected abstract Observable buildUseCaseObservable();
}
