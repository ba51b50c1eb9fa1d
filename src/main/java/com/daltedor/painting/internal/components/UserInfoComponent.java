/*
 * Dagger component, scoped per activity, that injects twenty screens, among them profile editing,
 * password, notifications, messages, comments, drafts and search, from ApplicationComponent plus
 * only ActivityModule and UserInfoModule. Each screen listed here can rely only on bindings from
 * those two modules and ApplicationComponent. A screen that needs objects from another module must
 * use a different component, or that module must be added to this list.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.UserInfoModule;
import com.daltedor.painting.view.activity.ActiveCenterActivity;
import com.daltedor.painting.view.activity.AlterGenderActivity;
import com.daltedor.painting.view.activity.AlterNickNameActivity;
import com.daltedor.painting.view.activity.AreaActivity;
import com.daltedor.painting.view.activity.BirthDayActivity;
import com.daltedor.painting.view.activity.ChangePaswActivity;
import com.daltedor.painting.view.activity.CommentActivity;
import com.daltedor.painting.view.activity.MessageActivity;
import com.daltedor.painting.view.activity.MyDraftActivity;
import com.daltedor.painting.view.activity.NewMoreActivity;
import com.daltedor.painting.view.activity.NewPaintActivity;
import com.daltedor.painting.view.activity.NewPptActivity;
import com.daltedor.painting.view.activity.NewSearchActivity;
import com.daltedor.painting.view.activity.NotifyActivity;
import com.daltedor.painting.view.activity.NotifyMessageActivity;
import com.daltedor.painting.view.activity.PhoneActivity;
import com.daltedor.painting.view.activity.PkActivity;
import com.daltedor.painting.view.activity.PkDescriptionActivity;
import com.daltedor.painting.view.activity.PriseActivity;
import com.daltedor.painting.view.activity.UserInfoActivity;

import dagger.Component;

/**
 * PerActivity objects from UserInfoModule are shared across whatever is injected through one
 * component instance. Building a new instance for each screen gives each screen its own copies.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class, UserInfoModule.class})
public interface UserInfoComponent {
    void inject(UserInfoActivity userInfoActivity);

    void inject(ChangePaswActivity changePaswActivity);
    void inject(AlterGenderActivity alterGenderActivity);
    // Dagger selects this overload by the parameter type, PkDescriptionActivity, so the parameter
    // name has no effect on injection.
    void inject(PkDescriptionActivity paintActivity);
    void inject(NotifyMessageActivity notifyMessageActivity);
    void inject(AlterNickNameActivity alterNickNameActivity);
    void inject(BirthDayActivity birthDayActivity);
    void inject(NewPptActivity newPptActivity);
    void inject(AreaActivity areaActivity);
    void inject(PhoneActivity phoneActivity);
    void inject(ActiveCenterActivity activeCenterActivity);
    void inject(PriseActivity priseActivity);
    void inject(CommentActivity commentActivity);
    void inject(NewMoreActivity newMoreActivity);
    void inject(PkActivity pkActivity);
    void inject(MessageActivity messageActivity);
    void inject(NewPaintActivity newPaintActivity);
    void inject(MyDraftActivity myDraftActivity);
    void inject(NewSearchActivity newSearchActivity);
    void inject(NotifyActivity notifyActivity);
}
