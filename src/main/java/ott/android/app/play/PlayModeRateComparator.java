/*
 * Orders PlayMode objects by rate, highest first: rates 1200 and 800 compare as -1, so 1200 sorts
 * before 800; equal rates give 0.
 */
package ott.android.app.play;

import java.util.Comparator;

import wd.android.app.play.bean.PlayMode;

class PlayModeRateComparator implements Comparator {
  public int compareByRate(PlayMode p1, PlayMode p2)
  {
    if(p1.getRate() > p2.getRate()) {
      return -1;
    }else if(p1.getRate() < p2.getRate()){
      return 1;
    }
    return 0;
  }//end func

  @Override
  public int compare(Object ob1, Object ob2) {
    return compareByRate((PlayMode)ob1, (PlayMode)ob2);
  }//end func
  final BaseOTTVideoView view ;
  PlayModeRateComparator(BaseOTTVideoView view )
  {
    this.view = view;
  }
}
