/*
 * Joins the ids of the selected vote items into a comma-separated string and passes them, with the
 * question id, to the dialog's notifyPoll. When nothing is selected it shows a toast instead.
 * Before sending, it sets isFinished to whether this is the last question.
 */
package wd.android.app.ui.fragment.dialog;

import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import wd.android.app.model.VoteItemInfo;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

class VoteDialog2SubmitClickListener implements View.OnClickListener {

    final String questionId;

    final VoteDialog2 dialog;

    VoteDialog2SubmitClickListener(VoteDialog2 dialog, String questionId) {
        this.dialog = dialog;
        this.questionId = questionId;
    }

    @Override
    public void onClick(View v) {
        String questionId0 = questionId;
        String optionID = "";
        // A null list, an empty list or no selected item all leave optionID empty, which leads to
        // the toast below.
        if (dialog.voteItems != null && dialog.voteItems.size() > 0) {
            int selectedCount = 0;
            // selectedCount only decides when to add a comma; for example, selected ids 3 and 7
            // become "3,7".
            for (int index = 0; index < dialog.voteItems.size(); index++) {
                VoteItemInfo item = dialog.voteItems.get(index);
                if (item != null && item.getselected()) {
                    if (selectedCount != 0) {
                        optionID = optionID + ",";
                    }
                    optionID = optionID + item.getoptionid();
                    selectedCount++;
                }
            }
        }
        if (TextUtils.isEmpty(optionID)) {
            UIUtils.showToast(dialog.getActivity(), "您未做任何选择!请选择投票项!");
        } else {
            Map<String, Object> map = ObjectUtil.newHashMap();
            map.put("questionid", questionId0);
            map.put("optionid", optionID);
            // The last question is index questions.size() - 1, so with 3 questions only index 2
            // sets isFinished to true.
            if (dialog.questionIndex == dialog.questions.size() - 1) {
                //最后一题
                dialog.isFinished = true;
            } else {
                dialog.isFinished = false;
            }

            dialog.notifyPoll(map);
        }
    }
}
