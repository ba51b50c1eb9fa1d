/*
 * Declares moment detail, comment list, praise and comment calls, each returning an rx Observable
 * of String.
 */
package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface ProductionDetailRepository2 {
    /**
     * momentId is an int here, but a long in sendPraise and sendCommentContent.
     */
    public Observable<String> getMomentsDetailData(int momentId, String token);

    public Observable<String> getMomentsCommentList( int type, int pageNo, long id, String token);

    public Observable<String> sendPraise(long momentId, int type, long userNo, String token);

    public Observable<String> sendCommentContent(long momentId, String token, long userNo, String content);


}
