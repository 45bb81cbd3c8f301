/*
 * Submits a choice-question vote. The selected options' ids are joined with commas and sent with
 * the question id through the listener's notifyStartVote, with flag 1 for the last question and 0
 * otherwise. An empty selection shows a toast and sends nothing.
 */
package wd.android.app.ui.fragment.dialog;

import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import wd.android.app.model.VoteItemInfo;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

class VoteDialogSubmitClickListener implements View.OnClickListener {

    final String questionId;

    final VoteDialog dialog;

    VoteDialogSubmitClickListener(VoteDialog dialog, String questionId) {
        this.dialog = dialog;
        this.questionId = questionId;
    }

    @Override
    public void onClick(View v) {
        String questionId0 = questionId;
        String optionID = "";
        if (dialog.options != null && dialog.options.size() > 0) {
            int selectedCount = 0;
            // The comma goes before each id after the first, so ids 4 and 9 give "4,9".
            for (int index = 0; index < dialog.options.size(); index++) {
                VoteItemInfo item = dialog.options.get(index);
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
            // listener is called without a null check, so it must be set before a non-empty
            // selection is submitted. With 3 questions, index 2 sends flag 1.
            if (dialog.questionIndex == dialog.questions.size() - 1) {
                //最后一题
                dialog.listener.notifyStartVote(map, 1);
            } else {
                dialog.listener.notifyStartVote(map, 0);
            }
        }
    }
}
