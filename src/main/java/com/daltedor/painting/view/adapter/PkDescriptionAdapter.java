/*
 * Shows a list of PK entries, one row per PkDescriptionListBean, with the entrant's avatar, first
 * picture, name and vote count. Callers fill the backing list through setList, which appends, or
 * clearList, which replaces it, and both refresh the whole RecyclerView. Each bind uses hasEnded,
 * rank and hasBattled to decide which status icons a row shows. It also wires taps on the avatar,
 * picture and PK icons to open the profile, the painting detail or the PK screen.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.PkDescriptionListBean;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.activity.PaittingDetailActivity;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.activity.PkActivity;

import java.util.ArrayList;
import java.util.List;

public class PkDescriptionAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Owned by the adapter: setList and clearList copy the callers' entries into it with addAll,
     * so later changes to a caller's list do not reach the rows.
     */
    List<PkDescriptionListBean> list = new ArrayList<>();
    private Context context;

    public PkDescriptionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends entries for paging. A null list is ignored and leaves the rows as they are, while an
     * empty one still triggers a full refresh.
     */
    public void setList(List<PkDescriptionListBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces every row with the given list, for a reload. A null argument is ignored rather than
     * clearing, so passing null cannot empty the adapter.
     */
    public void clearList(List<PkDescriptionListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.pk_layout_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The bean is final so the click listeners created during this bind act on the entry that
        // was at this position when the row was bound.
        final PkDescriptionListBean bean = list.get(position);
        final SimpleDraweeView fans_head_icon = (SimpleDraweeView) holder.getView(R.id.news_user_img);
        fans_head_icon.setImageURI(bean.avatar);

        ImageView img_pk_first = (ImageView) holder.getView(R.id.img_pk_first);
        ImageView img_pk_second = (ImageView) holder.getView(R.id.img_pk_second);
        ImageView img_pk_third = (ImageView) holder.getView(R.id.img_pk_third);

        ImageView img_product = (ImageView) holder.getView(R.id.img_product);
        // Only the first picture is shown, so each bean needs at least one entry in picture or
        // get(0) throws.
        Glide.with(context).load(bean.picture.get(0)).into(img_product);

        TextView user_name = (TextView) holder.getView(R.id.user_name);
        user_name.setText(bean.username);

        TextView tv_praise_num = (TextView) holder.getView(R.id.tv_praise_num);
        tv_praise_num.setText(bean.votes + " 票");

        final ImageView img_pk_go = (ImageView) holder.getView(R.id.img_pk_go);
        final ImageView img_pk_go_normal = (ImageView) holder.getView(R.id.img_pk_not_go);

        fans_head_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonalHomePageActivity.class);
                intent.putExtra("userId", bean.userId);
                context.startActivity(intent);
            }
        });

        img_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PaittingDetailActivity.class);
                intent.putExtra("id", bean.id);
                intent.putExtra("userId", bean.userId);
                intent.putExtra("openEdit", false);
                context.startActivity(intent);
            }
        });

        // This icon marks a PK already taken by the user. Tapping it only shows a toast and opens
        // nothing.
        img_pk_go_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "您已PK过", Toast.LENGTH_SHORT).show();
            }
        });

        // Once the PK has ended, both PK action icons are hidden and the rank picks at most one
        // badge. Rank 1, 2 or 3 shows the matching badge, and any other rank hides all three.
        if(list.get(position).hasEnded) {
            img_pk_go_normal.setVisibility(View.GONE);
            img_pk_go.setVisibility(View.GONE);
            if(list.get(position).rank == 1) {
                img_pk_first.setVisibility(View.VISIBLE);
                img_pk_second.setVisibility(View.GONE);
                img_pk_third.setVisibility(View.GONE);
            }else if(list.get(position).rank == 2){
                img_pk_first.setVisibility(View.GONE);
                img_pk_second.setVisibility(View.VISIBLE);
                img_pk_third.setVisibility(View.GONE);
            }else if(list.get(position).rank == 3){
                img_pk_first.setVisibility(View.GONE);
                img_pk_second.setVisibility(View.GONE);
                img_pk_third.setVisibility(View.VISIBLE);
            }else {
                img_pk_first.setVisibility(View.GONE);
                img_pk_second.setVisibility(View.GONE);
                img_pk_third.setVisibility(View.GONE);
            }
        }else {
            // While the PK is open, hasBattled chooses between the inactive icon, which only
            // toasts, and the active one, which opens the PK screen. Exactly one of the two is
            // visible.
            if(bean.hasBattled) {
                img_pk_go_normal.setVisibility(View.VISIBLE);
                img_pk_go.setVisibility(View.GONE);
            }else {
                img_pk_go_normal.setVisibility(View.GONE);
                img_pk_go.setVisibility(View.VISIBLE);
            }
        }


        // Passes the entry id to the PK screen through QuickOpenActUtil. This icon is reachable
        // only while the PK is open and the user has not battled, because it is hidden in every
        // other case.
        img_pk_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickOpenActUtil.openNexCardPage(context, PkActivity.class, bean.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Implementations are stored in the public field below by setOnItemLongClickListener.
     */
    public interface OnItemLongClickListener {
        public void onLongItemClick(int position);

        public void goUserHome(int position);
    }

    public OnItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Adds nothing to BaseViewHolder; the bind code uses the base class's getView to reach the
     * row's child views by id.
     */
    class BankCartShowViewHolder extends BaseViewHolder {
        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }

}
