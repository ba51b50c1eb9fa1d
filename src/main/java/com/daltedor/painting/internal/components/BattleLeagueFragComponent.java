/*
 * An activity-scoped component on top of ApplicationComponent and ActivityModule. Its single
 * inject method fills the fields of ChangeTeamDialogFragment.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.view.fragment.ChangeTeamDialogFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface BattleLeagueFragComponent {
    void inject(ChangeTeamDialogFragment changeTeamDialogFragment);
}
