/*
 * Loads the homework screen data. It gets an Observable of String from HomeWorkFragRepository for
 * a token and borderId, and passes it with the subscriber to the execute method inherited from
 * UseCase.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.HomeWorkFragRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class HomeWorkFragUseCase extends UseCase {

	private HomeWorkFragRepository mRepository;

	@Inject
	public HomeWorkFragUseCase(HomeWorkFragRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		mRepository = repository;
	}
	/**
	 * borderId is a boxed Integer, so a null reaches the repository unchanged.
	 */
	public void getHomeFragInfo(Subscriber subscriber,String token,Integer borderId){
		Observable<String> observable=mRepository.getHomeWorkFragData(token,borderId);
		execute(subscriber, observable);
	}
	@Override
	protected Observable buildUseCaseObservable() {
		return null;
	}
}
