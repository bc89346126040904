// Stand-in: maker's library.
package com.viterbi.common.baseUi;

public class UserPrivacyOrAgreementActivity extends AboutActivity {
    public enum PRIVACY {privacy}

    @Override
    protected String text() {
        return getIntent().getStringExtra("replayCompanyName") + "的" + getIntent().getStringExtra("replayAppName")
                + "只在本机保存您的浏览、收藏和下载记录，不收集、不上传您的个人信息。";
    }
}
