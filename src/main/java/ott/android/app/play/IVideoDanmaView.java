/*
 * Lets a view be handed the PlayVideoInfo currently being played.
 */
package ott.android.app.play;

import wd.android.app.play.bean.PlayVideoInfo;

public interface IVideoDanmaView {

    void setPlayVideoInfo(PlayVideoInfo info);
}
