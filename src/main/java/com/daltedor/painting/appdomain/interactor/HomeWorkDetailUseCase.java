/*
 * Serves the assignment detail screen with three requests: the detail for an id, a page of works
 * for a question, and sending a praise. Each request obtains an Observable of String from
 * HomeWorkDetailRepository and passes it, with the subscriber, to the execute method inherited
 * from UseCase.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.HomeWorkDetailRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class HomeWorkDetailUseCase extends UseCase {

	private HomeWorkDetailRepository mRepository;

	@Inject
	public HomeWorkDetailUseCase(HomeWorkDetailRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		mRepository = repository;
	}


	/**
	 * 作业详情页面
	 * **/
	public void getHomeWorkDetailInfo(Subscriber subscriber, long id){
		Observable<String> observable=mRepository.getHomeWorkDetailData(id);
		execute(subscriber, observable);
	}

	/**
	 * 作业详情页面 作品列表
	 * **/
	public void getProductionListInfo(Subscriber subscriber,int pageNum,int pageSize,long questionId){
		// pageNum and pageSize are forwarded without a range check, in the same order as here,
		// followed by questionId.
		Observable<String> observable=mRepository.getProductionListData(pageNum,pageSize,questionId);
		execute(subscriber, observable);
	}

	/**
	 * 作品详情页点赞接口
	 * **/
	public void sendPraise(Subscriber subscriber,long targetId,int praiseType,long userId,String token){
		// All four values go to the repository unchanged and in the same order; praiseType is not
		// checked here.
		Observable<String> observable=mRepository.sendPraise(targetId,praiseType,userId,token);
		execute(subscriber, observable);
	}
	@Override
	protected Observable buildUseCaseObservable() {
		return null;
	}
}
