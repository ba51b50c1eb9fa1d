/*
 * A comment input dialog with a text field and a send button, shown full width and sized to its
 * content. The constructor stores the callback and the item position before init sets the content
 * view and binds the fields with Butter Knife. A send click with non-empty text hands the text and
 * position to CommentViewCallBack, then clears the field and closes the dialog.
 */
package com.daltedor.painting.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.R;

public class CommentDialog extends Dialog {

    @Bind(R.id.bar_edit_text)
    EditText mEditText;
    @Bind(R.id.bar_btn_send)
    Button mSendBtn;
    CommentViewCallBack commentViewCallBack;
    /**
     * -1 until the constructor or setPosition supplies the item index passed back with each
     * comment.
     */
    private int position = -1;
    public void setPosition(int position) {
        this.position = position;
    }

    public CommentDialog(Context context, CommentViewCallBack commentViewCallBack,int position) {
        super(context, R.style.commonDialog);
        this.commentViewCallBack = commentViewCallBack;
        this.position = position;
        init();
    }

    private void init() {
        setContentView(R.layout.include_emotion_bar);
        // Binding must follow setContentView because the bound views are looked up in that
        // content.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.bar_btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_btn_send:
                // Empty text is ignored and the dialog stays open.
                if (!TextUtils.isEmpty(mEditText.getText().toString())){
                    commentViewCallBack.sendComment(mEditText.getText().toString(),position);
                    // Cleared before dismissing, so the same dialog shown again starts empty.
                    mEditText.setText("");
                    dismiss();
                }
                break;
            default:
                break;
        }

    }


    public interface CommentViewCallBack {
        void sendComment(String content,int position);
    }

}
