/*
 * Backs a list of search results, where each row is a user with avatar, nickname, signature and a
 * follow state. getView reuses rows through a ViewHolder stored as the row's tag and shows a
 * follow button, a followed label, or a mutual label for a followed user who is also a fan.
 * Tapping follow sends a logged-out user (userId 0) to LoginActivity; otherwise it calls
 * AddConcer.addconcer with the row's user id and marks the entry followed. setData replaces the
 * list and redraws, while clearList replaces it without notifying.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.ClassifyDetailBean;
import com.daltedor.painting.view.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends BaseAdapter {
    private Context context;

    /**
     * New results replace the old ones.
     */
    public void setData(List<ClassifyDetailBean> newlist) {
        // The adapter keeps its own list and copies the new elements into it, so later changes to
        // the caller's list do not show.
        list.clear();
        list.addAll(newlist);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<ClassifyDetailBean> getData() {
        return list;
    }
    /**
     * Same replacement as setData but without notifyDataSetChanged, so the caller must notify
     * before the screen reflects it.
     */
    public void clearList(List<ClassifyDetailBean> newlist){
        list.clear();
        list.addAll(newlist);
    }

    private   List<ClassifyDetailBean> list=new ArrayList<>();

    public SearchAdapter(Context context,AddConcer addConcer){
        this.context=context;
        this.addConcer=addConcer;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    class ViewHolder{
        SimpleDraweeView avater; //头像
        TextView title;  //标题
        TextView hasconced;  //是否关注
        TextView huxianguanzhu;  //互相关注
        TextView singn; //签名
        ImageView guanzhu; //关注
    }

    @Override
    public Object getItem(int position) {
        // Every position gives null here and 0 from getItemId; getView reads rows straight from
        // list instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final  ViewHolder  holder;
        if(convertView==null){
         // Inflated without a parent, so root attributes that need a parent are not applied.
         convertView= LayoutInflater.from(context).inflate(R.layout.search_listview_item,null);
            viewHolder=new ViewHolder();
            viewHolder.avater=(SimpleDraweeView) convertView.findViewById(R.id.avater);
            viewHolder.title=(TextView) convertView.findViewById(R.id.title);
            viewHolder.singn=(TextView) convertView.findViewById(R.id.singn);
            viewHolder.hasconced=(TextView) convertView.findViewById(R.id.hasconcerd);
            viewHolder.huxianguanzhu=(TextView) convertView.findViewById(R.id.huxianguanzhu);
            viewHolder.guanzhu=(ImageView) convertView.findViewById(R.id.guanzhu);
            viewHolder.guanzhu.setTag(position);
            convertView.setTag(viewHolder);
            viewHolder.guanzhu.setTag(position);
        }
        else {
            // A recycled row already carries its ViewHolder as its tag.
            viewHolder=(ViewHolder) convertView.getTag();
        }
        // 复用的视图也要更新当前位置
        viewHolder.guanzhu.setTag(position);
        viewHolder.avater.setImageURI(list.get(position).avatar);
        viewHolder.title.setText(list.get(position).nickName);
        viewHolder.singn.setText(list.get(position).content);
        final ClassifyDetailBean bean= list.get(position);
        // Captured for each bind; the click handler reads this copy, not the current list value.
        final  boolean guanzhu=list.get(position).hasConcerned;
        //显示
        if (guanzhu){
            viewHolder.guanzhu.setVisibility(View.GONE);
            viewHolder.huxianguanzhu.setVisibility(View.GONE);
            viewHolder.hasconced.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.guanzhu.setVisibility(View.VISIBLE);
            viewHolder.huxianguanzhu.setVisibility(View.GONE);
            viewHolder.hasconced.setVisibility(View.GONE);
        }
        // A followed follower shown as mutual hides the followed label but leaves its space
        // (INVISIBLE).
        final  boolean hasconcerd=list.get(position).myFans;
        //互相关注
        if (guanzhu && hasconcerd){
            // For example, hasConcerned true with myFans true shows huxianguanzhu, while myFans
            // without a follow leaves the branch above unchanged.
            viewHolder.huxianguanzhu.setVisibility(View.VISIBLE);
            viewHolder.hasconced.setVisibility(View.INVISIBLE);
        }
        // Final copy of the holder for the listener, because viewHolder itself is not final.
        holder=viewHolder;
        viewHolder.guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userId 0 means no user is logged in, so the tap only opens the login screen.
                if (AppApplication.getInstance().getUserInfo().userId==0){
                    Intent intent=new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
                else {
                    // The tag was set on this bind, so index matches the row's current position.
                    int index=(int)v.getTag();
                    // guanzhu was captured when the row was bound; a follow from this tap sets
                    // hasConcerned, so the row shows as followed when it is bound again.
                    if(guanzhu){
                        Toast.makeText(context,"已关注过",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // The request is sent before the local update. The follow button and
                        // mutual label become INVISIBLE here, not GONE as on a fresh bind of a
                        // followed row.
                        addConcer.addconcer(list.get(index).userId);
                        list.get(index).hasConcerned = true;
                        holder.hasconced.setVisibility(View.VISIBLE);
                        holder.guanzhu.setVisibility(View.INVISIBLE);
                        holder.huxianguanzhu.setVisibility(View.INVISIBLE);
                    }

                }
            }
        });
        return convertView;
    }

    /**
     * addconcer receives a user id. cancleconer takes a position and is not called from this
     * adapter.
     */
    public interface  AddConcer{
        void addconcer(long id);
        void cancleconer(int position);
    }
    private  AddConcer addConcer;
}
