/*
 * Shows the content entries of a live room in a RecyclerView, each row being text, audio or an
 * image depending on the entry's type. onBindViewHolder reads the shared LiveRoomDetailContent and
 * switches which section of the single row layout is visible. It also shows the delete buttons for
 * a teacher when status is 0, and wires the clicks. Tapping the avatar opens a user page and
 * tapping the image opens a detail screen. Audio and delete taps report the entry id to the
 * listener given through setOnItemLongClickListener. Image rows load a bitmap with Glide into a
 * target kept in the ImageView's tag, so a recycled row can cancel a stale load.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.bean.ContentListBean;
import com.daltedor.painting.bean.LiveRoomDetailContent;
import com.daltedor.painting.view.activity.ImagesDetailActivity;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.component.AudioPlayItemBroadcast;

import java.util.ArrayList;
import java.util.List;

public class TeacherOnlineAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Kept by reference. getItemCount and every bind read its contentListBeanList, so changes to
     * that list appear only after the owner notifies this adapter.
     */
    private LiveRoomDetailContent liveRoomDetailContent;
    private Context context;

    public TeacherOnlineAdapter(Context context, LiveRoomDetailContent liveRoomDetailContent) {
        this.liveRoomDetailContent = liveRoomDetailContent;
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses the same row layout, and the content type is handled by visibility
        // in onBindViewHolder.
        return new BankCartShowViewHolder(LayoutInflater.from(context).inflate(com.daltedor.painting.R.layout.teacher_online_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // position is captured as final by the listeners below, so each tap reads the entry at the
        // position this row was bound with.
        final List<ContentListBean> list = liveRoomDetailContent.contentListBeanList;
        SimpleDraweeView fans_head_icon = (SimpleDraweeView) holder.getView(com.daltedor.painting.R.id.img_pictures);
        fans_head_icon.setImageURI(list.get(position).avatar);
        TextView tv_user_name = (TextView) holder.getView(com.daltedor.painting.R.id.tv_user_name);
        tv_user_name.setText(list.get(position).nickName);
        TextView tv_content = (TextView) holder.getView(com.daltedor.painting.R.id.tv_content);
        TextView tv_delete = (TextView) holder.getView(com.daltedor.painting.R.id.tv_delete);
        TextView tv_delete_voice = (TextView) holder.getView(com.daltedor.painting.R.id.tv_delete_voice);
        TextView tv_delete_img = (TextView) holder.getView(com.daltedor.painting.R.id.tv_delete_img);
        // The avatar tap passes the entry's userId under the "userId" extra to the personal page.
        fans_head_icon.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PersonalHomePageActivity.class);
                intent.putExtra("userId",list.get(position).userId);
                context.startActivity(intent);
            }
        });
        final AudioPlayItemBroadcast audio_item = (AudioPlayItemBroadcast) holder.getView(com.daltedor.painting.R.id.audio_item);
        final ImageView img_icon = (ImageView) holder.getView(com.daltedor.painting.R.id.img_icon);

        RelativeLayout relv_text = (RelativeLayout) holder.getView(com.daltedor.painting.R.id.relv_text);
        RelativeLayout relv_voice = (RelativeLayout) holder.getView(com.daltedor.painting.R.id.relv_voice);
        RelativeLayout relv_img = (RelativeLayout) holder.getView(com.daltedor.painting.R.id.relv_img);

        View line_text = holder.getView(com.daltedor.painting.R.id.line_text);
        View line_voice = holder.getView(com.daltedor.painting.R.id.line_voice);
        View line_img = holder.getView(com.daltedor.painting.R.id.line_img);
        // Each pass checks the entry at position rather than at i, so the result equals a single
        // check. A read entry gets showOrHideCirRedCircle(true).
        for (int i = 0; i < list.size(); i++) {
            if (list.get(position).hasRead) {
                audio_item.showOrHideCirRedCircle(true);
            } else {
                audio_item.showOrHideCirRedCircle(false);
            }
        }
        // The delete buttons are only made visible here, for a teacher while status is 0, and an
        // entry whose id is 0 then has its text delete button hidden again.
        if (liveRoomDetailContent.teacher == true && liveRoomDetailContent.status == 0) {
            tv_delete_img.setVisibility(View.VISIBLE);
            tv_delete_voice.setVisibility(View.VISIBLE);
            tv_delete.setVisibility(View.VISIBLE);

            if (list.get(position).id == 0) {
                tv_delete.setVisibility(View.GONE);
            }
        }
//（0 text 1 audio 2 img）
        tv_delete_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemLongClickListener.goUserHome(list.get(position).id);
            }
        });
        tv_delete_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemLongClickListener.goUserHome(list.get(position).id);
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemLongClickListener.goUserHome(list.get(position).id);
            }
        });

        // The image tap sends the entry's content, which image entries also use as the Glide load
        // source, as a one-item "images" list with "edit" false.
        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ImagesDetailActivity.class);
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(list.get(position).content);

                intent.putStringArrayListExtra("images", arrayList);
                intent.putExtra("edit", false);
                context.startActivity(intent);
            }
        });

        // Types are checked with separate ifs. For types 0 to 2, exactly one section becomes
        // visible and all three divider lines are hidden here. Any other type leaves the row's
        // visibilities unchanged.
        if (list.get(position).type == 0) {
            relv_text.setVisibility(View.VISIBLE);
            line_text.setVisibility(View.GONE);
            relv_voice.setVisibility(View.GONE);
            line_voice.setVisibility(View.GONE);
            relv_img.setVisibility(View.GONE);
            line_img.setVisibility(View.GONE);
            tv_content.setText(list.get(position).content);
        }
        if (list.get(position).type == 1) {
            relv_voice.setVisibility(View.VISIBLE);
            line_voice.setVisibility(View.GONE);
            relv_text.setVisibility(View.GONE);
            line_text.setVisibility(View.GONE);
            relv_img.setVisibility(View.GONE);
            line_img.setVisibility(View.GONE);
            // For audio entries, content and duration are handed to the audio widget.
            audio_item.setAudioDate(list.get(position).content, list.get(position).duration);

        }
        // A Glide target left from an earlier bind of this recycled row is cleared first, so a
        // late bitmap cannot land in a row that now shows another entry. This runs for every type,
        // not just images.
        Object pendingTarget = img_icon.getTag();
        if (pendingTarget instanceof Target) {
            Glide.clear((Target<?>) pendingTarget);
            img_icon.setTag(null);
        }
        if (list.get(position).type == 2) {
            relv_img.setVisibility(View.VISIBLE);
            line_img.setVisibility(View.GONE);
            relv_text.setVisibility(View.GONE);
            line_text.setVisibility(View.GONE);
            relv_voice.setVisibility(View.GONE);
            line_voice.setVisibility(View.GONE);
            // SIZE_ORIGINAL asks Glide for the bitmap at full size, so its true aspect ratio can
            // be read.
            SimpleTarget<Bitmap> imageTarget = new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    // The image is sized to half the screen width, with the height scaled by the
                    // same ratio. For example, with screenWidth 1080 a 400x300 bitmap gives a
                    // width of 540 and a height of 540*300/400 = 405. The multiplication happens
                    // before the integer division.
                    int imageWidth = resource.getWidth();
                    int imageHeight = resource.getHeight();
                    int newWidthnew = MainActivity.screenWidth / 2;
                    int newWidthH = (int) (newWidthnew * imageHeight / imageWidth);
                    ViewGroup.LayoutParams para = img_icon.getLayoutParams();
                    para.height = newWidthH;
                    para.width = newWidthnew;
                    img_icon.setImageBitmap(resource);
                }
            };
            // The target goes into the tag before the load starts, so the clearing step above
            // finds it on the next bind.
            img_icon.setTag(imageTarget);
            Glide.with(context).load(list.get(position).content).asBitmap().into(imageTarget);
        }

        // idList collects the indexes of entries whose id is 0, and the text divider shows only
        // when position equals that count minus 2. Example: with three id-0 entries, only the row
        // at position 1 shows line_text.
        ArrayList<Integer> idList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).id == 0){
                idList.add(i);
            }
        }
        if (position == idList.size() -2) {
            line_text.setVisibility(View.VISIBLE);
        } else {
            line_text.setVisibility(View.GONE);
        }

        // Tapping the audio widget starts playback, shows the red circle and reports the entry id
        // through onLongItemClick.
        audio_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                audio_item.startPlay();
                audio_item.showOrHideCirRedCircle(true);
                onItemLongClickListener.onLongItemClick(list.get(position).id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so contentListBeanList must be set before the adapter is
        // attached.
        return liveRoomDetailContent.contentListBeanList.size();
    }

    /**
     * This field is null until assigned, and it must be set before any delete-button or audio tap.
     */
    public TeacherOnlineAdapter.OnItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(TeacherOnlineAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * onLongItemClick receives audio taps and goUserHome receives delete-button taps, both with
     * the entry's id.
     */
    public interface OnItemLongClickListener {

        void onLongItemClick(long id);

        void goUserHome(long id);
    }

    /**
     * Adds nothing to BaseViewHolder, and views are looked up through holder.getView in
     * onBindViewHolder.
     */
    class BankCartShowViewHolder extends BaseViewHolder {
        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }
}
