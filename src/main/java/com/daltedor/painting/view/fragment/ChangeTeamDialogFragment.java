/*
 * Dialog fragment created through newInstance, which puts a socket message and a video id into its
 * arguments. onCreate makes the dialog cancellable, applies its dialog style and injects it
 * through BattleLeagueFragComponent, which the host must provide. Click handling and view setup
 * are empty.
 */
package com.daltedor.painting.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.entity.socketBean.CommonSocketMsg;
import com.daltedor.painting.internal.components.BattleLeagueFragComponent;
import com.daltedor.painting.utils.CustomToast;

/**
 * 换队dialog弹出框
 */
public class ChangeTeamDialogFragment extends CommonBattleDialog implements View.OnClickListener
{

    /**
     * 创建对象的方法
     */
    public static ChangeTeamDialogFragment newInstance(CommonSocketMsg bean, String videoId)
    {
        // Values go into the arguments Bundle under the keys "bean" and "videoId", so they survive
        // fragment re-creation; bean must therefore be Serializable.
        ChangeTeamDialogFragment nwecdf = new ChangeTeamDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putString("videoId", videoId);
        nwecdf.setArguments(bundle);
        return nwecdf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 设置可取消
        setCancelable(true);
        // 默认样式
        setStyle(0, R.style.base_networkerror_conformdialogfragment);

        // Injection runs after super.onCreate and needs the host activity to supply a
        // BattleLeagueFragComponent.
        getComponent(BattleLeagueFragComponent.class).inject(this);

    }

    private void initDialogView()
    {

    }

    @Override
    public void onClick(View v)
    {

    }

    @Override
    public void showToast(final String str)
    {
        CustomToast.showToast(getActivity(),str, Toast.LENGTH_SHORT);
    }
}
