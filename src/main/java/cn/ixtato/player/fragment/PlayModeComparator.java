/*
 * Orders play modes by rate, highest first. Equal rates compare as 0, so a stable sort keeps their
 * original order; for example, rates 400 and 200 compare as -1.
 */
package cn.ixtato.player.fragment;

import cn.ixtato.player.entity.PlayMode;

import java.util.Comparator;

class PlayModeComparator implements Comparator<PlayMode> {
    private final MediaPlayFragment fragment;

    PlayModeComparator(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    // 降序order by rate desc
    @Override
    public int compare(PlayMode lhs, PlayMode rhs) {
        return lhs.getRate() > rhs.getRate() ? -1 :
                    (lhs.getRate() < rhs.getRate() ? 1 : 0);
    }
}
