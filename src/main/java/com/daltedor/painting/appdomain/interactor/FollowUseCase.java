/*
 * Wraps the FollowRepository calls that follow and unfollow a target user. Each method gets an
 * Observable of String from the repository for the target id and token, then hands it, with the
 * caller's subscriber, to the execute method inherited from UseCase.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.FollowRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class FollowUseCase extends UseCase {

	private FollowRepository mRepository;

	@Inject
	public FollowUseCase(FollowRepository repository,
			ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		// The two executors go only to the UseCase constructor; this class keeps nothing but the
		// repository.
		super(threadExecutor, postExecutionThread);
		mRepository = repository;
	}
	@Override
	protected Observable buildUseCaseObservable() {
		return null;
	}
	public void doFollowFrindData(Subscriber subscriber, long target_userid,String token){
		Observable<String> observable=mRepository.doFollowFrinds(target_userid,token);
		// The subscriber is a raw type, so nothing checks that it expects String results.
		execute(subscriber, observable);
	}
	/**取消关注**/
	public void cancelFollowFrinds(Subscriber subscriber, long target_userid,String token){
		Observable<String> observable=mRepository.cancelFollowFrinds(target_userid,token);
		execute(subscriber, observable);
	}



}
