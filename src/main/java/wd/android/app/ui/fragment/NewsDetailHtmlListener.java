/*
 * Turns the paragraph list parsed from a news page into text and photos for
 * NewsDetailContentFragment. Each paragraph's text is appended to one builder. Each image with a
 * usable source becomes a PhotoInfo whose brief is its alt text, or the news title when the alt is
 * blank. onHtmlSuccess is then called once with a flag for whether a news id is set, the photo
 * count, the photos and the joined text. Any exception is printed and swallowed, and if it happens
 * before that call the activity view gets no result.
 */
package wd.android.app.ui.fragment;

import android.text.TextUtils;

import java.util.List;

import wd.android.app.bean.QualaLiaHtmlModule;
import wd.android.app.bean.PhotoInfo;
import wd.android.custom.view.FlipPageScroller;

class NewsDetailHtmlListener extends FlipPageScroller.simpleGetHtmlPListListener {
    final NewsDetailContentFragment fragment;

    NewsDetailHtmlListener(NewsDetailContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getPElementList(List<QualaLiaHtmlModule> list) {
        try {
            // Resetting here keeps a repeated call from adding to the photos or text of an earlier
            // page.
            this.fragment.photoInfos.clear();
            this.fragment.contentBuilder = new StringBuilder();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    String imgSrc = list.get(i).getpImageSrc();
                    String imgAlt = list.get(i).getpImageAlt();
                    String content = list.get(i).getpText();
                    // After a run of nine non-breaking spaces, only the text up to the next run is
                    // kept. If nothing follows the run, the kept text is empty.
                    if (content.contains("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")) {
                        content = content.split("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;", -1)[1];
                    }
                    this.fragment.contentBuilder.append(content);
                    if (!TextUtils.isEmpty(imgSrc) && !(imgSrc.equals("http://null.png"))) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        // An alt of exactly one space counts as blank, so the news title is used
                        // instead.
                        if (TextUtils.isEmpty(imgAlt) || imgAlt.equals(" ")) {
                            photoInfo.setPhoto_brief(this.fragment.newsInfo.getNewsTitle());
                        } else {
                            photoInfo.setPhoto_brief(imgAlt);
                        }
                        photoInfo.setPhoto_url(list.get(i).getpImageSrc());
                        this.fragment.photoInfos.add(photoInfo);
                    }
                }
                // Poll-type news drops all collected photos, so it reports a count of 0 while
                // keeping the text.
                if (this.fragment.mBaseNewsInfo.getNewsType().equals("poll_flag")) {
                    this.fragment.photoInfos.clear();
                }
                // With photos the count is the list size; without any photos 0 is passed with the
                // empty list.
                if (this.fragment.photoInfos != null && this.fragment.photoInfos.size() > 0) {
                    if (TextUtils.isEmpty(this.fragment.newsId)) {
                        this.fragment.activityView.onHtmlSuccess(false, this.fragment.newsId, this.fragment.photoInfos.size(), this.fragment.photoInfos, this.fragment.contentBuilder.toString());
                    } else {
                        this.fragment.activityView.onHtmlSuccess(true, this.fragment.newsId, this.fragment.photoInfos.size(), this.fragment.photoInfos, this.fragment.contentBuilder.toString());
                    }
                } else {
                    if (TextUtils.isEmpty(this.fragment.newsId)) {
                        this.fragment.activityView.onHtmlSuccess(false, this.fragment.newsId, 0, this.fragment.photoInfos, this.fragment.contentBuilder.toString());
                    } else {
                        this.fragment.activityView.onHtmlSuccess(true, this.fragment.newsId, 0, this.fragment.photoInfos, this.fragment.contentBuilder.toString());
                    }
                }
            } else {
                // A null or empty list appends nothing, so the text is empty and the count is 0.
                if (TextUtils.isEmpty(this.fragment.newsId)) {
                    this.fragment.activityView.onHtmlSuccess(false, this.fragment.newsId, 0, this.fragment.photoInfos, this.fragment.contentBuilder.toString());
                } else {
                    this.fragment.activityView.onHtmlSuccess(true, this.fragment.newsId, 0, this.fragment.photoInfos, this.fragment.contentBuilder.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
