/*
 * Renders draft entries as RecyclerView rows, each showing a poster image, a title and a course
 * name from the MyDraftBean at that position, plus a delete label. A tap on the whole row and a
 * tap on the delete label are both forwarded, with the row position, to the one
 * OnItemLongClickListener set through setOnItemLongClickListener. The list given to the
 * constructor is held by reference, so a caller that changes it must also notify the adapter.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.MyDraftBean;

import java.util.List;

public class MyDraftAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Shared with the caller, not copied; may be null, in which case getItemCount reports zero
     * rows.
     */
    List<MyDraftBean> myDraftBeanList;
    private int imageViewWidth;
    private int newHightnew;
    private Context context;

    public MyDraftAdapter(Context context, List<MyDraftBean> list) {
        this.context = context;
        this.myDraftBeanList = list;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same layout, so viewType is ignored; attachToRoot false leaves adding
        // the view to the RecyclerView itself.
        return new BankCartShowViewHolder(
                LayoutInflater.from(context).inflate(R.layout.fragmet_prepaint_aditemed,
                        parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {

        RelativeLayout aa = holder.getView(R.id.aa);
        aa.setVisibility(View.VISIBLE);

        //贴图
        SimpleDraweeView img_turtorial_content = holder.getView(R.id.img_pictures);
        img_turtorial_content.setImageURI(myDraftBeanList.get(position).poster);

        //标题
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(myDraftBeanList.get(position).name);

        //类别
        TextView tv_right_content = holder.getView(R.id.tv_right_content);
        tv_right_content.setText(myDraftBeanList.get(position).courseName);

        TextView tv_delete = holder.getView(R.id.tv_delete);

        // Both handlers capture the position given at bind time and call the listener directly, so
        // a listener must already be registered when the user first taps a row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onItemLongClickListener.onItemClick(position);
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemLongClickListener.onItemDelete(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero, so the adapter can exist before data arrives; a three-element
        // list gives three rows.
        return myDraftBeanList == null ? 0 : myDraftBeanList.size();
    }


    class BankCartShowViewHolder extends BaseViewHolder {

        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }





    public OnItemLongClickListener onItemLongClickListener;
    /**
     * Receives plain taps: onItemClick for a tap anywhere on the row, onItemDelete for a tap on
     * the delete label; no long-press handler is attached in this adapter.
     */
    public interface OnItemLongClickListener {
        void onItemClick(int position);
        void onItemDelete(int position);

    }
    public void setOnItemLongClickListener(
            OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

}
