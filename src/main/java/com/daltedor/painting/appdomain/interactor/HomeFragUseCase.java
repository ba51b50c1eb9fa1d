/*
 * Supplies the home screen data through three requests: the first page, more items, and H5 content
 * chosen by a numeric type. Each request is an Observable of String taken from HomeFragRepository
 * and passed, with the caller's subscriber, to the execute method inherited from UseCase. The only
 * state the class keeps is the repository.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.HomeFragRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class HomeFragUseCase extends UseCase {

	private HomeFragRepository mRepository;

	@Inject
	public HomeFragUseCase(HomeFragRepository repository,
			ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		mRepository = repository;
	}
	/**
	 * Home  页面  数据接口
	 * **/
	public void getHomeFragInfo(Subscriber subscriber, Integer paramsQ){
		// paramsQ is a boxed Integer and is forwarded unchanged, including null; the repository
		// decides how to handle it.
		Observable<String> observable=mRepository.getHomeFragData(paramsQ);
		execute(subscriber, observable);
	}

	/**
	 * Home 页面  加载跟多数据
	 * **/
	public void getHomeLoadMore(Subscriber subscriber, Integer paramsQ) {
		// Uses the same paramsQ type as getHomeFragInfo but calls a separate repository method.
		Observable<String> observable=mRepository.getHomeLoadMore(paramsQ);
		execute(subscriber, observable);
	}


	/**
	 * 获取首页H5数据
	 * **/
	public void getHomeH5(Subscriber subscriber, long H5Type) {
		Observable<String> observable=mRepository.getHomeH5(H5Type);
		execute(subscriber, observable);
	}


	@Override
	protected Observable buildUseCaseObservable() {
		return null;
	}
}
