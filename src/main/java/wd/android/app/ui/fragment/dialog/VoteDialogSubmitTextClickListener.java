/*
 * Submits a free-text answer. The edit text's content goes to the listener under "answer",
 * together with the question id and an empty option id, with flag 1 on the last question and 0
 * otherwise.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;

import java.util.Map;

import wd.android.util.util.ObjectUtil;

class VoteDialogSubmitTextClickListener implements View.OnClickListener {

    final VoteDialog dialog;

    final String questionId;

    final EditText text;

    VoteDialogSubmitTextClickListener(VoteDialog dialog, String questionId, EditText text) {
        this.dialog = dialog;
        this.questionId = questionId;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent when no listener is set. The text is not checked, so an empty answer is
        // sent as it is.
        if (dialog.listener != null) {
            String questionID = questionId;
            String optionID = "";
            String answer = text.getText().toString();
            Map<String, Object> map = ObjectUtil.newHashMap();
            map.put("questionid", questionID);
            map.put("optionid", optionID);
            map.put("answer", answer);
            if (dialog.questionIndex == dialog.questions.size() - 1) {
                //最后一题
                dialog.listener.notifyStartVote(map, 1);
            } else {
                dialog.listener.notifyStartVote(map, 0);
            }
        }
    }
}
