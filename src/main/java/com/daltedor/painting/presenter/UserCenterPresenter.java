/*
 * Acts as the presenter for the user-center and course screens, sitting between their view
 * interfaces and UserCenterFragUseCase. Each public request method builds a fresh subscriber,
 * usually looks up the signed-in user, and hands the user's token and its arguments to the use
 * case; the matching inner subscriber parses the JSON reply string and pushes beans or flags to
 * whichever view interface it targets. Views are attached through setters, and many subscribers
 * call their view without a null check, so the matching setter must run before the request is
 * made. Image and audio uploads bypass the use case and go straight to the object-storage client,
 * then hand each attached view a URL built from the object key. The paging fields borderId,
 * isLoadMore and isRequest are shared between requestMyProductList, stopLoadData and the two list
 * subscribers.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.common.Constants;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.FileUtlis;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.appdomain.interactor.UserCenterFragUseCase;
import com.daltedor.painting.bean.ContentListBean;
import com.daltedor.painting.bean.CourseGuideBean;
import com.daltedor.painting.bean.DialogInvaBean;
import com.daltedor.painting.bean.GetOrderInforDataBean;
import com.daltedor.painting.bean.JoinListBean;
import com.daltedor.painting.bean.LivePriceBean;
import com.daltedor.painting.bean.LiveRoomDetailContent;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.bean.SaleBookCatalogBean;
import com.daltedor.painting.bean.SaleBookDetailBean;
import com.daltedor.painting.bean.SaleBookVideoDetailBean;
import com.daltedor.painting.bean.TurtorialDataBean;
import com.daltedor.painting.bean.UserHomePageBean;
import com.daltedor.painting.bean.UserProductionBean;
import com.daltedor.painting.bean.WechatPayInfoBean;
import com.daltedor.painting.mapper.UserCenterFragDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.view.DialogInvationView;
import com.daltedor.painting.view.GetOrderInforView;
import com.daltedor.painting.view.GetSaleBookCatalogView;
import com.daltedor.painting.view.GetSaleBookVideoDetailView;
import com.daltedor.painting.view.HomeNewsView;
import com.daltedor.painting.view.LiveCourseFinishView;
import com.daltedor.painting.view.LiveRoomDetailContentView;
import com.daltedor.painting.view.PublishAddCourseView;
import com.daltedor.painting.view.PublishSingleView;
import com.daltedor.painting.view.SaleBookDetailView;
import com.daltedor.painting.view.UserCenterFragView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.adapter.rxjava.HttpException;

public class UserCenterPresenter implements Presenter {
    /**
     * Performs the network requests issued by the public request methods; each subscriber passed
     * to it receives the raw response body as a String.
     */
    private UserCenterFragUseCase mUseCase;
    private UserCenterFragDataMapper mDataMapper;
    /**
     * Main user-center view. UserHomePageSubscriber, UserUpdateInfoSubscriber,
     * MyProductSubscriber, PraiseSubscriber and stopLoadData call it without checking for null, so
     * it must be set through setView before any of their requests start.
     */
    private UserCenterFragView mUserCenterView;
    /**
     * Every view field below starts null and is filled only by its setter. Only some subscribers
     * and upload callbacks check for null, so a maintainer adding a new call path should check
     * which view the chosen subscriber uses.
     */
    private HomeNewsView homeNewsView;
    private LiveCourseFinishView liveCourseFinishView;
    private GetSaleBookVideoDetailView getSaleBookVideogView;
    private PublishAddCourseView publishAddCourseView;
    private GetSaleBookCatalogView getSaleBookCatalogView;
    private GetOrderInforView getOrderInforView;
    private PublishSingleView publishSingleView;
    private SaleBookDetailView saleBookDetailView;

    /**
     * Paging cursor taken from the "borderId" field of list replies. It stays null until the first
     * successful reply. UserProductionPageSubscriber overwrites it on every 200 reply, while
     * MyProductSubscriber does so only when isLoadMore is true.
     */
    Integer borderId = null;
    int pageNum = 0;
    /**
     * Re-entry guard for requestMyProductList. It is set to true there and cleared only through
     * stopLoadData, which MyProductSubscriber calls from onNext, onCompleted and onError; while it
     * stays true, later calls return at once.
     */
    public boolean isRequest = false;
    int mPageSize = 10;
    /**
     * Set by requestMyProductList and read later by UserProductionPageSubscriber and
     * MyProductSubscriber to tell their view whether to append a page or replace the list. It is
     * an instance field, so a new request changes how a reply still in flight is rendered.
     */
    public boolean isLoadMore;
    private DialogInvationView dialogInvationView;
    private LiveRoomDetailContentView liveRoomDetailContentView;


    /**
     * Stores only the two collaborators. No view is attached at this point, so the setters below
     * must run before the requests whose subscribers need those views.
     */
    public UserCenterPresenter(UserCenterFragUseCase useCase,
            UserCenterFragDataMapper mapper) {
        this.mUseCase = useCase;
        this.mDataMapper = mapper;
    }

    /**
     * Attaches the view used by the profile, head-icon, product-list and praise replies and by
     * stopLoadData.
     */
    public void setView(UserCenterFragView view) {
        this.mUserCenterView = view;
    }

    /**
     * Attached only when the production list is shown; UserProductionPageSubscriber checks it for
     * null before rendering.
     */
    public void setHomeNewsView(HomeNewsView homeNewsView) {
        this.homeNewsView = homeNewsView;
    }

    /**
     * Used by the delete, finish and update-type subscribers for live courses, all without a null
     * check.
     */
    public void setLiveCourseFinishView(LiveCourseFinishView liveCourseFinishView) {
        this.liveCourseFinishView = liveCourseFinishView;
    }

    /**
     * Used by the video-detail, electronic-book, share and delete-production replies; only
     * GetCodeJoinSubscriber null-checks it.
     */
    public void setGetSaleBookVideogView(GetSaleBookVideoDetailView getSaleBookVideogView) {
        this.getSaleBookVideogView = getSaleBookVideogView;
    }

    /**
     * Receives upload URLs from upLoad, upLoadPubImage and the two voice uploads, plus publish and
     * share replies.
     */
    public void setPublishAddCourseView(PublishAddCourseView publishAddCourseView) {
        this.publishAddCourseView = publishAddCourseView;
    }

    /**
     * Only SaleBookCatalogSubscriber writes to this view.
     */
    public void setSaleBookCatalogView(GetSaleBookCatalogView getSaleBookCatalogView) {
        this.getSaleBookCatalogView = getSaleBookCatalogView;
    }

    /**
     * Only LiveCourseRead writes to this view, so both getLiveCourseRead and getOrderAddress need
     * it.
     */
    public void setOrderInforDetailView(GetOrderInforView getOrderInforView) {
        this.getOrderInforView = getOrderInforView;
    }

    /**
     * Receives the image URL from upLoad and the success signal from UpSuccessSubscriber.
     */
    public void setUpSingleView(PublishSingleView publishSingleView) {
        this.publishSingleView = publishSingleView;
    }

    /**
     * Target of the sale-book detail, delete, share, code-join and both payment-status replies.
     */
    public void setSaleBookDetailView(SaleBookDetailView saleBookDetailView) {
        this.saleBookDetailView = saleBookDetailView;
    }

    /**
     * Receives head-icon and voice URLs, upload-failure fallbacks, price lists, tip payment data
     * and the invitation dialog data.
     */
    public void setDialogInvaView(DialogInvationView dialogInvaView) {
        this.dialogInvationView = dialogInvaView;
    }
    /**
     * Only LiveCourseContentSubscriber writes to this view.
     */
    public void setLiveRoomDetailContentView(LiveRoomDetailContentView liveRoomDetailContentView) {
        this.liveRoomDetailContentView = liveRoomDetailContentView;
    }

    /**
     * Returns at once. The uploaded URL reaches the views later through the upload callback, not
     * through a return value.
     */
    public void upLoadHeadIcon(String path) {
        upLoad(path);
    }


    /**
     * When no user is cached, nothing is sent and no view callback follows, so the refresh bar is
     * never started or stopped for that call.
     */
    public void getUserInfomation(long targetUserId) {
        UserHomePageSubscriber subscriber = new UserHomePageSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getUserhomepage(subscriber, user.token, targetUserId);
        }
    }

    /**
     * A signed-in user is required, but no token is sent; the status string is forwarded unchanged
     * and WeachetPaySubscriber reports the boolean result to saleBookDetailView.
     */
    public void getPayStatues(String staues) {
        WeachetPaySubscriber subscriber = new WeachetPaySubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getPayStatues(subscriber, staues);
        }
    }

    /**
     * The reply is turned into a ShareModel and delivered to getSaleBookVideogView through
     * onShareEntitySuccess.
     */
    public void getShareData(long targetUserId, String courseType) {
        GetShareDataSubscriber subscriber = new GetShareDataSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getShareData(subscriber, user.token, targetUserId, courseType);
        }
    }

    /**
     * Any non-empty reply counts as a successful delete and triggers deleteSuccess on
     * getSaleBookVideogView; the status code is not checked.
     */
    public void deleteProduction(long Id) {
        DeleteProduction subscriber = new DeleteProduction();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.deleteProduction(subscriber, user.token, Id);
        }
    }

    /**
     * On a 200 reply the share payload is parsed and sent to saleBookDetailView.getShareData, so
     * that view must be attached first.
     */
    public void bookShare(long Id) {
        bookShare subscriber = new bookShare();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.bookShare(subscriber, user.token, Id);
        }
    }

    /**
     * As with getPayStatues, the user only gates the call; the status string is sent without a
     * token.
     */
    public void getAliPayStatues(String status) {
        AliPayStatusSubscriber subscriber = new AliPayStatusSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getAliPayStatues(subscriber, status);
        }
    }

    /**
     * On a 200 reply both the sale-book detail view and the video view are notified, whichever of
     * the two are attached.
     */
    public void getCodeJoinData(long compositionId, String courseType) {
        GetCodeJoinSubscriber subscriber = new GetCodeJoinSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getCodeJoinData(subscriber, user.token, compositionId, courseType);
        }
    }

    /**
     * Same reply handling as getShareData but with its own subscriber class; the result also goes
     * to getSaleBookVideogView.
     */
    public void bookVideoShare(long Id) {
        bookVideoShare subscriber = new bookVideoShare();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.bookVideoShare(subscriber, user.token, Id);
        }
    }

    /**
     * Only the base subscriber behaviour runs for this reply; no view is told the outcome.
     */
    public void praiseProduction(long workId) {
        CommentSubscriber subscriber = new CommentSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.praiseProduction(subscriber, user.token, workId);
        }
    }

    /**
     * The reply's "data" array becomes a list of catalog beans for getSaleBookCatalogView.
     */
    public void getSaleBookCatalog(long Id) {
        SaleBookCatalogSubscriber subscriber = new SaleBookCatalogSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getSaleBookCatalog(subscriber, user.token, Id);
        }
    }

    /**
     * Any non-empty reply is treated as a successful delete and reported through
     * saleBookDetailView.deleteSuccess.
     */
    public void deleteBookPaintComment(long courseHistoryId) {
        SaleBookDeleteSubscriber subscriber = new SaleBookDeleteSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.deleteBookPaintComment(subscriber, user.token, courseHistoryId);
        }
    }

    /**
     * picUrls is passed through as given; any non-empty reply triggers publishSingleView.Success,
     * so that view must be set.
     */
    public void getSaleBookSubmitComment(String content, List<String> picUrls, long courseHistoryId) {
        UpSuccessSubscriber subscriber = new UpSuccessSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getSaleBookSubmitComment(subscriber, user.token, content, picUrls, courseHistoryId);
        }
    }

    /**
     * Uses the same use-case call as getSaleElectricBookVideoDetail but binds the reply to a
     * SaleBookVideoDetailBean and drives a progress indicator.
     */
    public void getSaleBookVideoDetail(long courseId, int courseType) {
        SaleBookVideoDetailSubscriber subscriber = new SaleBookVideoDetailSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getSaleBookVideoDetail(subscriber, user.token, courseId, courseType);
        }
    }

    /**
     * Here the first argument, named courseType, fills the use case's course-id slot. The reply's
     * "content" string is parsed as a guide list instead of a detail bean.
     */
    public void getSaleElectricBookVideoDetail(long courseType, int courseKind) {
        SaleElectricBookVideoDetailSubscriber subscriber = new SaleElectricBookVideoDetailSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getSaleBookVideoDetail(subscriber, user.token, courseType, courseKind);
        }
    }

    /**
     * type selects how the reply is read. With type 1 it is unpacked field by field into a
     * WechatPayInfoBean. Any other value, for example 2, passes the raw "data" string and the
     * status code to getAliPayInfo. The same type value is also sent to the server.
     */
    public void getPayInforDetail(long courseType, int type) {
        if (type == 1) {
            GetPayCourseSubscriber subscriber = new GetPayCourseSubscriber();
            YiXiuUser user = AppApplication.getInstance().getUserInfo();
            if (user != null) {
                mUseCase.getPayInforDetail(subscriber, user.token, courseType, type);
            }
        } else {
            GetPayZhifuCourseSubscriber subscriber = new GetPayZhifuCourseSubscriber();
            YiXiuUser user = AppApplication.getInstance().getUserInfo();
            if (user != null) {
                mUseCase.getPayInforDetail(subscriber, user.token, courseType, type);
            }
        }
    }

    /**
     * Only the base subscriber behaviour runs for this reply.
     */
    public void dynamicPraise(long praise) {
        UserPrisePageSubscriber subscriber = new UserPrisePageSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.dynamicPraise(subscriber, user.token, praise);
        }
    }

    /**
     * The reply feeds UserProductionPageSubscriber, which uses the shared isLoadMore flag and
     * updates borderId, so the flag should be set before this call.
     */
    public void getProductionList(long useId) {
        UserProductionPageSubscriber subscriber = new UserProductionPageSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getProductionList(subscriber, user.token, useId);
        }
    }

    /**
     * ids is sent as one string. On success the view receives the created id, message and tutorial
     * list, and the publish progress is hidden on completion or error.
     */
    public void movieUpload(final String ids) {
        PublishUploadSubscriber subscriber = new PublishUploadSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.movieUpload(subscriber, user.token, ids);
        }
    }

    /**
     * The borderId and isLoadMore parameters shadow the fields of the same name, so this call
     * neither reads nor changes the shared paging state. The use case takes compositionId before
     * the token.
     */
    public void  getSaleBookDetail(long compositionId, int borderId, boolean isLoadMore) {
        SaleBookSubscriber subscriber = new SaleBookSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getSaleBookDetail(subscriber, compositionId, user.token, borderId, isLoadMore);
        }
    }

    /**
     * Any non-empty reply makes liveCourseFinishView refresh its content.
     */
    public void getiveCourseUpload(String title, long compositionId, int folderId, int imageSatus) {
        UpLoadTypeSubscriber subscriber = new UpLoadTypeSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getiveCourseUpload(subscriber, user.token, title, compositionId, folderId, imageSatus);
        }
    }

    /**
     * The reply is unpacked into a LiveRoomDetailContent without checking the status code.
     */
    public void getLiveCourseContent(long liveId) {
        LiveCourseContentSubscriber subscriber = new LiveCourseContentSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getLiveCourseContent(subscriber, user.token, liveId);
        }
    }
    /**
     * Any non-empty reply is reported as a successful delete on liveCourseFinishView.
     */
    public void deleteLiveCourse(long liveId) {
        LiveCourseDelete subscriber = new LiveCourseDelete();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.deleteLiveCourse(subscriber, user.token, liveId);
        }
    }

    /**
     * A 200 reply is parsed into a ShareModel and handed to publishAddCourseView.getShareData.
     */
    public void shareCoursePublish(long id) {
        ShareCourseSucc subscriber = new ShareCourseSucc();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.shareCoursePublish(subscriber, user.token, id);
        }
    }

    /**
     * The list position is stored on the subscriber so the reply can say which row changed. The
     * user is read from SharePreferenceManager rather than from the application's cached user.
     */
    public void sendPraise(long rid, int position) {
        PraiseSubscriber subscriber = new PraiseSubscriber();
        // Without this the subscriber keeps its default of -1 and the view receives an invalid row
        // index.
        subscriber.position = position;
        YiXiuUser user = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        if (user != null) {
            mUseCase.sendPraise(subscriber, rid, user.token);
        }

    }


    /**
     * Resends every other profile field from the cached user so that only the avatar changes on
     * the server. headUrl is kept on the subscriber because the reply does not carry it and onNext
     * writes it back to the cached user.
     */
    public void updateUserHeadIcon(String imaUrl) {
        final UserUpdateInfoSubscriber subscriber = new UserUpdateInfoSubscriber();
        subscriber.headUrl = imaUrl;
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.updateUserInfo(subscriber, user.token, user.birthday, imaUrl, user.sex, user.nickName,
                    user.introduce, user.province, user.city);
        }
    }

    /**
     * Same as updateUserHeadIcon except that an empty string is sent in the nickname slot instead
     * of the cached nickname.
     */
    public void updateUserHeadIconed(String imaUrl) {
        final UserUpdateInfoSubscriber subscriber = new UserUpdateInfoSubscriber();
        subscriber.headUrl = imaUrl;
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.updateUserInfo(subscriber, user.token, user.birthday, imaUrl, user.sex, "",
                    user.introduce, user.province, user.city);
        }
    }

    /**
     * The reply is unpacked into a WechatPayInfoBean and handed to dialogInvationView, which must
     * be attached.
     */
    public void getTipPayed(long price, double nums) {
        TipPaySubscriber subscriber = new TipPaySubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getTipPayed(subscriber, user.token, price, nums);
        }
    }


    /**
     * The reply's "data" object is bound to GetOrderInforDataBean and shown through
     * getOrderInforView.
     */
    public void getLiveCourseRead(long cityId, long orderCode) {
        LiveCourseRead subscriber = new LiveCourseRead();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getLiveCourseRead(subscriber, user.token, cityId, orderCode);
        }
    }


    /**
     * Reuses the LiveCourseRead subscriber, so the address reply is rendered through the same
     * getOrderInforData callback as getLiveCourseRead.
     */
    public void getOrderAddress(String consignee, String number, String city, String infor,
            String code, String orderCode, String type) {
        LiveCourseRead subscriber = new LiveCourseRead();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getOrderAddress(subscriber, user.token, consignee, number, city, infor,
                    code, orderCode, type);
        }
    }


    /**
     * A second call while isRequest is true returns without doing anything. isRequest is cleared
     * only through stopLoadData, which runs from MyProductSubscriber.
     */
    public void requestMyProductList(long userId, boolean isLoadMore) {
        if (isRequest) {
            return;
        }
        isRequest = true;
        MyProductSubscriber subscriber = new MyProductSubscriber();
        // Stored before any reply arrives so the list subscriber can tell a page append from a
        // full refresh.
        this.isLoadMore = isLoadMore;
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
    }


    /**
     * Each call writes a new object under "images/" with a random UUID name and a ".jpg" suffix,
     * so repeated uploads of the same file never overwrite one another. On success every attached
     * view among the five notified receives the same public URL, a fixed host prefix plus the
     * object key.
     */
    private void upLoad(final String path) {
        // The key is computed once and captured, so the callback builds the URL from the exact key
        // that was uploaded.
        final String objectKey = "images/" + UUID.randomUUID().toString() + ".jpg";
        PutObjectRequest put = new PutObjectRequest(Constants.bucket, objectKey, path);
        AppApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String url = AppApplication.oss.presignPublicObjectURL(Constants.bucket, objectKey);
                if (mUserCenterView != null) {
                    mUserCenterView.updateUserHeadIcon("http://images.painting.example/" + objectKey);
                }

                if (dialogInvationView != null) {
                    dialogInvationView.updateUserHeadIcon("http://images.painting.example/" + objectKey);
                }
                // publishAddCourseView receives the same URL twice, once as course data and once
                // as the back image; the view decides which one it uses.
                if (publishAddCourseView != null) {
                    publishAddCourseView.getPublishAddCourseData("http://images.painting.example/" + objectKey);
                }
                if (publishAddCourseView != null) {
                    publishAddCourseView.getPOublishBackImage("http://images.painting.example/" + objectKey);
                }
                if(publishSingleView != null){
                    publishSingleView.upLoadSuccess("http://images.painting.example/" + objectKey);
                }
                // The local file is removed only after the views have the URL; on failure it is
                // left in place.
                FileUtlis.deleFile(path);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The two exceptions are checked independently, so if both are non-null the
                // dialog's default state is shown twice.
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    if (dialogInvationView != null) {
                        dialogInvationView.showDefault();
                    }
                }
                // The server error code, request id, host id and raw message are logged under
                // separate tags.
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    if (dialogInvationView != null) {
                        dialogInvationView.showDefault();
                    }
                }
            }
        });
    }


    /**
     * Uses the same key scheme as upLoad but notifies only the adapter callback of
     * publishAddCourseView. Upload failures fall back to dialogInvationView, not to the publish
     * view.
     */
    public void upLoadPubImage(final String path) {

        final String objectKey = "images/" + UUID.randomUUID().toString() + ".jpg";

        PutObjectRequest put = new PutObjectRequest(Constants.bucket, objectKey, path);

        AppApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String url = AppApplication.oss.presignPublicObjectURL(Constants.bucket, objectKey);

                if (publishAddCourseView != null) {
                    publishAddCourseView.getPublishAddCourseDataAdapter("http://images.painting.example/" + objectKey);
                }
                FileUtlis.deleFile(path);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    if (dialogInvationView != null) {
                        dialogInvationView.showDefault();
                    }
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    if (dialogInvationView != null) {
                        dialogInvationView.showDefault();
                    }
                }
            }
        });
    }


    /**
     * Audio goes under "radio/" with a ".mp3" suffix, and the object is stored with an "audio/mp3"
     * content type. Unlike the image uploads, the local file is not deleted after success, and
     * failures only log.
     */
    public void upLoadvoice(final String path) {
        final String objectKey = "radio/" + UUID.randomUUID().toString() + ".mp3";

        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setContentType("audio/mp3");

        PutObjectRequest put = new PutObjectRequest(Constants.bucket, objectKey, path);
        put.setMetadata(objectMetadata);
        AppApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String url = AppApplication.oss.presignPublicObjectURL(Constants.bucket, objectKey);

                // The voice URL is delivered through the dialog view's head-icon callback and,
                // separately, to the publish view as video-course data.
                if (dialogInvationView != null) {
                    dialogInvationView.updateUserHeadIcon("http://images.painting.example/" + objectKey);
                }
                if (publishAddCourseView != null) {
                    publishAddCourseView.getPublishVideoCourseData("http://images.painting.example/" + objectKey);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


    /**
     * position is carried through to the callback so the caller can match the URL to a row. No
     * content type is set here, unlike upLoadvoice.
     */
    public void upLoadvoicePublishCourse(final String path, final int position, final UpSuccess upSuccess) {
        final String objectKey = "radio/" + UUID.randomUUID().toString() + ".mp3";
        PutObjectRequest put = new PutObjectRequest(Constants.bucket, objectKey, path);
        AppApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String url = AppApplication.oss.presignPublicObjectURL(Constants.bucket, objectKey);
                if (dialogInvationView != null) {
                    dialogInvationView.updateUserHeadIcon("http://images.painting.example/" + objectKey);
                }
                // Both publishAddCourseView and upSuccess must be non-null; if either is missing,
                // neither the adapter nor upVoice is called, while the dialog view above is still
                // notified.
                if (publishAddCourseView != null && upSuccess != null) {
                    publishAddCourseView.getPublishVideoCourseDataAdapter("http://images.painting.example/" + objectKey, position);
                    upSuccess.upVoice(position);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * The signed-in user only gates the request; no token is sent. The reply becomes the price
     * list for dialogInvationView.
     */
    public void getPrisePrice() {
        PraisePriceSubscriber subscriber = new PraisePriceSubscriber();
        YiXiuUser user = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        if (user != null) {
            mUseCase.getPrisePrice(subscriber);
        }
    }


    /**
     * The user comes from SharePreferenceManager here, so this call can run even when the
     * application's in-memory user is absent, as long as preferences still hold one.
     */
    public void liveCourseFinish(long liveid) {
        LiveCourseFinish subscriber = new LiveCourseFinish();
        YiXiuUser user = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        if (user != null) {
            mUseCase.liveCourseFinish(subscriber, user.token, liveid);
        }
    }

    /**
     * The reply fills a DialogInvaBean and opens the invitation dialog on dialogInvationView.
     */
    public void getLiveCourseShare(long liveid) {
        LiveCourseShareSubscriber subscriber = new LiveCourseShareSubscriber();
        YiXiuUser user = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        if (user != null) {
            mUseCase.getLiveCourseShare(subscriber, user.token, liveid);
        }
    }

    /**
     * Clears the re-entry guard before touching the view, so the flag is reset even if the view
     * call then fails. mUserCenterView must be attached.
     */
    private void stopLoadData() {
        isRequest = false;
        mUserCenterView.stopRefreshBar();
    }

    /**
     * The lifecycle hooks do nothing, so subscriptions started by this presenter are not cancelled
     * here.
     */
    @Override public void resume() {

    }

    @Override public void pause() {

    }

    @Override public void destroy() {

    }

    /**
     * Checks statusCode with org.json, then binds the "data" text to UserHomePageBean with
     * fastjson. A non-200 reply or malformed JSON leaves the view unchanged.
     */
    class UserHomePageSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                // The full reply body is written to the error log under a fixed tag.
                Log.e("www.dev", t);
                UserHomePageBean bean = new UserHomePageBean();
                try {
                    org.json.JSONObject json = new org.json.JSONObject(t);
                    // optInt yields 0 when statusCode is missing, so such a reply is treated like
                    // a failure and silently skipped.
                    if (json.optInt("statusCode") == 200) {
                        String data = json.optString("data");
                        bean = JSON.parseObject(data, UserHomePageBean.class);
                        mUserCenterView.renderUserHomePageData(bean);
                        // The refresh bar is shown only after the data is rendered and then
                        // stopped in onCompleted once the stream ends.
                        mUserCenterView.showRefreshBar();
                    }
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            mUserCenterView.stopRefreshBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }


    /**
     * headUrl is set by the caller before the request, because the reply body is only checked for
     * being non-empty and is not parsed.
     */
    class UserUpdateInfoSubscriber extends XDefaultSubscriber<String> {
        public String headUrl = "";

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
            mUserCenterView.stopRefreshBar();
        }

        /**
         * Does nothing, so the refresh bar is stopped only from onNext or onError.
         */
        @Override
        public void onCompleted() {
        }

        @Override
        public void onNext(String data) {
            if (!TextUtils.isEmpty(data)) {
                // The cached user object is changed in place and then passed to refreshUserInfo.
                YiXiuUser user = AppApplication.getInstance().getUserInfo();
                user.avatar = headUrl;
                mUserCenterView.alterHeadIconSuccess(headUrl);
                AppApplication.getInstance().refreshUserInfo(user);
                mUserCenterView.stopRefreshBar();
            }
        }
    }

    /**
     * Reads data.dynamics into NewsFragBean rows, renders them using the shared isLoadMore flag,
     * and then advances the borderId cursor for the next page.
     */
    class UserProductionPageSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                if (!TextUtils.isEmpty(t)) {
                    try {
                        JSONObject data = JSON.parseObject(t);
                        // getInteger returns a boxed value, so comparing it with 200 unboxes it.
                        if (data.getInteger("statusCode") == 200) {
                            JSONObject dataList = data.getJSONObject("data");
                            JSONArray object = dataList.getJSONArray("dynamics");
                            List<NewsFragBean> list = JSON.parseArray(object.toString(), NewsFragBean.class);
                            if (homeNewsView != null) {
                                homeNewsView.renderPageByData(isLoadMore, list);
                            }
                            // Stored after rendering, so the next page request continues from this
                            // reply's cursor.
                            borderId = dataList.getInteger("borderId");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * Calls stopLoadData before parsing so the re-entry guard is released even when the body is
     * empty or not valid JSON.
     */
    class MyProductSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onNext(String t) {
            stopLoadData();
            if (!TextUtils.isEmpty(t)) {
                try {
                    JSONObject data = JSON.parseObject(t);
                    if (data.getInteger("statusCode") == 200) {
                        JSONObject people = data.getJSONObject("data");
                        // On a first load borderId is kept as it was; only load-more replies
                        // advance the cursor.
                        if (isLoadMore) {
                            borderId = people.getInteger("borderId");
                        }
                        // Rows come from "studentWorks" inside "data" and are bound to
                        // UserProductionBean.
                        JSONArray peopleArray = people.getJSONArray("studentWorks");
                        List<UserProductionBean> works = JSON.parseArray(peopleArray.toString(), UserProductionBean.class);
                        mUserCenterView.renderPageByListData(works, isLoadMore);
                    }
                }catch (JSONException e) {
                e.printStackTrace();
             }
            }
        }
            /**
             * onCompleted and onError also call stopLoadData, so one request may clear the flag
             * and stop the refresh bar more than once.
             */
            @Override
            public void onCompleted(){
                stopLoadData();
            }

            @Override
            public void onError(Throwable e){
                stopLoadData();
                e.printStackTrace();
            }
        }


        /**
         * Reports the praise result for one list row. onNext reports true only on a 200 status,
         * and onError reports false before the base handling.
         */
        class PraiseSubscriber extends XDefaultSubscriber<String> {
        /**
         * Stays -1 unless sendPraise assigns the row index.
         */
        public int position = -1;

        @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try {
                    JSONObject result = JSON.parseObject(t);
                    if (result.getInteger("statusCode") == 200) {
                        mUserCenterView.praiseActionSuccess(position, true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The view is told of the failure before the base class's error handling runs.
            mUserCenterView.praiseActionSuccess(position, false);
            super.onError(e);
            e.printStackTrace();
        }
    }


        class CommentSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {

            }
        }
        @Override
        public void onCompleted(){
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }

    }

    /**
     * Any non-empty reply counts as success; the status code is not read.
     */
    class UpSuccessSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
               publishSingleView.Success();
            }
        }
        @Override
        public void onCompleted(){
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }

    }


    class UserPrisePageSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {

            }
        }
        @Override
        public void onCompleted(){
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }

    }
        /**
         * Unwraps the reply's "data" object into an id, a message and a tutorial list, then shows
         * the publish progress. onCompleted and onError both hide it.
         */
        class PublishUploadSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject data = new org.json.JSONObject(t);
                    if(data.optInt("statusCode") == 200){
                        org.json.JSONObject charge = data.optJSONObject("data");
                        // optLong gives 0 and optString gives an empty string when a key is
                        // missing, so the view may receive those defaults.
                        long id = charge.optLong("id");
                        String message = charge.optString("message");
                        // optString returns the "list" array as JSON text, which fastjson then
                        // binds to TurtorialDataBean.
                        List<TurtorialDataBean> list = JSON.parseArray(charge.optString("list"), TurtorialDataBean.class);
                        publishAddCourseView.upCourseSuccess(id,message,list);
                        publishAddCourseView.shouPublishProgress();
                    }
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
            publishAddCourseView.hidePublishProgress();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
            publishAddCourseView.hidePublishProgress();
        }
    }

    /**
     * Binds the whole "data" text to SaleBookDetailBean and renders it only on a 200 status.
     */
    class SaleBookSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject data = new org.json.JSONObject(t);
                    if(data.optInt("statusCode") == 200){
                        org.json.JSONObject charge = data.optJSONObject("data");
                        // The data is re-read as raw text so fastjson can do the bean binding.
                        String data2 = data.optString("data");
                        SaleBookDetailBean bean = JSON.parseObject(data2, SaleBookDetailBean.class);
                        saleBookDetailView.getSaleBookDetailData(bean);
                        // The progress is hidden after the data render. onCompleted makes the same
                        // call again after the stream ends.
                        saleBookDetailView.hideProgressBar();
                    }
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
            saleBookDetailView.hideProgressBar();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }
    }

    /**
     * Copies the live room's fields one by one into a LiveRoomDetailContent. No status code is
     * checked, so a reply without "data" reaches the first field read with a null object.
     */
    class  LiveCourseContentSubscriber extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject data = new org.json.JSONObject(t);
                    org.json.JSONObject charge = data.optJSONObject("data");
                    // The opt getters fill defaults for missing keys: an empty string for text, 0
                    // for counts and status, and false for the teacher flag.
                    String title = charge.optString("title");
                    int studentNumber = charge.optInt("studentNumber");
                    int praiseNumber = charge.optInt("praiseNumber");
                    String nikeName = charge.optString("nickName");
                    String avatar = charge.optString("avatar");
                    boolean isTeacher = charge.optBoolean("teacher");
                    int status = charge.optInt("status");
                    // joinList and contentList are embedded arrays that are re-read as text and
                    // bound with fastjson.
                    List<JoinListBean> joinListBeanList = JSON.parseArray(charge.optString("joinList"), JoinListBean.class);
                    List<ContentListBean> contentListBeanList = JSON.parseArray(charge.optString("contentList"), ContentListBean.class);
                    LiveRoomDetailContent bean = new LiveRoomDetailContent();
                    bean.title = title;
                    bean.avatar = avatar;
                    bean.status = status;
                    bean.studentNumber = studentNumber;
                    bean.praiseNumber = praiseNumber;
                    bean.contentListBeanList = contentListBeanList;
                    bean.joinListBeanList = joinListBeanList;
                    bean.nickName = nikeName;
                    bean.teacher = isTeacher;
                    liveRoomDetailContentView.getLiveRoomDetailViewData(bean);
                    // The progress bar is shown after the data is delivered and hidden in
                    // onCompleted.
                    liveRoomDetailContentView.showProgressBar();
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
            liveRoomDetailContentView.hideProgressBar();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }
    }


     /**
      * Turns a bare array of prices into LivePriceBean rows for the dialog view. For example, a
      * data array of 1 and 6.6 yields two beans priced 1.0 and 6.6.
      */
     class  PraisePriceSubscriber extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                List<LivePriceBean> livePriceBeenList = new ArrayList<>();
                try{
                    org.json.JSONObject data = new org.json.JSONObject(t);
                    // getJSONArray throws when "data" is missing or is not an array; the catch
                    // below then skips the view update.
                    org.json.JSONArray chargePrice = data.getJSONArray("data");
                    for(int i = 0; i<chargePrice.length();i++){
                        // optDouble gives NaN for an element that is not a number, and that value
                        // is stored as the price.
                        double price  = chargePrice.optDouble(i);
                        LivePriceBean livePriceBean = new LivePriceBean();
                        livePriceBean.price = price;
                        livePriceBeenList.add(livePriceBean);
                    }
                    dialogInvationView.getPayPriceData(livePriceBeenList);
                    dialogInvationView.showPriceDialog();
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
            // Runs after onNext has opened the price dialog, so the dialog's open and close are
            // tied to the stream's end.
            dialogInvationView.hidePriceDialog();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
            e.printStackTrace();
        }
    }
      /**
       * Any non-empty body is taken as a successful delete; the delete progress is shown
       * afterwards and hidden when the stream completes.
       */
      class  LiveCourseDelete extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                liveCourseFinishView.deleSussess();
                liveCourseFinishView.showDeleteProgressBar();
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
            liveCourseFinishView.hideDeleteProgressBar();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }

    }
    /**
     * onCompleted does not call the base implementation; it only hides the update progress bar.
     */
    class  UpLoadTypeSubscriber extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                liveCourseFinishView.setUpdatContent();
                liveCourseFinishView.showUpdateProgressBar();
            }
        }
        @Override
        public void onCompleted() {
            liveCourseFinishView.hideUpdateProgressBar();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
            e.printStackTrace();
        }

    }

    /**
     * The finish bar is shown before the view is told the course finished, and it is hidden in
     * onCompleted.
     */
    class  LiveCourseFinish extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                liveCourseFinishView.showLiveCourseFinishBar();
                liveCourseFinishView.liveCourseFinish();
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
            liveCourseFinishView.hideLiveCourseFinishBar();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }
    }


     /**
      * A 200 reply's "data" text is bound to ShareModel for the publish view; other statuses are
      * ignored.
      */
     class  ShareCourseSucc extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject data = new org.json.JSONObject(t);
                    if(data.optInt("statusCode") == 200){

                        String data2 = data.optString("data");
                        ShareModel bean = JSON.parseObject(data2, ShareModel.class);
                        publishAddCourseView.getShareData(bean);
                    }
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }

    }

    /**
     * The "content" field is itself a JSON string whose "list" holds the guide entries. Every
     * entry is stamped with the outer "title", so a content list of two items yields two
     * CourseGuideBeans that share the same title.
     */
    class  SaleElectricBookVideoDetailSubscriber extends  XDefaultSubscriber<String> {
        @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject data = new org.json.JSONObject(t);
                    org.json.JSONObject charge = data.optJSONObject("data");
                    // getString throws when "title" is missing, and the catch then skips the view
                    // update, unlike the optString reads below.
                    String name = charge.getString("title");
                    String value = charge.optString("content");
                    if(value !=""){
                        List<CourseGuideBean> audioUrlBeenList = JSONArray.parseArray(new org.json.JSONObject(value).optString("list"),CourseGuideBean.class);
                        for(int p = 0; p<audioUrlBeenList.size();p++){
                            CourseGuideBean bean = audioUrlBeenList.get(p);
                            bean.title = name;
                        }
                        getSaleBookVideogView.getData(audioUrlBeenList);
                    }

                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }

    }

     /**
      * Renders the video detail only on a 200 status. The progress is hidden on both completion
      * and error, unlike several other subscribers.
      */
     class  SaleBookVideoDetailSubscriber extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                    try{
                        org.json.JSONObject data = new org.json.JSONObject(t);
                        if(data.optInt("statusCode") == 200){
                            String data2 = data.optString("data");
                            SaleBookVideoDetailBean bean = JSON.parseObject(data2, SaleBookVideoDetailBean.class);
                            getSaleBookVideogView.getSaleBookVideoData(bean);
                            getSaleBookVideogView.showProgress();
                        }
                    }catch (org.json.JSONException e){
                        e.printStackTrace();
                    }
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
            getSaleBookVideogView.hideProgress();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
            getSaleBookVideogView.hideProgress();
        }

    }


        /**
         * The "data" text must be a JSON array, because it is parsed straight into catalog beans.
         */
        class  SaleBookCatalogSubscriber extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject data = new org.json.JSONObject(t);
                    if(data.optInt("statusCode") == 200){
                        String data2 = data.optString("data");
                        List<SaleBookCatalogBean> bean = JSON.parseArray(data2, SaleBookCatalogBean.class);
                        getSaleBookCatalogView.getSaleBookCatalogData(bean);
                        getSaleBookCatalogView.showProgress();
                    }
                }catch (org.json.JSONException e){
                    e.printStackTrace();
                }

            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
            getSaleBookCatalogView.hideProgress();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }

    }


        /**
         * The reply body is not inspected beyond being non-empty.
         */
        class  SaleBookDeleteSubscriber extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
               saleBookDetailView.deleteSuccess();
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }

    }

         /**
          * Serves both getLiveCourseRead and getOrderAddress. It binds "data" without checking the
          * status code, so an error reply is still passed on as a bean built from whatever "data"
          * holds.
          */
         class  LiveCourseRead extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject data = new org.json.JSONObject(t);
                    String data2 = data.optString("data");
                    GetOrderInforDataBean bean = JSON.parseObject(data2, GetOrderInforDataBean.class);
                    getOrderInforView.getOrderInforData(bean);
                }catch (org.json.JSONException e){
                    e.printStackTrace();
                }

            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }

    }

        /**
         * Builds the same payment bean as GetPayCourseSubscriber, but sends it to
         * dialogInvationView.getWeachetPay.
         */
        class  TipPaySubscriber extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                 try{
                        org.json.JSONObject data = new org.json.JSONObject(t);
                        org.json.JSONObject charge = data.optJSONObject("data");
                                    String packags = charge.optString("package");
                                    String sign = charge.optString("sign");
                                    String orderCode = charge.optString("orderCode");
                                    String appid = charge.optString("appid");
                                    String partnerid = charge.optString("partnerid");
                                    String prepayid = charge.optString("prepayid");
                                    String noncestr = charge.optString("noncestr");
                                    String timestamp = charge.optString("timestamp");
                                    WechatPayInfoBean weachetChatBean = new WechatPayInfoBean();
                                    weachetChatBean.sign = sign;
                                    weachetChatBean.appid = appid;
                                    weachetChatBean.orderCode = orderCode;
                                    weachetChatBean.partnerid = partnerid;
                                    weachetChatBean.prepayid = prepayid;
                                    weachetChatBean.noncestr = noncestr;
                                    weachetChatBean.timestamp = timestamp;
                                    dialogInvationView.getWeachetPay(weachetChatBean);
                 } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }
            }
        }
        @Override
        public void onCompleted() {
        }

        /**
         * The base class handles the error first; the stack trace is printed afterwards.
         */
        @Override
        public void onError(Throwable e){
            super.onError(e);
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                httpException.code();
                if (httpException.code() == 550) {

                } else if (httpException.code() == 551){

                }

            }
            e.printStackTrace();
        }
    }


        /**
         * Fills a DialogInvaBean from the "data" object and opens the invitation dialog.
         * onCompleted hides it again without calling the base implementation.
         */
        class  LiveCourseShareSubscriber extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject data = new org.json.JSONObject(t);
                    org.json.JSONObject charge = data.optJSONObject("data");
                    String avatar  = charge.optString("avatar");
                    String nickName = charge.optString("nickName");
                    String title = charge.optString("title");
                    // optDouble gives NaN when "price" is missing or not numeric.
                    double price = charge.optDouble("price");
                    String codeUrl = charge.optString("codeUrl");
                    String user = charge.optString("user");
                    DialogInvaBean dialogInvaBean = new DialogInvaBean();
                    dialogInvaBean.avatar = avatar;
                    dialogInvaBean.nickName = nickName;
                    dialogInvaBean.codeUrl = codeUrl;
                    dialogInvaBean.price = price;
                    dialogInvaBean.title = title;
                    dialogInvaBean.user = user;
                    dialogInvationView.getDialogInvationBean(dialogInvaBean);
                    dialogInvationView.showInvationDialog();
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            dialogInvationView.hideInvationDialog();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
            e.printStackTrace();
        }
    }


    /**
     * Used for type 1 of getPayInforDetail. The status argument passed to the view is always the
     * literal 200, not a value read from the reply.
     */
    class  GetPayCourseSubscriber extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject data = new org.json.JSONObject(t);
                    org.json.JSONObject charge = data.optJSONObject("data");
                    String packags = charge.optString("package");
                    String sign = charge.optString("sign");
                    String orderCode = charge.optString("orderCode");
                    String appid = charge.optString("appid");
                    String partnerid = charge.optString("partnerid");
                    String prepayid = charge.optString("prepayid");
                    String noncestr = charge.optString("noncestr");
                    String timestamp = charge.optString("timestamp");
                    WechatPayInfoBean weachetChatBean = new WechatPayInfoBean();
                    weachetChatBean.sign = sign;
                    weachetChatBean.appid = appid;
                    weachetChatBean.orderCode = orderCode;
                    weachetChatBean.partnerid = partnerid;
                    weachetChatBean.prepayid = prepayid;
                    weachetChatBean.noncestr = noncestr;
                    weachetChatBean.timestamp = timestamp;
                    saleBookDetailView.getPayInfo(weachetChatBean, 200);
                }catch (org.json.JSONException e){
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
        }

        /**
         * Errors bypass the base class and only print a stack trace, so no shared error handling
         * runs for this request.
         */
        @Override
        public void onError(Throwable e){
            e.printStackTrace();
        }
    }

        /**
         * Used for every type other than 1. getString and getInt throw when "data" or "statusCode"
         * is missing, and the catch then skips the view.
         */
        class  GetPayZhifuCourseSubscriber extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject data = new org.json.JSONObject(t);
                    String data1 = data.getString("data");
                    int code = data.getInt("statusCode");
                    saleBookDetailView.getAliPayInfo(data1,code);
                }catch (org.json.JSONException e){
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e){
            e.printStackTrace();
        }
    }

        /**
         * Both possible target views are null-checked, so this subscriber works whichever screen
         * started the request.
         */
        class  GetCodeJoinSubscriber extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject object = new org.json.JSONObject(t);
                    int code = object.optInt("statusCode");
                    if(code == 200){
                       if(saleBookDetailView != null){
                           saleBookDetailView.sendCodeSuccess();
                           saleBookDetailView.showCodeProgress();
                       }

                        if(getSaleBookVideogView != null){
                            getSaleBookVideogView.sendCodeSuccess();
                            getSaleBookVideogView.showCodeProgress();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
            if(saleBookDetailView != null){
                saleBookDetailView.hideCodeProgress();
            }

            if(getSaleBookVideogView != null){
                getSaleBookVideogView.hideCodeProgress();
            }
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }
    }

        /**
         * optJSONObject returns null when "data" is missing or not an object; the resulting
         * exception is caught by the broad catch below.
         */
        class bookVideoShare extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject object = new org.json.JSONObject(t);
                    int code = object.optInt("statusCode");
                    if(code == 200){
                        ShareModel shareModel = JSONObject.parseObject(object.optJSONObject("data").toString(), ShareModel.class);
                        getSaleBookVideogView.onShareEntitySuccess(shareModel);

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }
    }

        /**
         * Same parsing as bookVideoShare, but the result goes to saleBookDetailView.getShareData.
         */
        class bookShare extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject object = new org.json.JSONObject(t);
                    int code = object.optInt("statusCode");
                    if(code == 200){
                        ShareModel shareModel = JSONObject.parseObject(object.optJSONObject("data").toString(), ShareModel.class);
                        saleBookDetailView.getShareData(shareModel);

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }
    }

    /**
     * Any non-empty body counts as a successful delete on getSaleBookVideogView.
     */
    class DeleteProduction extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                getSaleBookVideogView.deleteSuccess();
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }
    }

        /**
         * Same parsing and target as bookVideoShare; both deliver through onShareEntitySuccess.
         */
        class GetShareDataSubscriber extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject object = new org.json.JSONObject(t);
                    int code = object.optInt("statusCode");
                    if(code == 200){
                        ShareModel shareModel = JSONObject.parseObject(object.optJSONObject("data").toString(), ShareModel.class);
                        getSaleBookVideogView.onShareEntitySuccess(shareModel);

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }
    }

        /**
         * getJSONObject and getBoolean are strict: a missing "data" object or a "result" that is
         * neither a boolean nor the text true or false ends in the catch, and the view is not
         * told.
         */
        class  AliPayStatusSubscriber extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject data = new org.json.JSONObject(t);
                    org.json.JSONObject charge = data.getJSONObject("data");
                    boolean staues = charge.getBoolean("result");
                    saleBookDetailView.aliPayStatus(staues);
                }catch (org.json.JSONException e){
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }
    }

        /**
         * Same strict parsing as AliPayStatusSubscriber; the boolean result goes to
         * wechetPayStatus instead.
         */
        class WeachetPaySubscriber extends  XDefaultSubscriber<String> {
            @Override
        public void onNext(String t) {
            if (!TextUtils.isEmpty(t)) {
                try{
                    org.json.JSONObject data = new org.json.JSONObject(t);
                    org.json.JSONObject charge = data.getJSONObject("data");
                    boolean staues = charge.getBoolean("result");
                    saleBookDetailView.wechetPayStatus(staues);
                }catch (org.json.JSONException e){
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
        }
    }



    /**
     * Callback passed to upLoadvoicePublishCourse, which calls upVoice with the row index after a
     * successful voice upload.
     */
    public interface UpSuccess {

        void upVoice(int position);

        void upImage(int position);
    }

    }
