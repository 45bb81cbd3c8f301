/*
 * Submit handler for a free-text VoteDialog2 question: it packs the question id, an empty option
 * id and the typed answer into a map and passes the map to the dialog's notifyPoll.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;

import java.util.Map;

import wd.android.util.util.ObjectUtil;

class VoteSubmitClickListener implements View.OnClickListener {

    VoteSubmitClickListener(VoteDialog2 dialog, String questionId, EditText answer_text) {
        this.dialog = dialog;
        this.questionId = questionId;
        this.answerText = answer_text;
    }

    @Override
    public void onClick(View v) {
        String optionId = questionId;
        String answer = answerText.getText().toString();
        Map<String, Object> voteResult = ObjectUtil.newHashMap();
        voteResult.put("questionid", optionId);
        voteResult.put("optionid", "");
        voteResult.put("answer", answer);
        // Marks the poll finished only when the current question is the last one. With 3
        // questions, index 2 sets true, while indices 0 and 1 set false.
        if (dialog.questionIndex == (dialog.questions.size() - 1)) {
            dialog.isFinished = true;
        } else {
            dialog.isFinished = false;
        }
        dialog.notifyPoll(voteResult);
    }

    final VoteDialog2 dialog;
    final String questionId;
    final EditText answerText;
}
