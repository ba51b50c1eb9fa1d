/*
 * Shows a list of course entries, each with a picture and either a playable voice clip or a
 * recorder for adding one, and reports taps on a row to the host through OnItemLongClickListener.
 * setList swaps the backing list and redraws every row. onBindViewHolder then reads the bean at
 * the row's position, chooses which of the voice player, play button and recorder are visible, and
 * wires the click handlers. A finished recording is kept in the adapter-wide mFilepath together
 * with mFilepathPosition, so only the yes or no button of that same row can upload it through the
 * UserCenterPresenter or delete it.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.PublishCourseBean;
import com.daltedor.painting.presenter.UserCenterPresenter;
import com.daltedor.painting.view.component.AudioPlayItemPublishCourse;
import com.daltedor.painting.view.component.recorder.RecordPopWindowed;

import java.util.List;

public class PublishCourseAdapter extends RecyclerView.Adapter<BaseViewHolder> {


    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;

    public PublishCourseAdapter(Context context,UserCenterPresenter mPresenter) {
        this.context = context;
        this.mPresenter = mPresenter;
    }
    /**
     * Path of the latest recording that has not yet been uploaded or discarded; null when there is
     * none.
     */
    private String mFilepath;
    /**
     * Row that the recording in mFilepath belongs to; it starts at -1, so no row matches before
     * the first recording finishes.
     */
    private int mFilepathPosition = -1;
    UserCenterPresenter mPresenter;

    /**
     * Null until setList is called, so setList must run before the RecyclerView asks for
     * getItemCount.
     */
    List<PublishCourseBean> list;

    /**
     * Keeps the caller's list reference rather than copying it here, then rebinds all rows so
     * every captured position is refreshed.
     */
    public void setList(List<PublishCourseBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        return new BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.publish_course_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {

         final PublishCourseBean publishCourseBean=list.get(position);

        final ImageView img_course_publish_no=(ImageView) holder.getView(R.id.img_course_publish_no);
        final ImageView img_course_publish_yes=(ImageView) holder.getView(R.id.img_course_publish_yes);
        ImageView img_close_inner=(ImageView) holder.getView(R.id.img_close_inner);
        ImageView img_close_out=(ImageView) holder.getView(R.id.img_close_out);

        //语音绑定
        final RecordPopWindowed recoder_play = (RecordPopWindowed) holder.getView(R.id.recoder_play);
        final ImageView img_play = (ImageView) holder.getView(R.id.img_play);



        final SimpleDraweeView fans_head_icon= (SimpleDraweeView) holder.getView(R.id.img_camera);
        // The same picture field also decides below whether the inner close button is shown.
        fans_head_icon.setImageURI(list.get(position).picture);

        final AudioPlayItemPublishCourse audioPlayItemPublishCourse = (AudioPlayItemPublishCourse) holder.getView(R.id.audio_item);

        // When the player calls rest, the row goes back to showing the play button and hides the
        // player.
        audioPlayItemPublishCourse.setResTeed(new AudioPlayItemPublishCourse.ResTeed() {
            @Override
            public void rest() {
                img_play.setVisibility(View.VISIBLE);
                audioPlayItemPublishCourse.setVisibility(View.GONE);
            }
        });

        img_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the tapped button as well as the position, so the host can act on that
                // exact view.
                onItemLongClickListener.onLongItemClick(position, (ImageView) view);
            }
        });



        fans_head_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemLongClickListener.goUserHome(position);
            }
        });


        // The inner close button appears only on rows that have a picture.
        if(publishCourseBean.picture==null){

            img_close_inner.setVisibility(View.GONE);

        }else {

            img_close_inner.setVisibility(View.VISIBLE);

        }

        // The outer close button is hidden on row 0 and shown on every other row; with three rows
        // it appears on rows 1 and 2 only.
        if(list.size()==1){

            img_close_out.setVisibility(View.GONE);

        }else if(position==0){

            img_close_out.setVisibility(View.GONE);

        }else {

            img_close_out.setVisibility(View.VISIBLE);
        }




        // A row that already has a voice clip shows the player with its clip and duration and
        // hides both the recorder and the play button.
        if(list.get(position).voice!=null){

            //调用语音

            audioPlayItemPublishCourse.setVisibility(View.VISIBLE);

            audioPlayItemPublishCourse.setAudioDate(list.get(position).voice, list.get(position).duration);
            recoder_play.setVisibility(View.GONE);
            img_play.setVisibility(View.GONE);

            audioPlayItemPublishCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    audioPlayItemPublishCourse.startPlay();
                }
            });

        }else{

            // A row without a voice shows the play button and the recorder, and only this branch
            // wires the yes, no and recorder handlers.
            img_play.setVisibility(View.VISIBLE);
            audioPlayItemPublishCourse.setVisibility(View.GONE);
            recoder_play.setVisibility(View.VISIBLE);

            img_course_publish_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The recording made on this row, if any, is the one discarded here.
                    if(mFilepath!=null && mFilepathPosition==position){
                        recoder_play.deleteFile(mFilepath);
                        mFilepath=null;
                    }
                    // Both buttons are hidden whether or not a file was deleted.
                    img_course_publish_no.setVisibility(View.INVISIBLE);
                    img_course_publish_yes.setVisibility(View.INVISIBLE);

                }
            });

            img_course_publish_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mFilepath is one field for the whole adapter, so it is only uploaded when it
                    // was recorded on this position.
                    if(mFilepath!=null && mFilepathPosition==position){
                        // The path is copied and the field cleared before the upload starts, so a
                        // second tap on yes cannot upload the same file again.
                        String filepath=mFilepath;
                        mFilepath=null;
                        mPresenter.upLoadvoicePublishCourse(filepath, position, new UserCenterPresenter.UpSuccess() {
                            @Override
                            public void upVoice(int position) {
                                // Only a successful voice upload hides the buttons; upImage does
                                // nothing in this adapter.
                                img_course_publish_no.setVisibility(View.INVISIBLE);
                                img_course_publish_yes.setVisibility(View.INVISIBLE);
                            }
                            @Override
                            public void upImage(int position) {

                            }
                        });
                    }
                }
            });


            recoder_play.setOnPopItemClickListener(new RecordPopWindowed.OnPopItemClickListener() {
                @Override
                public void setOnPopItemClick(View v, int record_time, String path) {
                    // The path is stored with its position, so a later upload from the
                    // yes button refers to this path.
                    mFilepath=path;
                    mFilepathPosition=position;
                    img_course_publish_yes.setVisibility(View.INVISIBLE);
                    img_course_publish_no.setVisibility(View.INVISIBLE);
                }
            });

        }


        img_close_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer and inner close buttons report only the position and leave removing
                // the item to the host.
                onItemLongClickListener.outItemClick(position);
            }
        });


        img_close_inner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onItemLongClickListener.innerItemClick(position);

            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class BankCartShowViewHolder extends BaseViewHolder {

        public BankCartShowViewHolder(View itemView) {
            super(itemView);

        }
    }


    /**
     * Every click handler calls this without a null check, so it must be set before the user can
     * tap a row.
     */
    public OnItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
    /**
     * onLongItemClick serves the play button, goUserHome the picture, and innerItemClick and
     * outItemClick the two close buttons.
     */
    public interface OnItemLongClickListener {
        void onLongItemClick(int position, ImageView img_play);
        void goUserHome(int position);
        void innerItemClick(int position);
        void outItemClick(int position);
    }
}
