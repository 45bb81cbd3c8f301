/*
 * Fetches data for a news detail page over HTTP and hands it to listener callbacks: article
 * detail, poll detail, refreshed poll data and the reply to a vote step. Poll questions and
 * options are turned into an HTML string of paragraphs and marker image tags, passed along with
 * the parsed poll object. Each request is skipped entirely when its listener is null, and results
 * arrive only through the listeners.
 */
package wd.android.app.model;

import android.content.Context;
import android.text.TextUtils;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.RequestMap;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.NewsDetailInfo;
import wd.android.app.bean.PollDatilInfo;
import wd.android.app.bean.PollNewsDatilQuestionInfo;
import wd.android.app.bean.PollNewsDatilQuestionOptionsInfo;
import wd.android.app.model.interfaces.INewsDetailActivityModel;

/**
 * 新闻详细内容页
 */
public class NewsDetailActivityModel implements INewsDetailActivityModel {

    public NewsDetailActivityModel(Context context) {
    }



    /**
     * 网络请求获取(全新的)新闻详细内容
     *
     * @param params         请求地址
     * @param listenerNewsDetail 回调
     */
    @Override
    public void requestNewsDetailData(final String params, final OnRequestNewsDetailListener listenerNewsDetail) {

        // With a null listener no request is sent at all.
        if (listenerNewsDetail != null) {
            HttpUtil.exec(params, new JsonHttpListener<NewsDetailInfo>() {
                @Override
                protected void onSuccess(
                        int statusCode,
                        Map<String, String> headers,
                        NewsDetailInfo newsDetailInfo,
                        JSONObject response,
                        boolean isFromCache) {
                    // An exception thrown by the listener is caught and printed, so it does not
                    // reach the HTTP callback.
                    try {
                        // A reply that parsed to nothing is reported through onEmpty rather than
                        // as a failure.
                        if (newsDetailInfo == null) {
                            listenerNewsDetail.onEmpty();
                        } else {
                            listenerNewsDetail.onSuccess(newsDetailInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                protected void onFailure(Throwable error, NewsDetailInfo tag) {
                    listenerNewsDetail.onFailure();
                }

            });
        }
    }


    @Override
    public void loadAnotherNews(String urlAddress) {
    }

    @Override
    public void requestPollNewsDetailData(String urlAddress, final OnRequestPollNewsDetailListener listenerPollDetail) {

        if (listenerPollDetail != null) {
            HttpUtil.exec(urlAddress, new JsonHttpListener<PollDatilInfo>() {
                @Override
                protected void onSuccess(
                        int statusCode,
                        Map<String, String> headers,
                        PollDatilInfo pollDatilInfo,
                        JSONObject response,
                        boolean isFromCache) {
                    // A null parse result produces no callback, so the caller hears of neither
                    // success nor failure.
                    if (pollDatilInfo != null) {
                        // 根据问券的内容拼接出Html
                        String htmlVoteContent = getVoteHtmlContent(pollDatilInfo);
                        listenerPollDetail.onSuccess(htmlVoteContent, pollDatilInfo);
                    }

                }

                @Override
                protected void onFailure(Throwable error, PollDatilInfo tag) {
                    listenerPollDetail.onFailure();
                }

            });
        }

    }

    /**
     * 投票新闻 获取html页面
     */
    final String getVoteHtmlContent(PollDatilInfo pollDatilInfo) {

        // Type codes for getVoteOptionsContent: 0 a text paragraph, 1 the vote-count image, 2 the
        // option-id image, 3 the image that closes a question.
        final int TYPE_ZERO = 0;
        final int TYPE_ONE = 1;
        final int TYPE_TWO = 2;
        final int TYPE_THREE = 3;

        String html = "";
        List<PollNewsDatilQuestionInfo> questionsList = pollDatilInfo.data.questions;
        // No questions yields an empty string.
        if (questionsList == null || questionsList.size() < 1) {
            return html = "";
        }

        for (int i = 0; i < questionsList.size(); i++) {

            PollNewsDatilQuestionInfo questionsInfo = questionsList.get(i);
            String questionId = questionsInfo.questionid;
            String questionVoteQuestion = questionsInfo.votequestion;
            String questionVoteNum = questionsInfo.votenum;
            String questionType = questionsInfo.type;
            String questionIsother = questionsInfo.isother;
            List<PollNewsDatilQuestionOptionsInfo> options = questionsInfo.options;
            // Questions without options are skipped, but numbering still uses the list index, so a
            // skipped second question leaves a gap from 1 to 3.
            if (options == null || options.size() <= 0) {
                continue;
            }

            html += getVoteOptionsContent(TYPE_ZERO, "", (i + 1) + ".  " + questionVoteQuestion, "", "", "", "", "", "", "");

            // Each option emits three paragraphs: its text as "n>option", an image with the
            // question's vote total and this option's count, and an image with the question and
            // option ids. Example: a question with two options gives 1 + 2 × 3 + 1 = 8 paragraphs,
            // the last being the type 3 image.
            for (int x = 0; x < options.size(); x++) {

                PollNewsDatilQuestionOptionsInfo optionsInfo = options.get(x);
                String optionId = optionsInfo.optionid;
                String optionOption = optionsInfo.option;
                String optionOptionNumber = optionsInfo.optionnum;

                html += getVoteOptionsContent(TYPE_ZERO, "", "", "", "", "", "", "", "", (x + 1) + ">" + optionOption);
                html += getVoteOptionsContent(TYPE_ONE, "", "", questionVoteNum, "", "", "", "", optionOptionNumber, "");
                html += getVoteOptionsContent(TYPE_TWO, questionId, "", "", "", "", "", optionId, "", "");

                // The type 3 image is added once per question, after its last option.
                if (x == (options.size()) - 1) {
                    html += getVoteOptionsContent(TYPE_THREE, questionId, "", "", "", "", "", "", "", "");
                }
            }

        }
        return html;
    }

    private String getVoteOptionsContent(int type, String questionId, String questionVoteQuestion, String questionVoteNum,
                                         String questionType, String questionIsother, String questionOption, String optionId,
                                         String optionOptionNumber, String optionOption) {

        // Only the arguments a type uses are read; an unknown type returns an empty string.
        String sb = "";

        if (type == 0) {
            // For type 0 the question text wins. Option text is used only when no question text is
            // passed, and with neither the result is empty.
            if (!TextUtils.isEmpty(questionVoteQuestion)) {
                sb = "<p>" + questionVoteQuestion + "</p>";
            } else if (!TextUtils.isEmpty(optionOption)) {
                sb = "<p>" + optionOption + "</p>";
            }
        } else if (type == 1) {
            // The voteImgType attribute tells the page which marker each image is; the numbers
            // travel in the voteNum and optionNum attributes.
            sb = "<p><img src=\"http://baifenbi.png\" voteImgType=\"1\" voteNum=\""
                    + questionVoteNum + "\" optionNum=\"" + optionOptionNumber + "\"></img></p>";
        } else if (type == 2) {
            sb = "<p><img src=\"http://xuanzhong.png\" voteImgType=\"2\" questionId=\""
                    + questionId + "\" optionId=\"" + optionId + "\"></img></p>";

        } else if (type == 3) {

            sb = "<p><img src=\"http://vote.png\" voteImgType=\"3\" questionId=\"" + questionId + "\"></img></p>";

        }

        return sb;
    }


    @Override
    public void reinitPollData(final String urlAddress, final OnReinitPollDataListener listenerPollData) {

        if (listenerPollData != null) {

            // Failures are ignored and a null result gives no callback, so the listener hears only
            // of success.
            HttpUtil.exec(urlAddress, new JsonHttpListener<Map<String, Object>>() {
                @Override
                protected void onSuccess(
                        int statusCode,
                        Map<String, String> headers,
                        Map<String, Object> tag,
                        JSONObject response,
                        boolean isFromCache) {
                    if (tag != null) {
                        listenerPollData.onSuccess(tag);
                    }
                }

                @Override
                protected void onFailure(Throwable error, Map<String, Object> tag) {
                }
            });
        }
    }

    /**
     * 处理投票的下一步事件
     */
    @Override
    public void handleNextVote(final String urlAddress, Map<String, String> urlParams, final OnHandleNextVoteListener listener) {
        if (listener != null) {
            // Every entry of urlParams is copied into the request parameters sent with the call.
            RequestMap request = new RequestMap();
            for (Map.Entry<String, String> param : urlParams.entrySet())
                request.put(param.getKey(), param.getValue());
            HttpUtil.exec(urlAddress, request, new JsonHttpListener<Map<String, Object>>() {
                @Override
                protected void onSuccess(
                        int statusCode,
                        Map<String, String> headers,
                        Map<String, Object> data,
                        JSONObject response,
                        boolean isFromCache) {
                    // As in reinitPollData, only a non-null reply reaches the listener; failures
                    // are dropped.
                    if (data != null) {
                        listener.onSuccess(data);
                    }
                }

                @Override
                protected void onFailure(Throwable error, Map<String, Object> tag) {

                }
            });
        }

    }


}
