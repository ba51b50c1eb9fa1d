/*
 * Shows PK pairings, one row per RankListBean, with the entrant on the left and the opponent, read
 * from the pk_ fields, on the right. Callers fill the list with setList, which appends, or
 * clearList, which replaces. Each bind fills both sides, sets a progress bar to the left side's
 * share of the votes, and shows filled or outline vote icons from hasVoted and pk_hasVoted. A tap
 * on an outline icon updates the bean, the bar and the label at once, then passes that side's
 * dynamicId to the listener given to setOnItemLongClickListener.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.MessageDetailBean;
import com.daltedor.painting.bean.RankListBean;
import com.daltedor.painting.view.activity.ImagesDetailActivity;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;

import java.util.ArrayList;
import java.util.List;

public class PkRankAdapter extends RecyclerView.Adapter<BaseViewHolder> {


    private Context context;

    /**
     * Set as the tag of every row's progress bar. It is the same value for every row, and nothing
     * in this adapter changes it.
     */
    private int leftNumable = 5;
    /**
     * Owned by the adapter; setList and clearList copy the callers' entries into it.
     */
    private List<RankListBean> rankListBeanList = new ArrayList<>();

    public PkRankAdapter(Context context, List<MessageDetailBean> messageBeanList) {
        this.context = context;
    }

    /**
     * Appends entries for paging. Null is ignored, and any non-null list, even an empty one,
     * refreshes all rows.
     */
    public void setList(List<RankListBean> list) {
        if (list != null) {
            this.rankListBeanList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows. A null list leaves the old rows in place instead of clearing them.
     */
    public void clearList(List<RankListBean> list) {
        if (list != null) {
            this.rankListBeanList.clear();
            this.rankListBeanList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.pk_rank_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // Each row holds two entrants. Views without a suffix show the left one, and views ending
        // in _02 show the opponent from the pk_ fields.
        final SimpleDraweeView news_user_img = (SimpleDraweeView) holder.getView(R.id.news_user_img);
        final SimpleDraweeView news_user_img_02 = (SimpleDraweeView) holder.getView(R.id.news_user_img_02);
        final ImageView img_product = (ImageView) holder.getView(R.id.img_product);
        final ImageView img_product_02 = (ImageView) holder.getView(R.id.img_product_02);
        final TextView user_name = (TextView) holder.getView(R.id.user_name);
        final TextView user_name_02 = (TextView) holder.getView(R.id.user_name_02);
        final TextView tv_praise_num = (TextView) holder.getView(R.id.tv_praise_num);
        final TextView tv_praise_num_02 = (TextView) holder.getView(R.id.tv_praise_num_02);
        final TextView tv_progress_left = (TextView) holder.getView(R.id.tv_progress_left);
        final TextView tv_progress_right = (TextView) holder.getView(R.id.tv_progress_right);

        // The labels beside the progress bar repeat the vote counts that tv_praise_num and
        // tv_praise_num_02 also show.
        tv_progress_left.setText(rankListBeanList.get(position).votes + " 票");
        tv_progress_right.setText(rankListBeanList.get(position).pk_votes + " 票");

        news_user_img.setImageURI(rankListBeanList.get(position).avatar);
        news_user_img_02.setImageURI(rankListBeanList.get(position).pk_avatar);
        user_name.setText(rankListBeanList.get(position).username);
        user_name_02.setText(rankListBeanList.get(position).pk_username);
        tv_praise_num.setText(rankListBeanList.get(position).votes + " 票");
        tv_praise_num_02.setText(rankListBeanList.get(position).pk_votes + " 票");
        // Both sides show only their first picture, so picture and pk_picture must each hold at
        // least one entry or get(0) throws.
        Glide.with(context).load(rankListBeanList.get(position).picture.get(0)).into(img_product);
        Glide.with(context).load(rankListBeanList.get(position).pk_picture.get(0)).into(img_product_02);

        final ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progress);
        progressBar.setTag(leftNumable);
        // The bar shows the left side's whole-number percentage of all votes. For example, votes 3
        // and pk_votes 1 give 3 * 100 / 4 = 75. With no votes at all the division is skipped and
        // the bar sits at 0.
        if ((rankListBeanList.get(position).votes + rankListBeanList.get(position).pk_votes) > 0) {
            int progress = rankListBeanList.get(position).votes * 100 / (rankListBeanList.get(position).votes + rankListBeanList.get(position).pk_votes);
            progressBar.setProgress(progress);
        } else {
            progressBar.setProgress(0);
        }


        // The listeners capture the bind-time position and read whatever bean sits at that index
        // when tapped. The full refresh in setList and clearList rebinds every row after the list
        // changes.
        img_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImagesDetailActivity.class);
                // The cast requires the bean's picture list to be an ArrayList at run time;
                // otherwise the tap throws ClassCastException.
                intent.putStringArrayListExtra("images", (ArrayList<String>) rankListBeanList.get(position).picture);
                intent.putExtra("edit", false);
                context.startActivity(intent);
            }
        });
        img_product_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImagesDetailActivity.class);
                intent.putStringArrayListExtra("images", (ArrayList<String>) rankListBeanList.get(position).pk_picture);
                intent.putExtra("edit", false);
                context.startActivity(intent);
            }
        });
        news_user_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonalHomePageActivity.class);
                intent.putExtra("userId", rankListBeanList.get(position).userId);
                context.startActivity(intent);
            }
        });

        news_user_img_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonalHomePageActivity.class);
                intent.putExtra("userId", rankListBeanList.get(position).pk_userId);
                context.startActivity(intent);
            }
        });


        final ImageView img_pk_prise_normal = (ImageView) holder.getView(R.id.img_pk_prise_normal);
        final ImageView img_pk_prise_right_normal = (ImageView) holder.getView(R.id.img_pk_prise_right_normal);
        final ImageView img_pk_prise_right_select = (ImageView) holder.getView(R.id.img_pk_prise_right_select);
        final ImageView img_pk_prise_select = (ImageView) holder.getView(R.id.img_pk_prise_select);

        // Each side's filled and outline vote icons are set on every bind so that exactly one
        // shows, even in a recycled row.
        if(rankListBeanList.get(position).hasVoted) {
            img_pk_prise_normal.setVisibility(View.GONE);
            img_pk_prise_select.setVisibility(View.VISIBLE);
        }else {
            img_pk_prise_normal.setVisibility(View.VISIBLE);
            img_pk_prise_select.setVisibility(View.GONE);
        }

        if(rankListBeanList.get(position).pk_hasVoted) {
            img_pk_prise_right_normal.setVisibility(View.GONE);
            img_pk_prise_right_select.setVisibility(View.VISIBLE);
        }else {
            img_pk_prise_right_normal.setVisibility(View.VISIBLE);
            img_pk_prise_right_select.setVisibility(View.GONE);
        }

        // Updates the row before any reply arrives. With votes 3 and pk_votes 1 the new total is 5
        // and the bar moves to 4 * 100 / 5 = 80. The bean's votes and hasVoted are written as
        // well, so a later rebind shows the same state. onItemLongClickListener is dereferenced
        // without a null check, so it must be set before the user can vote.
        img_pk_prise_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_pk_prise_select.setVisibility(View.VISIBLE);
                img_pk_prise_normal.setVisibility(View.GONE);

                int std = rankListBeanList.get(position).votes + rankListBeanList.get(position).pk_votes + 1;
                int progress = (rankListBeanList.get(position).votes + 1) * 100 / std;
                progressBar.setProgress(progress);
                rankListBeanList.get(position).hasVoted = true;
                tv_progress_left.setText((rankListBeanList.get(position).votes + 1) + "票");
                rankListBeanList.get(position).votes = rankListBeanList.get(position).votes + 1;
                onItemLongClickListener.onLeftPriseImage(rankListBeanList.get(position).dynamicId);
            }
        });

        // Mirrors the left vote for the opponent. The left count stays in the numerator while the
        // total gains one, so votes 3 and pk_votes 1 move the bar to 3 * 100 / 5 = 60. pk_hasVoted
        // and pk_votes are written back so a rebind keeps the new state, and the opponent's
        // pk_dynamicId goes to the listener.
        img_pk_prise_right_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_pk_prise_right_select.setVisibility(View.VISIBLE);
                img_pk_prise_right_normal.setVisibility(View.GONE);

                int std = rankListBeanList.get(position).votes + rankListBeanList.get(position).pk_votes + 1;
                int progress = rankListBeanList.get(position).votes * 100 / std;
                progressBar.setProgress(progress);
                rankListBeanList.get(position).pk_hasVoted = true;
                tv_progress_right.setText((rankListBeanList.get(position).pk_votes + 1) + " 票");
                rankListBeanList.get(position).pk_votes = rankListBeanList.get(position).pk_votes + 1;

                onItemLongClickListener.onLeftPriseImage(rankListBeanList.get(position).pk_dynamicId);
            }
        });

        // A filled icon means this side was already voted for; tapping it only shows a toast
        // telling the user to come back tomorrow.
        img_pk_prise_right_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "今天已投票，明天再来吧", Toast.LENGTH_SHORT).show();
            }
        });

        img_pk_prise_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "今天已投票，明天再来吧", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return rankListBeanList.size();
    }

    /**
     * Implementations receive, as a long, the dynamicId of the entry the user just voted for.
     */
    public interface OnItemLongClickListener {
        public void onLeftPriseImage(long dynamicId);

        public void onRightPriseImage(long dynamicId);
    }

    public PkRankAdapter.OnItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(PkRankAdapter.OnItemLongClickListener onItemLongClickListener) {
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
