// Stand-in: maker's library.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.*;

import com.viterbi.common.utils.ToastUtils;

public class FeedbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        EditText text = new EditText(this);
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> {
            boolean empty = text.getText().toString().trim().isEmpty();
            ToastUtils.showShort(empty ? "请输入反馈内容" : "感谢您的反馈");
            if (!empty) finish();
        });
        page.addView(text);
        page.addView(send);
        setContentView(page);
    }
}
